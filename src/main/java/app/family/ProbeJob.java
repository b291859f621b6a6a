/*
 * A job whose q always returns Boolean.FALSE after passing its input to ca.a_2.e. i builds a fresh
 * ProbeJob with 1 and the given completion, then runs it.
 */
package app.family;

public final class ProbeJob extends ia.i_2 implements qa.c_2 {
    public ProbeJob(int i, ga.c_2 completion) {
        super(i, completion);
    }

    @Override
    public final Object i(Object obj) {
        ga.c_2 completion = (ga.c_2) obj;
        return new ProbeJob(1, completion).q(ca.b0_2.a);
    }

    @Override
    public final Object q(Object obj) {
        ca.a_2.e(obj);
        return Boolean.FALSE;
    }
}
