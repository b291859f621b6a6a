/*
 * State holder for AccountRepository.refresh. q stores the incoming value in result, sets label's
 * top bit (making it negative) and calls refresh with itself.
 */
package app.family;

public final class RepoWContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountRepository repository;
    public Object result;
    public int label;

    public RepoWContinuation(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.refresh(this);
    }
}
