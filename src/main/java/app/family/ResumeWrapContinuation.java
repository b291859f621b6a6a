/*
 * Resume state for WrapperWorker.wrap: invokeSuspend stores the result, sets label's sign bit and
 * re-enters wrap with null arguments and itself. savedWorker keeps a WrapperWorker across the
 * suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapContinuation extends ContinuationImpl {
    public WrapperWorker savedWorker;
    public Object result;
    public int label;
    public final WrapperWorker worker;

    public ResumeWrapContinuation(WrapperWorker wrapperWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = wrapperWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.wrap(null, null, this);
    }
}
