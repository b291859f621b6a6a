/*
 * Carries the resumable state of PasskeyManager.getCredential: q stores the incoming result, flags
 * the label, then calls getCredential again with four null arguments and this object as its
 * continuation.
 */
package app.passkey;

import app.network.ApiException;

public final class GetContinuation extends ia.c_2 {

    public Object savedValue;

    public Object result;

    public int label;

    public final PasskeyManager manager;

    public GetContinuation(PasskeyManager manager, ia.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object q(Object result) throws ApiException {
        this.result = result;
        // The sign bit tells the state machine that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getCredential(null, null, null, null, this);
    }
}
