/*
 * Keeps the state of a paused AccountRepository.fetchMessage call, with fields for a profile cache,
 * a session key, a token and a schedule. q sets the sign bit of state and calls fetchMessage again
 * with nulls and this object.
 */
package app.family;

import crypto.keys.DeviceKey;

public final class BedtimeSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShareKeyCache profile;
    public Object result;
    public DeviceKey session;
    public String token;
    public ContactParser schedule;
    public final AccountRepository owner;
    public int state;

    public BedtimeSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMessage(null, null, this);
    }
}
