/*
 * Keeps the resumed value and a state int for AccountRepository.loadTime. q sets the sign bit of
 * state and calls loadTime again with null and this object.
 */
package app.family;

public final class TimeSuspendState extends ia.c_2 {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public TimeSuspendState(AccountRepository accountRepository, ia.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadTime(null, this);
    }
}
