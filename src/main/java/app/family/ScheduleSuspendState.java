/*
 * Keeps the resumed value and a state int for AccountRepository.loadSchedule. q sets the sign bit
 * of state and calls loadSchedule again with this object.
 */
package app.family;

public final class ScheduleSuspendState extends ia.c_2 {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public ScheduleSuspendState(AccountRepository accountRepository, ia.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSchedule(this);
    }
}
