/*
 * Holds the state of one host.requestPairCode call. q stores the incoming value, sets the top bit
 * of label and calls requestPairCode again with a null first argument and this object.
 */
package app.family;

import app.network.ApiException;

public final class SuspendLambdaState extends ia.c_2 {
    public final AccountRepository host;
    public Object result;
    public int label;

    public SuspendLambdaState(AccountRepository familyStore, ia.c_2 continuation) {
        super(continuation);
        this.host = familyStore;
    }

    @Override
    public final Object q(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.requestPairCode(null, this);
    }
}
