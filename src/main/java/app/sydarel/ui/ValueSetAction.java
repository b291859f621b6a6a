/*
 * Passes a state's current value to a callback, either as an int or as text that the field then
 * gives up (kind 1: the send button of the remote session chat, ComposeScreenLambda).
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueSetAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public ValueSetAction(final Function1 callback, final androidx.compose.runtime.MutableState state, final int i) {
        this.kind = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 converts the stored number with intValue, which truncates a
                    // fractional value.
                    Integer intValue = ((Number) this.state.getValue()).intValue();
                    this.callback.invoke(intValue);
                    break;
                }
            default:
                {
                    // hand over the entered text, then clear the field
                    androidx.compose.runtime.MutableState state = this.state;
                    String s = (String) state.getValue();
                    // The callback receives the text before the field is cleared, so it always
                    // gets what was typed.
                    this.callback.invoke(s);
                    state.setValue("");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
