/*
 * The step buttons of the key flow (KeyRecoveryScreen), one per kind. The state holds the name of
 * the step shown: "new", "phone", "restore", "password", or "recovery" for the recovery-key step.
 *   5  tries loading the notification settings again: bumps the retry counter in the state;
 *   6, 7 and 11 go back to the restore choices (from the recovery-key, new-keys and password
 *      steps);
 *   8, 9 and 10 pick a restore source: the phone, the recovery key or the password.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

public final class ClickHandler implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;

    public ClickHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5: {
                Object count = this.state.getValue();
                this.state.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
                break;
            }
            case 8:
                this.state.setValue("phone");
                break;
            case 9:
                this.state.setValue("recovery");
                break;
            case 10:
                this.state.setValue("password");
                break;
            default:
                // 6, 7 and 11
                this.state.setValue("restore");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
