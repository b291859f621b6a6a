/*
 * The privacy card's body of the settings list (MainScreenContent's settings mode, kind 9): the
 * telemetry switch over the given state (SettingsDestinations.kt's PrivacyCardBody). The card's
 * content lambda.
 */
package app.sydarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateContent implements Function3 {
    public final MutableState state;
    public final int kind;

    public StateContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 9) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        SettingsDestinationsKt.PrivacyCardBody(this.state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
