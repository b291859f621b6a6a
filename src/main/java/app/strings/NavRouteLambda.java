/*
 * No-argument navigation actions bound to the nav controller, the second group of them beside
 * NavActionLambda; index chooses what each does. The destination bodies in ScreenRouteContent
 * get them as their back or "next" callbacks:
 *   0  oc_scan: back (the scanner is left for the welcome screen);
 *   1  biometric: on to the Telegram channel step (a second tap does not stack it twice);
 *   3  alerts: back;
 *   4  register: on to keys once the account is registered;
 *   6  keys: on to biometric once the keys exist;
 *   7  approve_code: back when the approval is done or refused;
 *   9  channel: on to home; the onboarding stack is cleared so Back cannot return into it;
 *   11 permissions/{id}: back;
 *   13 scan/{kind}: back.
 * The other indices are not constructed anywhere; they fall to the default, back.
 */
package app.strings;

import app.core.LambdaSwitch;

public final class NavRouteLambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final androidx.navigation.NavHostController navController;

    public NavRouteLambda(androidx.navigation.NavHostController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController navController = this.navController;
        switch (this.index) {
            case 1: {
                navController.navigate("channel", new LambdaSwitch(24));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                navController.navigate("keys");
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                navController.navigate("biometric");
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                navController.navigate("home", new LambdaSwitch(27));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
