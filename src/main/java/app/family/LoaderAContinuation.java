/*
 * State holder for AccountSecurityRepository.fetchDevicesState. q saves the incoming value in result, sets
 * label's top bit and calls fetchDevicesState again with null and itself.
 */
package app.family;

public final class LoaderAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountSecurityRepository repository;
    public AccountSecurityRepository savedRepository;
    public Object result;
    public int label;

    public LoaderAContinuation(AccountSecurityRepository accountSecurityRepository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = accountSecurityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetchDevicesState(null, this);
    }
}
