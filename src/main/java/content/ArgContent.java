/*
 * Card bodies that take two arguments, picked by kind: 9 the restore card of the approve-pair
 * screen (MainScreenContent mode 0: the account's earlier PCs a reinstalled PC may restore and the
 * state holding the chosen one's device id); of the settings list (MainScreenContent's settings
 * mode): 16 the notifications card (the Context and the keep-connected state: the live
 * connection in the background, and a way to Android's notification settings), 17 the appearance
 * card (the language state and the theme state). The bodies are composables of
 * PairingDestinations.kt (9) and SettingsDestinations.kt; this class hands them its arguments,
 * as a card's content lambda.
 */
package content;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.sydarel.ui.PairingDestinationsKt;
import app.sydarel.ui.SettingsDestinationsKt;
import java.util.List;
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
            case 9:
                PairingDestinationsKt.RestoreCandidatesCardBody((List) this.first, (MutableState) this.second, composer, 0);
                return Unit.INSTANCE;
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
