/*
 * A select handler that stores the picked value in the screen's state: kind 27 is the channel
 * picker of the notification settings ("app" or "telegram").
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class StateAssigner implements kotlin.jvm.functions.Function1 {
    public final MutableState state;
    public final int kind;

    public StateAssigner(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
