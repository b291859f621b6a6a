/*
 * Dispatches the two-argument g by caseId. Case 0 reads a packed value from o and passes the
 * target, that value and an x1 to cb.x_2.s. Every other caseId forwards o1 as an int and o as the
 * composer to the androidx.compose.runtime.internal.ComposableLambdaImpl cast from J.
 */
package app.ui;

import app.ui.a2_2;
import app.ui.x1;

public final class LambdaDispatcherSecond extends ra.a_2 implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object o, Object o1) {
        switch (caseId) {
            case 0:
                {
                    long velocity = ((l4.q_2) o).a;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
                    a2_2 target = (a2_2) J;
                    cb.x_2.s(target.k0.c(), null, new x1(target, velocity, null, 2), 3);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int intValue = ((Number) o1).intValue();
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) J).invoke(composer, intValue);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
