/*
 * Button actions that flip one screen state, one per kind:
 *   15, 16, 17 open the invite, edit and remove dialogs of a child card (the state becomes true);
 *   21 opens the delete-family confirmation; 28 opens the serial activation dialog (true);
 *   11, 18 switch the pairing screen from the scanner to typing a link or a code (isEntering,
 *          which PairingContent reads as "the scanner is shown", becomes false);
 *   12, 19 switch it back to scanning (true);
 *   22 cancels the family invitation: the state holding the invite is cleared (null).
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(null);
                break;
            default:
                // 12, 15, 16, 17, 19, 21 and 28
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
