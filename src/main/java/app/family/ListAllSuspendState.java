/*
 * Keeps a DeviceKeyParser, the resumed value and a state int for AccountClient.regenerateRecoveryCodes. q sets the
 * sign bit of state and calls regenerateRecoveryCodes again with this object.
 */
package app.family;

public final class ListAllSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceKeyParser profile;
    public Object result;
    public final AccountClient owner;
    public int state;

    public ListAllSuspendState(AccountClient accountClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.regenerateRecoveryCodes(this);
    }
}
