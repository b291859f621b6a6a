/*
 * Resume state for AccountRepository.loadKeyRing: invokeSuspend stores the result, sets label's
 * sign bit and re-enters loadKeyRing with itself. The text, entry, ref, value and bytes fields
 * hold values between suspension points.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.collections.SelectionRef;
public final class KeyRingLoadContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public VaultKeyEntry entry;
    public SelectionRef ref;
    public Object value;
    public byte[] bytes;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public KeyRingLoadContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadKeyRing(null, this);
    }
}
