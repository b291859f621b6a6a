/*
 * Click handlers of a screen's toolbar that change one Boolean state: kind 3 is the edit toggle
 * (editing on, then off again), kind 4 the confirm button, which raises the confirmation (true).
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class StateSetter2 implements kotlin.jvm.functions.Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            this.state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.state.getValue())));
        } else {
            this.state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
