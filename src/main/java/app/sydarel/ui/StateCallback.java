/*
 * The "add a child" button of the family screen (kind 18): opens the add-child dialog by setting
 * the screen's dialog state to "add".
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class StateCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState dialogState;

    public StateCallback(MutableState dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue("add");
        return kotlin.Unit.INSTANCE;
    }
}
