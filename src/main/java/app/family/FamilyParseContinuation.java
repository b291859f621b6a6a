/*
 * State holder for AccountRepository.fetchPlan. q saves the incoming value in result, sets
 * label's top bit and calls fetchPlan again, passing itself.
 */
package app.family;

public final class FamilyParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountRepository repository;
    public ApiParsers parsers;
    public Object result;
    public int label;

    public FamilyParseContinuation(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetchPlan(this);
    }
}
