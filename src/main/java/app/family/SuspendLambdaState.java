/*
 * Holds the state of one host.requestPairCode call. q stores the incoming value, sets the top bit
 * of label and calls requestPairCode again with a null first argument and this object.
 */
package app.family;

import app.network.ApiException;

public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountRepository host;
    public Object result;
    public int label;

    public SuspendLambdaState(AccountRepository familyStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = familyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.requestPairCode(null, this);
    }
}
