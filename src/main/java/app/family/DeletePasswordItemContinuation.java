/*
 * Resume state for ServerApi.deletePasswordItem: invokeSuspend records the result, sets label's
 * sign bit and re-enters deletePasswordItem with null and zero arguments. text keeps a string
 * across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePasswordItemContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final ServerApi api;

    public DeletePasswordItemContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.deletePasswordItem(null, null, 0L, null, this);
    }
}
