/*
 * Card bodies of the settings list that take two arguments (MainScreenContent's settings mode),
 * picked by kind: 16 the notifications card (the Context and the keep-connected state: the live
 * connection in the background, and a way to Android's notification settings), 17 the appearance
 * card (the language state and the theme state). The bodies are composables of
 * SettingsDestinations.kt; this class hands them its arguments, as a card's content lambda.
 */
package content;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.sydarel.ui.SettingsDestinationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ArgContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ArgContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 16:
                SettingsDestinationsKt.NotificationsCardBody((Context) this.first, (MutableState) this.second, composer, 0);
                return Unit.INSTANCE;
            case 17:
                SettingsDestinationsKt.AppearanceCardBody((State) this.first, (MutableState) this.second, composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
