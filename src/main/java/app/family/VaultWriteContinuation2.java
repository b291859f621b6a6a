package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultWriteContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final OwnerKeyApi api;

    public VaultWriteContinuation2(OwnerKeyApi ownerKeyApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = ownerKeyApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.offerKey(null, null, this);
    }
}
