/*
 * State holder for AccountSecurityRepository.load. q saves the incoming value in result, sets
 * label's top bit and calls load again with null and itself.
 */
package app.family;

public final class LoaderAContinuation extends ia.c_2 {
    public final AccountSecurityRepository repository;
    public AccountSecurityRepository savedRepository;
    public Object result;
    public int label;

    public LoaderAContinuation(AccountSecurityRepository accountSecurityRepository, ia.c_2 completion) {
        super(completion);
        this.repository = accountSecurityRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.load(null, this);
    }
}
