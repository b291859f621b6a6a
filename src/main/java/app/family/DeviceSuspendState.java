/*
 * Holds the resumed value and a state int for NewsClient.markRead. q records the value, sets the
 * top bit of state and calls markRead again, passing this object.
 */
package app.family;

public final class DeviceSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final NewsClient owner;
    public int state;

    public DeviceSuspendState(NewsClient newsClient, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = newsClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.markRead(null, this);
    }
}
