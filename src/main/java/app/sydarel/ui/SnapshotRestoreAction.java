/*
 * Buttons that load a screen's data again by bumping the reload counter its load is keyed on: the
 * retry of the serials list (kind 11), the retry of the plan screen (26) and its plans link (27),
 * after which the plan is read again.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class SnapshotRestoreAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState retryState;

    public SnapshotRestoreAction(MutableState retryState, int kind) {
        this.kind = kind;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke() {
        Object count = this.retryState.getValue();
        this.retryState.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
        return kotlin.Unit.INSTANCE;
    }
}
