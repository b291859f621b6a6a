/*
 * Carries the resumable state of PasskeyManager.clearCredential: q stores the incoming result,
 * flags the label, then calls clearCredential again with two null arguments and this object as its
 * continuation.
 */
package app.passkey;

import app.network.ApiException;

public final class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object savedValue;

    public Object result;

    public int label;

    public final PasskeyManager manager;

    public ClearContinuation(PasskeyManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the state machine that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.clearCredential(null, null, this);
    }
}
