/*
 * Stores the value handed to q and sets the top bit of label. It then re-enters
 * FamilyViewModel.joinFamily with three null arguments and this object as the last one.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;

public final class ActivityContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MainActivity activity;
    public String key;
    public Object result;
    public int label;
    public final FamilyViewModel owner;

    public ActivityContinuation2(FamilyViewModel familyViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl it) {
        super(it);
        owner = familyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.joinFamily(null, null, false, this);
    }
}
