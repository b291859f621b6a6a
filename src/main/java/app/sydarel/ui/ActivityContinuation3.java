/*
 * Holds the suspended state of a submit call on FamilyViewModel. invokeSuspend saves the resumed
 * value in result, sets the top bit of flags, and calls submit again with null arguments and
 * itself as the continuation.
 */
package app.sydarel.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.family.PairingInfo2;
import app.norlano.sydarel.MainActivity;

public final class ActivityContinuation3 extends ContinuationImpl {
    public MainActivity activity;
    public PairingInfo2 profile;
    public String label;
    public byte[] payload;
    public Object result;
    public int flags;
    public final FamilyViewModel session;

    public ActivityContinuation3(FamilyViewModel session, ContinuationImpl completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = flags;
        flags = i | Integer.MIN_VALUE;
        return session.pairPartner(null, null, null, null, this);
    }
}
