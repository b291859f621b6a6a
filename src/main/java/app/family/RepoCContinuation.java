/*
 * State holder for AccountRepository.saveShareKey. q stores the incoming value in result, sets
 * label's top bit (making it negative) and calls saveShareKey again with itself as the last
 * argument.
 */
package app.family;

public final class RepoCContinuation extends ia.c_2 {
    public final AccountRepository repository;
    public ShareKeyCache cache;
    public String text;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;

    public RepoCContinuation(AccountRepository accountRepository, ia.c_2 completion) {
        super(completion);
        this.repository = accountRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.saveShareKey(null, null, false, false, this);
    }
}
