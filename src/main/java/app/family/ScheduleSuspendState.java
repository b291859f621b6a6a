/*
 * Keeps the resumed value and a state int for AccountRepository.loadSchedule. q sets the sign bit
 * of state and calls loadSchedule again with this object.
 */
package app.family;

public final class ScheduleSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public ScheduleSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSchedule(this);
    }
}
