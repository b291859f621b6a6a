/*
 * The click of one bottom-bar tab (ScreenContent kind 0). A tap on the tab already open does
 * nothing; any other tab is opened the way tabs switch: the stack is popped back to home with the
 * left tab's state saved, a tab already on top is not stacked again, and a tab opened before gets
 * its saved state back (NavigationLambda 0).
 */
package app.strings;

import androidx.navigation.NavHostController;

public final class TabNavigateAction implements kotlin.jvm.functions.Function0 {
    public final String currentRoute;
    public final String route;
    public final NavHostController navController;

    public TabNavigateAction(String currentRoute, String route, NavHostController navController) {
        this.currentRoute = currentRoute;
        this.route = route;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentRoute, this.route)) {
            this.navController.navigate(this.route, (kotlin.jvm.functions.Function1) new NavigationLambda(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
