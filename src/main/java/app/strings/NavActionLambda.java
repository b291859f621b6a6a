/*
 * A no-argument action bound to a nav controller, with index choosing what it does. Most indices
 * only call navController.c(). The rest navigate to a named route, either through navController.a
 * with an options lambda or through the static x5.r_2.b.
 */
package app.strings;

import app.core.LambdaSwitch;

public final class NavActionLambda implements qa.a_2 {

    /**
     * index is fixed at construction. Values of 29 and above, and negative values, reach the
     * default branch, which also calls navController.c().
     */
    public final int index;
    public final x5.r_2 navController;

    public NavActionLambda(x5.r_2 navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        x5.r_2 navController = this.navController;
        switch (this.index) {
            // Indices 0 to 2, 5 to 8, 12, 14 to 17, 19, 20 and 23 to 28 all make this same single
            // call.
            case 0: {
                navController.c();
                return ca.b0_2.a;
            }
            case 1: {
                navController.c();
                return ca.b0_2.a;
            }
            case 2: {
                navController.c();
                return ca.b0_2.a;
            }
            // Index 3 goes to welcome with NavigationLambda(4); AppNavHost gives it to the
            // restricted screen.
            case 3: {
                NavigationLambda navigationLambda = new NavigationLambda(4);
                navController.a("welcome", navigationLambda);
                return ca.b0_2.a;
            }
            // Index 4 opens channel with LambdaSwitch(24).
            case 4: {
                LambdaSwitch lambdaSwitch = new LambdaSwitch(24);
                navController.a("channel", lambdaSwitch);
                return ca.b0_2.a;
            }
            case 5: {
                navController.c();
                return ca.b0_2.a;
            }
            case 6: {
                navController.c();
                return ca.b0_2.a;
            }
            case 7: {
                navController.c();
                return ca.b0_2.a;
            }
            case 8: {
                navController.c();
                return ca.b0_2.a;
            }
            // Index 9 also goes to welcome, but with NavigationLambda(3); AppNavHost gives it to
            // the alert overlay.
            case 9: {
                NavigationLambda navigationLambda2 = new NavigationLambda(3);
                navController.a("welcome", navigationLambda2);
                return ca.b0_2.a;
            }
            // Indices 10, 11 and 21 reach oc_scan, register and oc_bio through x5.r_2.b, and pass
            // no options lambda.
            case 10: {
                x5.r_2.b(this.navController, "oc_scan");
                return ca.b0_2.a;
            }
            case 11: {
                x5.r_2.b(this.navController, "register");
                return ca.b0_2.a;
            }
            case 12: {
                navController.c();
                return ca.b0_2.a;
            }
            // Indices 13 and 22 also go to welcome, with LambdaSwitch variants 23 and 28.
            case 13: {
                LambdaSwitch lambdaSwitch2 = new LambdaSwitch(23);
                navController.a("welcome", lambdaSwitch2);
                return ca.b0_2.a;
            }
            case 14: {
                navController.c();
                return ca.b0_2.a;
            }
            case 15: {
                navController.c();
                return ca.b0_2.a;
            }
            case 16: {
                navController.c();
                return ca.b0_2.a;
            }
            case 17: {
                navController.c();
                return ca.b0_2.a;
            }
            // Index 18 opens oc_done with LambdaSwitch(29).
            case 18: {
                LambdaSwitch lambdaSwitch3 = new LambdaSwitch(29);
                navController.a("oc_done", lambdaSwitch3);
                return ca.b0_2.a;
            }
            case 19: {
                navController.c();
                return ca.b0_2.a;
            }
            case 20: {
                navController.c();
                return ca.b0_2.a;
            }
            case 21: {
                x5.r_2.b(this.navController, "oc_bio");
                return ca.b0_2.a;
            }
            case 22: {
                LambdaSwitch lambdaSwitch4 = new LambdaSwitch(28);
                navController.a("welcome", lambdaSwitch4);
                return ca.b0_2.a;
            }
            case 23: {
                navController.c();
                return ca.b0_2.a;
            }
            case 24: {
                navController.c();
                return ca.b0_2.a;
            }
            case 25: {
                navController.c();
                return ca.b0_2.a;
            }
            case 26: {
                navController.c();
                return ca.b0_2.a;
            }
            case 27: {
                navController.c();
                return ca.b0_2.a;
            }
            case 28: {
                navController.c();
                return ca.b0_2.a;
            }
            default: {
                navController.c();
                return ca.b0_2.a;
            }
        }
    }
}
