/*
 * Resume state for OwnerKeyApi.enrollKey, which may throw ApiException. invokeSuspend records the
 * result, sets label's sign bit and calls enrollKey again with this object. storedKey and text
 * persist across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiException;

public final class LoadKeyContinuation extends ContinuationImpl {
    public OwnerKeyRow storedKey;
    public String text;
    public Object result;
    public int label;
    public final OwnerKeyApi api;

    public LoadKeyContinuation(OwnerKeyApi ownerKeyApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = ownerKeyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.enrollKey(null, null, this);
    }
}
