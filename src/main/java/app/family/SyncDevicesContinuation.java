/*
 * Saved locals and resume point for a suspended AccountRepository.syncDevices call; q records the
 * resumed value, sets label's sign bit and re-enters syncDevices with a null first argument and
 * this object.
 */
package app.family;

/** Suspended state of AccountRepository.syncDevices. */
public final class SyncDevicesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String pass; public ShareKeyCache ref;
    public byte[] name; public Object result;
    public int label; public final AccountRepository accountRepository;

    public SyncDevicesContinuation(AccountRepository accountRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.accountRepository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return accountRepository.syncDevices(null, this);
    }
}
