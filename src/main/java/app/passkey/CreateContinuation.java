/*
 * Carries the resumable state of OwnerKeyManager.signSuspending: q stores the incoming result,
 * flags the label, then calls signSuspending again, passing null as the payload and this object as
 * the continuation.
 */
package app.passkey;

import app.network.ApiException;

public final class CreateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public byte[] bytes;

    public Object result;

    public int label;

    public final OwnerKeyManager manager;

    public CreateContinuation(OwnerKeyManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.signWithAuth(null, this);
    }
}
