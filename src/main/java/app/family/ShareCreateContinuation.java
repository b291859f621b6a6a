/*
 * Resume state for AccountRepository.requestTelegramLink, which may throw ApiException.
 * invokeSuspend stores the result, sets label's sign bit and re-enters requestTelegramLink with
 * this object. parsers keeps an ApiParsers across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network.ApiException;

public final class ShareCreateContinuation extends ContinuationImpl {
    public ApiParsers parsers;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public ShareCreateContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestTelegramLink(this);
    }
}
