/*
 * Resume state for AccountRepository.fetchTrustedBrowsers: invokeSuspend records the delivered
 * result, sets the sign bit of label and calls fetchTrustedBrowsers again, passing this
 * continuation as its only argument.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrustedBrowsersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository repository;

    public TrustedBrowsersContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTrustedBrowsers(this);
    }
}
