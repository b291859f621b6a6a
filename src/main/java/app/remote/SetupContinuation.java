/*
 * Suspension state for GuestManager.createInvite: q stores the resumed value in nonce, sets the
 * sign bit of flags and re-enters createInvite with this object in place of its first argument.
 */
package app.remote;

import java.security.NoSuchAlgorithmException;

public final class SetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String digest;

    public Object nonce;
    public byte[] session;
    public String text;
     public int flags;
    public final GuestManager owner;

    public SetupContinuation(GuestManager guestManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = guestManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.nonce = obj;
        this.flags |= 0x80000000;

        return this.owner.createInvite(0, this);
    }
}
