/*
 * Keeps a profile repository, the resumed value and a state int for
 * AccountSecurityRepository.fetchSecurityFeed.
 */
package app.family;

import java.io.UnsupportedEncodingException;

public final class RevokeSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSecurityRepository profile;
    public Object result;
    public final AccountSecurityRepository owner;
    public int state;

    public RevokeSuspendState(AccountSecurityRepository accountSecurityRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSecurityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSecurityFeed(null, null, null, this);
    }
}
