/*
 * A back callback whose b() reads the function currently held in enabledState and runs it, so the
 * latest value is always used.
 */
package ui.host;

import c.v_2;

import app.support.f1_2;

public final class StateBackHandler extends v_2 {
    public final f1_2 enabledState;

    public StateBackHandler(f1_2 onBackState, boolean isEnabled) {
        super(isEnabled);
        this.enabledState = onBackState;
    }

    @Override
    public final void b() {
        ((qa.a_2) this.enabledState.getValue()).a();
    }
}
