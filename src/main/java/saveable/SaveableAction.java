/*
 * The continue button of the key flow's password step (KeyRecoveryScreen, kind 7). It raises the
 * busy flag (the step shows its "deriving" loader meanwhile), clears the message and starts
 * AuthFlowContinuation's password body (variant 19) on the screen's scope: the typed password
 * opens the account's KEK, which waits in SettingsHolder for the next step. When the account had
 * no recovery key yet, a new one is made and written to recoveryKeyState for the user to note;
 * otherwise onDone moves on. A failure (wrong_password has its own text) lands in the message
 * state, and the busy flag drops once the body ends.
 */
package saveable;

import androidx.compose.runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import app.ui.AuthFlowContinuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveableAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final kotlin.jvm.functions.Function0 onDone;
    public final MutableState inputState;
    public final MutableState recoveryKeyState;

    public SaveableAction(CoroutineScope scope, MutableState busyState, MutableState messageState, kotlin.jvm.functions.Function0 onDone, MutableState inputState, MutableState recoveryKeyState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.onDone = onDone;
        this.inputState = inputState;
        this.recoveryKeyState = recoveryKeyState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7: {
                this.busyState.setValue(Boolean.TRUE);
                this.messageState.setValue(null);
                CoroutineLauncher.launch(this.scope, null, new AuthFlowContinuation(this.onDone, this.inputState, this.recoveryKeyState, this.messageState, this.busyState, null, 19), 3);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
