/*
 * The continue button of the key flow's recovery-key step (KeyRecoveryScreen, kind 1). It raises
 * the busy flag, clears the message and starts AuthFlowContinuation's recovery-key body (variant
 * 18) on the screen's scope: the typed key opens the account's KEK, which waits in SettingsHolder
 * for the next step, the field is cleared and onDone moves on. A failure lands in the message
 * state, and the busy flag drops once the body ends.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import app.ui.AuthFlowContinuation;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final kotlin.jvm.functions.Function0 onDone;
    public final MutableState inputState;

    public SubmitAction(CoroutineScope scope, MutableState busyState, MutableState messageState, kotlin.jvm.functions.Function0 onDone, MutableState inputState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.onDone = onDone;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                this.busyState.setValue(Boolean.TRUE);
                this.messageState.setValue(null);
                CoroutineLauncher.launch(this.scope, null, new AuthFlowContinuation(this.onDone, this.inputState, this.messageState, this.busyState, null, 18), 3);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }
}
