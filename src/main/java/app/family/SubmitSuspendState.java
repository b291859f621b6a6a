/*
 * Keeps the resumed value and a state int for AccountRepository.approveWebSignIn. q sets the
 * sign bit of state and calls approveWebSignIn again with nulls, false and this object.
 */
package app.family;

public final class SubmitSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public SubmitSuspendState(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.approveWebSignIn(null, null, null, null, false, null, this);
    }
}
