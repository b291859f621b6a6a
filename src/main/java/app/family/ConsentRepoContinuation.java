/*
 * State holder for AccountClient.getPasswordStatus. q keeps the incoming value in result, sets label's
 * top bit and calls getPasswordStatus with itself.
 */
package app.family;

public final class ConsentRepoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountClient client;
    public Object result;
    public int label;

    public ConsentRepoContinuation(AccountClient accountClient, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.client = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.getPasswordStatus(this);
    }
}
