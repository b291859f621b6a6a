/*
 * Keeps a profile repository, the resumed value and a state int for
 * AccountSecurityRepository.fetchIntruderMedia. q sets the sign bit of state and calls
 * fetchIntruderMedia again with null and this object.
 */
package app.family;

public final class SecurityScheduleSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSecurityRepository profile;
    public Object result;
    public final AccountSecurityRepository owner;
    public int state;

    public SecurityScheduleSuspendState(AccountSecurityRepository accountSecurityRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSecurityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchIntruderMedia(null, this);
    }
}
