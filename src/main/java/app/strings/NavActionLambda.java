/*
 * A no-argument action bound to a nav controller, with index choosing what it does. Most indices
 * only call navController.popBackStack(). The rest navigate to a named route, with or without an
 * options lambda.
 */
package app.strings;

import app.core.LambdaSwitch;

public final class NavActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * index is fixed at construction. Values of 29 and above, and negative values, reach the
     * default branch, which also calls navController.c().
     */
    public final int index;
    public final androidx.navigation.NavHostController navController;

    public NavActionLambda(androidx.navigation.NavHostController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController navController = this.navController;
        switch (this.index) {
            // Indices 0 to 2, 5 to 8, 12, 14 to 17, 19, 20 and 23 to 28 all make this same single
            // call.
            case 0: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            // Index 3 goes to welcome with NavigationLambda(4); AppNavHost gives it to the
            // restricted screen.
            case 3: {
                NavigationLambda navigationLambda = new NavigationLambda(4);
                navController.navigate("welcome", (kotlin.jvm.functions.Function1) navigationLambda);
                return kotlin.Unit.INSTANCE;
            }
            // Index 4 opens channel with LambdaSwitch(24).
            case 4: {
                LambdaSwitch lambdaSwitch = new LambdaSwitch(24);
                navController.navigate("channel", lambdaSwitch);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            // Index 9 also goes to welcome, but with NavigationLambda(3); AppNavHost gives it to
            // the alert overlay.
            case 9: {
                NavigationLambda navigationLambda2 = new NavigationLambda(3);
                navController.navigate("welcome", (kotlin.jvm.functions.Function1) navigationLambda2);
                return kotlin.Unit.INSTANCE;
            }
            // Indices 10, 11 and 21 reach oc_scan, register and oc_bio through androidx.navigation.NavHostController.b, and pass
            // no options lambda.
            case 10: {
                this.navController.navigate("oc_scan");
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                this.navController.navigate("register");
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            // Indices 13 and 22 also go to welcome, with LambdaSwitch variants 23 and 28.
            case 13: {
                LambdaSwitch lambdaSwitch2 = new LambdaSwitch(23);
                navController.navigate("welcome", lambdaSwitch2);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            // Index 18 opens oc_done with LambdaSwitch(29).
            case 18: {
                LambdaSwitch lambdaSwitch3 = new LambdaSwitch(29);
                navController.navigate("oc_done", lambdaSwitch3);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                this.navController.navigate("oc_bio");
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                LambdaSwitch lambdaSwitch4 = new LambdaSwitch(28);
                navController.navigate("welcome", lambdaSwitch4);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
