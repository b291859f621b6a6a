/*
 * Keeps a DeviceKeyParser, the resumed value and a state int for AccountClient.listPasskeys. q sets the
 * top bit of state and calls listPasskeys again with this object.
 */
package app.family;

public final class ListSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DeviceKeyParser profile;
    public Object result;
    public final AccountClient owner;
    public int state;

    public ListSuspendState(AccountClient accountClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.listPasskeys(this);
    }
}
