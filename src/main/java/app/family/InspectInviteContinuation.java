/*
 * Resume state for ServerApi.inspectInvite: invokeSuspend stores the delivered result, sets
 * label's sign bit and calls inspectInvite again with a null argument and this continuation.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InspectInviteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerApi api;

    public InspectInviteContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.inspectInvite(null, this);
    }
}
