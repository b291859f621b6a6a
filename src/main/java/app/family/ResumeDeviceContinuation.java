/*
 * Resume state for ServerApi.fetchKeysSummary: invokeSuspend records the delivered result, sets
 * the sign bit of label and calls fetchKeysSummary again with two null arguments and this object.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerApi api;

    public ResumeDeviceContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchKeysSummary(null, null, this);
    }
}
