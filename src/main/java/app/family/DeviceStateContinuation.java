/*
 * Resume state for ServerApi.fetchFamily: invokeSuspend stores the result, sets label's sign bit
 * and calls fetchFamily again with itself. parsers keeps an ApiParsers across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceStateContinuation extends ContinuationImpl {
    public ApiParsers parsers;
    public Object result;
    public int label;
    public final ServerApi api;

    public DeviceStateContinuation(ServerApi serverApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchFamily(this);
    }
}
