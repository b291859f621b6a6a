/*
 * Keeps the state of a paused AccountRepository.loadAccount call. It has fields for a profile
 * cache, a session key and a token.
 */
package app.family;

import crypto.keys.DeviceKey;

public final class AccountSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShareKeyCache profile;
    public Object result;
    public DeviceKey session;
    public String token;
    public final AccountRepository owner;
    public int state;

    public AccountSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits, then calls loadAccount again with
        // nulls and this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadAccount(null, null, this);
    }
}
