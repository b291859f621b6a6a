/*
 * Navigation options for the app's one-way moves, chosen by kind: kinds 23 and 28 (back to
 * welcome), 26 and 27 (on to home when setup or a pairing is done) and 29 (on to oc_done) clear
 * the whole back stack, so Back cannot return into a flow that has ended; the root graph has id 0
 * and is popped inclusively. Kind 24 (on to the Telegram channel step) only keeps a second copy of
 * that screen from being stacked when the button is pressed twice. Every kind returns Unit.
 */
package app.core;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaSwitch implements Function1<NavOptionsBuilder, Unit> {
    public final int kind;

    public LambdaSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(NavOptionsBuilder options) {
        switch (this.kind) {
            case 24:
                options.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 23:
            case 26:
            case 27:
            case 28:
            case 29:
                options.popUpTo(0, (Function1<PopUpToBuilder, Unit>) popUpTo -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no navigation options for kind " + this.kind);
        }
    }
}
