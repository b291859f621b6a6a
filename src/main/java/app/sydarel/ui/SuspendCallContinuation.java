/*
 * Continuation object for FamilyViewModel.createFamily. It records the value a suspended step
 * resumes with, then re-enters createFamily with itself, so the call continues from the label and
 * fields kept here.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final FamilyViewModel owner;
    public String route;
    public MainActivity activity;
    public int label;

    public SuspendCallContinuation(FamilyViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspending call to resume from its saved state
        this.label = this.label | 0x80000000;
        return this.owner.createFamily(null, null, this);
    }
}
