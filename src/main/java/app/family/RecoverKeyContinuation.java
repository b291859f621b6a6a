/*
 * Resume state for AccountRepository.recoverKey: invokeSuspend stores the result, sets label's
 * sign bit and calls recoverKey again with a null argument and itself. text and bytes persist
 * across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecoverKeyContinuation extends ContinuationImpl {
    public String text;
    public byte[] bytes;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public RecoverKeyContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.recoverKey(null, this);
    }
}
