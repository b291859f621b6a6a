/*
 * Resume state for AccountRepository.hasFailure: invokeSuspend keeps the delivered result, sets
 * the sign bit of label to flag re-entry, and calls hasFailure again with itself.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyRingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public KeyRingContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasFailure(this);
    }
}
