/*
 * Carries the state of savePolicy across its suspension points, so that each resume re-enters that
 * method at its next step.
 */
package app.sydarel.ui;

import app.family.FamilyChild;
import app.norlano.sydarel.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of FamilyViewModel.savePolicy; holds the locals kept across its suspension points.
public final class ActivityContinuation4 extends ContinuationImpl {

    /**
     * The activity and policy are kept here because savePolicy is re-entered with null arguments.
     */
    public MainActivity activity;
    public FamilyChild policy;
    public Object result;
    public int resumeBits;
    public final FamilyViewModel owner;

    public ActivityContinuation4(final FamilyViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit tells savePolicy that it is being resumed rather than started
        // fresh.
        this.resumeBits |= 0x80000000;
        return this.owner.savePolicy(null, null, null, this);
    }
}
