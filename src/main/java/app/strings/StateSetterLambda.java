/*
 * A text field's onValueChange that writes each edit into the field's state (kind 23: the remote
 * session chat input), so the field redraws with the new text.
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
        if (this.kind != 23) {
            throw new IllegalArgumentException("case " + this.kind);
        }
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
