/*
 * One-argument navigation actions: the screen hands over the route to open. Index 2 is the alerts
 * list's action button: the alert's route is pushed on top of the list. Index 3 is the scanner
 * (scan/{kind}): the route read from a QR code or a typed code (approve_code/..., approve_pair/...,
 * approve_qr/...) replaces the scanner, so Back from the approval goes to where the scan was started
 * rather than to the camera. A null or blank route does nothing, and a route the graph does not know
 * is dropped.
 */
package app.strings;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavArgumentLambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final androidx.navigation.NavHostController navController;

    public NavArgumentLambda(androidx.navigation.NavHostController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object value) {
        String route = value instanceof String ? (String) value : null;
        if (route == null || kotlin.text.StringsKt.isBlank(route)) {
            return kotlin.Unit.INSTANCE;
        }
        try {
            switch (this.index) {
                case 3: {
                    this.navController.navigate(route, (kotlin.jvm.functions.Function1<NavOptionsBuilder, kotlin.Unit>) options -> {
                        options.popUpTo("scan/{kind}", (kotlin.jvm.functions.Function1<PopUpToBuilder, kotlin.Unit>) popUpTo -> {
                            popUpTo.setInclusive(true);
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    this.navController.navigate(route);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (IllegalArgumentException unknownRoute) {
            // No destination matches the route; it is dropped rather than crashing the screen.
            return kotlin.Unit.INSTANCE;
        }
    }
}
