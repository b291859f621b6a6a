/*
 * The action buttons of a family member row: both put the row's member into the screen's dialog
 * state, which opens the matching confirmation. Kind 0 is the owner removing another member,
 * kind 1 a member leaving the family from their own row.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.family.FamilyMember;

public final class SetValueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FamilyMember member;
    public final MutableState dialogState;

    public SetValueAction(FamilyMember member, MutableState dialogState, int kind) {
        this.kind = kind;
        this.member = member;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(this.member);
        return kotlin.Unit.INSTANCE;
    }
}
