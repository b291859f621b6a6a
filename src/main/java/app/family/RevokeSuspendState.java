/*
 * Keeps a profile repository, the resumed value and a state int for
 * AccountSecurityRepository.revoke.
 */
package app.family;

import java.io.UnsupportedEncodingException;

public final class RevokeSuspendState extends ia.c_2 {
    public AccountSecurityRepository profile;
    public Object result;
    public final AccountSecurityRepository owner;
    public int state;

    public RevokeSuspendState(AccountSecurityRepository accountSecurityRepository, ia.c_2 continuation) {
        super(continuation);
        this.owner = accountSecurityRepository;
    }

    @Override
    public final Object q(Object obj) throws UnsupportedEncodingException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.revoke(null, null, null, this);
    }
}
