/*
 * Keeps an ApiParsers, the resumed value and a state int for AccountRepository.update (notification
 * preferences, read back through ApiParsers). q sets the top bit of state and calls update again
 * with null and this object.
 */
package app.family;

public final class DaySuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ApiParsers rules;
    public Object result;
    public final AccountRepository owner;
    public int state;

    public DaySuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
