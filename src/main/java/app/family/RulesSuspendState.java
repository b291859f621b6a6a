/*
 * Keeps the state of a paused AccountSecurityRepository.loadRules call. q saves the value, sets
 * the sign bit of state and calls loadRules again with null and this object.
 */
package app.family;

public final class RulesSuspendState extends ia.c_2 {
    public AccountSecurityRepository profile;
    public Object result;
    public final AccountSecurityRepository owner;
    public int state;

    public RulesSuspendState(AccountSecurityRepository accountSecurityRepository, ia.c_2 continuation) {
        super(continuation);
        this.owner = accountSecurityRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadRules(null, this);
    }
}
