/*
 * Resume state for OwnerKeyApi.createOwnerKey: invokeSuspend stores the result, sets label's sign bit
 * and calls createOwnerKey again with this continuation. mapper keeps a LicenseMapper across the
 * suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeDeleteContinuation extends ContinuationImpl {
    public LicenseMapper mapper;
    public Object result;
    public int label;
    public final OwnerKeyApi api;

    public ResumeDeleteContinuation(OwnerKeyApi ownerKeyApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = ownerKeyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.createOwnerKey(this);
    }
}
