/*
 * Resume state for AccountRepository.fetchTelegramStatus: invokeSuspend records the result, sets
 * label's sign bit and calls fetchTelegramStatus again with this object. parsers keeps an
 * ApiParsers across the suspension.
 */
package app.family;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TelegramStatusContinuation extends ContinuationImpl {
    public ApiParsers parsers;
    public Object result;
    public int label;
    public final AccountRepository repository;

    public TelegramStatusContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTelegramStatus(this);
    }
}
