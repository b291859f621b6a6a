/*
 * Shows one of four screens chosen by the index fixed at construction, and passes the same
 * caller-supplied c_2 callback to each. k casts its four arguments and passes the scope and entry
 * to ra.j.e before dispatching. Unlike ScreenRouteContent, it builds no callbacks, reads no entry
 * arguments and makes no composer calls of its own.
 */
package app.strings;

import app.sydarel.ui.LockScreens;
import app.sydarel.ui.StringResources;
import ca.b0_2;
import app.support.t_2;
import qa.c_2;
import qa.g_2;
import x5.d_2;

public final class ScreenAction implements g_2 {
    public final int actionIndex;
    public final c_2 onAction;

    public ScreenAction(c_2 onAction, int actionIndex) {
        this.actionIndex = actionIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object k(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = this.actionIndex;
        w0.j composable = (w0.j) scopeArg;
        d_2 it = (d_2) entryArg;
        t_2 composer = (t_2) composerArg;
        Integer flags = (Integer) changedArg;
        ra.j.e(composable, "$this$composable");
        ra.j.e(it, "it");
        // Index 0 shows SelectionScreen, 1 the LockScreens open dialog and 2 PickerScreen. Index 3
        // and every other value, negatives included, show ChoiceScreen.
        switch (i) {
            case 0:
                StringResources.SelectionScreen(this.onAction, composer, 0);
                return b0_2.a;
            case 1:
                LockScreens.showOpenDialog(this.onAction, composer, 0);
                return b0_2.a;
            case 2:
                StringResources.PickerScreen(this.onAction, composer, 0);
                return b0_2.a;
            default:
                StringResources.ChoiceScreen(this.onAction, composer, 0);
                return b0_2.a;
        }
    }
}
