/*
 * A text field's or switch's onValueChange that writes each edit into its state (kind 23: the remote
 * session chat input; 9: the sign-in panel's "trust this browser" switch), so it redraws with the new value.
 */
package app.strings;

import androidx.compose.runtime.MutableState;

public final class StateSetterLambda implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 9) {
            this.state.setValue((Boolean) value);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind != 23) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
