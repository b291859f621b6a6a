/*
 * The revoke button of a pending invite row (kind 6): puts the invite into the family screen's
 * dialog state, which opens the revoke confirmation (fa_revoke_q).
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.family.FamilyInvite;

public final class CommandContinuation implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FamilyInvite invite;
    public final MutableState dialogState;

    public CommandContinuation(int kind, FamilyInvite invite, MutableState dialogState) {
        this.kind = kind;
        this.invite = invite;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(this.invite);
        return kotlin.Unit.INSTANCE;
    }
}
