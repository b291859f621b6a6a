/*
 * Keeps the resumed value and a state int for AccountRepository.loadTime. q sets the sign bit of
 * state and calls loadTime again with null and this object.
 */
package app.family;

public final class TimeSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public TimeSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadTime(null, this);
    }
}
