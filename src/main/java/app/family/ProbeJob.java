/*
 * A job whose q always returns Boolean.FALSE after passing its input to ca.a_2.e. i builds a fresh
 * ProbeJob with 1 and the given completion, then runs it.
 */
package app.family;

public final class ProbeJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public ProbeJob(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj;
        return new ProbeJob(1, completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ca.a_2.e(obj);
        return Boolean.FALSE;
    }
}
