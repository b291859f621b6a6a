/*
 * Suspension state for GuestManager.registerGuest: q stores the resumed value in updatedGuest,
 * sets the sign bit of result and calls registerGuest again with a null first argument and this
 * object.
 */
package app.remote;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public  Guest guest;

    public  Object updatedGuest;

    public final GuestManager owner;

    public  int result;

    public UpdateContinuation(GuestManager guestManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = guestManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.updatedGuest = obj;

        this.result |= 0x80000000;

        return this.owner.registerGuest(null, this);
    }


}
