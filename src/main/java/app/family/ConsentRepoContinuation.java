/*
 * State holder for AccountClient.loadConsent. q keeps the incoming value in result, sets label's
 * top bit and calls loadConsent with itself.
 */
package app.family;

public final class ConsentRepoContinuation extends ia.c_2 {
    public final AccountClient client;
    public Object result;
    public int label;

    public ConsentRepoContinuation(AccountClient accountClient, ia.c_2 completion) {
        super(completion);
        this.client = accountClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.client.loadConsent(this);
    }
}
