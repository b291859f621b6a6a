/*
 * The route callbacks AppRoot.AppNavHost hands to the main tab screens (home, mail, tools and
 * settings, drawn by ScreenAction): a screen passes a route string and the shared nav controller
 * opens it. Kind 0 pushes the route as it is. Kind 1 pushes it with launchSingleTop, so a second
 * tap on the same row while the first move is still running does not stack the screen twice.
 * A null route (a row without a target) does nothing, and a route the graph does not know is dropped.
 */
package app.strings;

import androidx.navigation.NavHostController;

public final class NavCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final NavHostController navController;

    public NavCallback(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        if (!(value instanceof String)) {
            return kotlin.Unit.INSTANCE;
        }
        String route = (String) value;
        try {
            switch (this.kind) {
                case 0: {
                    this.navController.navigate(route);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    this.navController.navigate(route, (kotlin.jvm.functions.Function1<androidx.navigation.NavOptionsBuilder, kotlin.Unit>) options -> {
                        options.setLaunchSingleTop(true);
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (IllegalArgumentException unknownRoute) {
            // No destination matches the route; it is dropped rather than crashing the screen.
            return kotlin.Unit.INSTANCE;
        }
    }
}
