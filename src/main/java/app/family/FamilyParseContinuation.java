/*
 * State holder for AccountRepository.fetchPlans. q saves the incoming value in result, sets
 * label's top bit and calls fetchPlans again, passing itself.
 */
package app.family;

public final class FamilyParseContinuation extends ia.c_2 {
    public final AccountRepository repository;
    public ApiParsers parsers;
    public Object result;
    public int label;

    public FamilyParseContinuation(AccountRepository accountRepository, ia.c_2 completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetchPlans(this);
    }
}
