/*
 * Holds resumption state for FamilyViewModel.runTask, which is re-entered with this object each
 * time invokeSuspend delivers an outcome.
 */
package app.sydarel.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.norlano.sydarel.MainActivity;
public final class FamilyScreenContinuation extends ContinuationImpl {
    public MainActivity activity;
    public Object result;
    public String text;
    public final FamilyViewModel owner;
    public int label;

    public FamilyScreenContinuation(FamilyViewModel familyViewModel, Continuation continuation) {
        super(continuation);
        this.owner = familyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label marks this call as a resumption; the three null arguments
        // are passed instead of real ones.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAndAnnounce(null, null, null, this);
    }
}
