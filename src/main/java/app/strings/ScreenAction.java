/*
 * Shows one of four screens chosen by the index fixed at construction, and passes the same
 * caller-supplied Function1 callback to each. k casts its four arguments and passes the scope and entry
 * to kotlin.jvm.internal.Intrinsics.checkNotNullParameter before dispatching. Unlike ScreenRouteContent, it builds no callbacks, reads no entry
 * arguments and makes no composer calls of its own.
 */
package app.strings;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.sydarel.ui.LockScreens;
import app.sydarel.ui.StringResources;
public final class ScreenAction implements Function4 {
    public final int actionIndex;
    public final Function1 onAction;

    public ScreenAction(Function1 onAction, int actionIndex) {
        this.actionIndex = actionIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = this.actionIndex;
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Index 0 shows SelectionScreen, 1 the LockScreens open dialog and 2 PickerScreen. Index 3
        // and every other value, negatives included, show ChoiceScreen.
        switch (i) {
            case 0:
                StringResources.SelectionScreen(this.onAction, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                LockScreens.showOpenDialog(this.onAction, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                StringResources.PickerScreen(this.onAction, composer, 0);
                return kotlin.Unit.INSTANCE;
            default:
                StringResources.ChoiceScreen(this.onAction, composer, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
