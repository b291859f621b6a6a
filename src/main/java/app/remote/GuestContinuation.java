/*
 * Suspension state for GuestManager.applyGuestAction: q stores the resumed value, sets the sign
 * bit of state and calls applyGuestAction again with two null arguments and this object.
 */
package app.remote;

public final class GuestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

     public String sid;

    public Guest guest;

    public Object result;
    public final GuestManager owner;
    public int state;

    public GuestContinuation(GuestManager guestManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = guestManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.applyGuestAction(null, null, this);
    }
}
