/*
 * The click handler of a settings item that opens or closes a panel or dialog kept in a Boolean
 * state (the backup dialog, kind 7; the sign-out confirmation, kind 6; the pairing card's "the codes
 * match" row, kind 21): each click flips the
 * state, a missing value counting as false.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggleAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(state.getValue())));
        return Unit.INSTANCE;
    }
}
