/*
 * A back callback whose b() reads the function currently held in enabledState and runs it, so the
 * latest value is always used.
 */
package ui.host;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;

public final class StateBackHandler extends OnBackPressedCallback {
    public final MutableState enabledState;

    public StateBackHandler(MutableState onBackState, boolean isEnabled) {
        super(isEnabled);
        this.enabledState = onBackState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) this.enabledState.getValue()).invoke();
    }
}
