/*
 * Keeps an ApiParsers, the resumed value and a state int for AccountRepository.saveDay. q sets the
 * top bit of state and calls saveDay again with null and this object.
 */
package app.family;

public final class DaySuspendState extends ia.c_2 {
    public ApiParsers rules;
    public Object result;
    public final AccountRepository owner;
    public int state;

    public DaySuspendState(AccountRepository accountRepository, ia.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveDay(null, this);
    }
}
