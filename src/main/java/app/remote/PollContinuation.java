/*
 * Suspension state for RemoteSession.awaitBufferSpace: q stores the resumed value, sets the sign
 * bit of state and calls awaitBufferSpace again with null, two zero longs and this object.
 */
package app.remote;

public final class PollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public byte[] frame;

    public long since;

    public long first;

    public long last;

    public Object result;

    public final RemoteSession owner;
    public int state;

    public PollContinuation(RemoteSession remoteSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.awaitBufferSpace(null, 0L, 0L, this);
    }
}
