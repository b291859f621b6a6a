/*
 * Suspension state for GuestManager.applyGuestAction: q stores the resumed value, sets the sign
 * bit of state and calls applyGuestAction again with two null arguments and this object.
 */
package app.remote;

public final class GuestContinuation extends ia.c_2 {

     public String sid;

    public Guest guest;

    public Object result;
    public final GuestManager owner;
    public int state;

    public GuestContinuation(GuestManager guestManager, ia.c_2 continuation) {
        super(continuation);
        this.owner = guestManager;
    }

    @Override
    public final Object q(Object obj) {

        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.applyGuestAction(null, null, this);
    }
}
