/*
 * State holder for AccountRepository.saveShareKey. q stores the incoming value in result, sets
 * label's top bit (making it negative) and calls saveShareKey again with itself as the last
 * argument.
 */
package app.family;

public final class RepoCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountRepository repository;
    public ShareKeyCache cache;
    public String text;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;

    public RepoCContinuation(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.saveShareKey(null, null, false, false, this);
    }
}
