/*
 * Resumes a suspended `FlingCalculator.initialize` call, passing `null` for both inputs and itself
 * as the continuation.
 */
package app.ui;

public final class InitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlingCalculator owner;

    public InitContinuation(FlingCalculator flingCalculator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = flingCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.initialize(null, null, this);
    }
}
