/*
 * The "remove PIN" button of the child rules editor (ScreenContent2 kind 0): it marks the child's
 * PIN for removal (the removal state becomes true, which the save then sends as no PIN) and
 * clears both PIN fields, since a removed PIN can't be replaced in the same save.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class PinRemoveAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState removeState;
    public final MutableState pinState;
    public final MutableState confirmState;

    public PinRemoveAction(MutableState removeState, MutableState pinState, MutableState confirmState, int kind) {
        this.kind = kind;
        this.removeState = removeState;
        this.pinState = pinState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.removeState.setValue(Boolean.TRUE);
                this.pinState.setValue("");
                this.confirmState.setValue("");
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
