/*
 * Suspension state for RemoteSession.fetchTicket: q stores the resumed value, sets the sign bit of
 * flags and calls fetchTicket again with this object, which may throw URISyntaxException.
 */
package app.remote;

import java.net.URISyntaxException;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object obj;
    public int flags;

    public final RemoteSession owner;

    public ConnectContinuation(RemoteSession remoteSession, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.obj = obj;
        this.flags |= 0x80000000;
        return this.owner.fetchTicket(this);
    }
}
