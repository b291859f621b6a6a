/*
 * Keeps the state of a paused AccountSecurityRepository.fetchErrors call. q saves the value, sets
 * the sign bit of state and calls fetchErrors again with null and this object.
 */
package app.family;

public final class RulesSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountSecurityRepository profile;
    public Object result;
    public final AccountSecurityRepository owner;
    public int state;

    public RulesSuspendState(AccountSecurityRepository accountSecurityRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountSecurityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchErrors(null, this);
    }
}
