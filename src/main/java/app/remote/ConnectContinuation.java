/*
 * Suspension state for RemoteSession.fetchTicket: q stores the resumed value, sets the sign bit of
 * flags and calls fetchTicket again with this object, which may throw URISyntaxException.
 */
package app.remote;

import java.net.URISyntaxException;

public final class ConnectContinuation extends ia.c_2 {

    public Object obj;
    public int flags;

    public final RemoteSession owner;

    public ConnectContinuation(RemoteSession remoteSession, ia.c_2 continuation) {
        super(continuation);
        this.owner = remoteSession;
    }

    @Override
    public final Object q(Object obj) throws URISyntaxException {

        this.obj = obj;
        this.flags |= 0x80000000;
        return this.owner.fetchTicket(this);
    }
}
