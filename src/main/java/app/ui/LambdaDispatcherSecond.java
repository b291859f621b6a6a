/*
 * Dispatches the two-argument g by caseId. Case 0 reads a packed value from o and passes the
 * target, that value and an x1 to cb.x_2.s. Every other caseId forwards o1 as an int and o as the
 * composer to the l2.d_2 cast from J.
 */
package app.ui;

import app.ui.a2_2;
import app.ui.x1;

public final class LambdaDispatcherSecond extends ra.a_2 implements qa.e_2 {
    public final int caseId;

    /**
     * Everything except caseId goes straight to ra.a_2's constructor, with flags moved to second
     * place.
     */
    public LambdaDispatcherSecond(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object g(Object o, Object o1) {
        switch (caseId) {
            case 0:
                {
                    long velocity = ((l4.q_2) o).a;
                    ga.c_2 continuation = (ga.c_2) o1;
                    a2_2 target = (a2_2) J;
                    cb.x_2.s(target.k0.c(), null, new x1(target, velocity, null, 2), 3);
                    return ca.b0_2.a;
                }
            default:
                {
                    d2.t_2 composer = (d2.t_2) o;
                    int intValue = ((Number) o1).intValue();
                    ((l2.d_2) J).b(intValue, composer);
                    return ca.b0_2.a;
                }
        }
    }
}
