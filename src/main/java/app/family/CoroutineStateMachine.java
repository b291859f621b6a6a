/*
 * Carries the in-progress state of one host.approvePair call. The fields keep values between
 * calls, and q hands control back to approvePair with this object as its only non-null argument.
 */
package app.family;

import java.io.Serializable;
import java.util.HashMap;

public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public final AccountRepository host;
    public ShareKeyCache session;
    public String accountId;
    public String familyId;
    public String email;
    public HashMap extras;
    public Serializable payload;
    public String token;

    public CoroutineStateMachine(AccountRepository familyStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = familyStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so flags 2 becomes -2147483646.
        this.flags |= Integer.MIN_VALUE;
        return this.host.approvePair(null, null, null, null, null, this);
    }
}
