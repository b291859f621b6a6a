/*
 * Shows one navigation destination per instance, with the int fixed at construction choosing which
 * screen function of StringResources, LockScreens or PermissionScreenKt k calls. Every branch
 * follows the same path. It casts the four arguments and reads any string arguments from the
 * entry. It then builds or reuses one to three callback objects that all capture the shared
 * navController, and passes them with the composer to the screen. A callback is built fresh only
 * when composer.i returns true for navController or composer.P returns the n_2.a sentinel, and it
 * is then handed to composer.l0. k always returns b0_2.a.
 */
package app.strings;

import android.os.BaseBundle;

import app.core.e_2;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.PermissionScreenKt;
import app.sydarel.ui.StringResources;
import app.ui.LambdaDispatcher;
import ca.b0_2;
import app.support.a1_2;
import app.support.n_2;
import app.support.t_2;
import qa.a_2;
import qa.c_2;
import qa.g_2;
import x5.d_2;
import x5.r_2;

import java.io.File;

/** Content of the navigation destinations; routeIndex selects which screen is shown. */
public final class ScreenRouteContent implements g_2 {
    /**
     * Fixed for the life of the object. Values 0 to 27 each pick their own branch of k, and every
     * other value, negatives included, falls to the default branch that shows MoreScreen.
     */
    public final int routeIndex;
    /**
     * Captured by every callback built in k, and the only value passed to composer.i, so it alone
     * decides, together with the sentinel check, whether a callback is rebuilt.
     */
    public final r_2 navController;

    /**
     * Takes navController first and the index second, and only stores them, so an index without a
     * case is not caught here; it simply shows MoreScreen when k runs.
     */
    public ScreenRouteContent(r_2 navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * The four Object parameters are cast in a fixed order to w0.j, d_2, t_2 and Integer. An
     * argument of another type fails with ClassCastException before any screen is reached.
     */
    @Override
    public final Object k(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = this.routeIndex;
        w0.j composable = (w0.j) scopeArg;
        d_2 it = (d_2) entryArg;
        t_2 composer = (t_2) composerArg;
        Integer flags = (Integer) changedArg;
        // Every case returns, so there is no fall-through. A new route needs its own case ending
        // in return b0_2.a.
        switch (i) {
            case 0: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                // Example: on the first call composer.P yields n_2.a, so a NavActionLambda with
                // index 10 is built and passed to composer.l0. On a later call where composer.i
                // returns false and P returns that object, the same instance is reused.
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                a1_2 empty = n_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavActionLambda(navController, 10);
                    composer.l0(rememberedValue);
                }
                a_2 firstAction = (a_2) rememberedValue;
                boolean changed2 = composer.i(navController);
                Object rememberedValue2 = composer.P();
                // The second callback goes through its own check against the same navController,
                // so each of the two is created or reused independently. The sentinel is read into
                // a local once and shared by both checks.
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavActionLambda(navController, 11);
                    composer.l0(rememberedValue2);
                }
                // The index-10 callback is the first argument and the index-11 callback the
                // second, followed by the composer and a 0 constant.
                StringResources.IntroScreen(firstAction, (a_2) rememberedValue2, composer, 0);
                return b0_2.a;
            }
            case 1: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 16);
                    composer.l0(rememberedValue);
                }
                // Single-callback routes like this one use the same create-or-reuse check with
                // just one NavActionLambda, here index 16.
                StringResources.OverviewScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 2: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    // This route builds a NavRouteLambda (index 6) rather than a NavActionLambda,
                    // and SetupScreen still receives it cast to a_2.
                    rememberedValue = new NavRouteLambda(navController, 6);
                    composer.l0(rememberedValue);
                }
                StringResources.SetupScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 3: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                a1_2 empty = n_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavRouteLambda(navController, 0);
                    composer.l0(rememberedValue);
                }
                a_2 firstAction = (a_2) rememberedValue;
                boolean changed2 = composer.i(navController);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    // The second callback is a LambdaDispatcher built with the index first and
                    // navController second, the reverse of the Nav* constructors. EntryScreen
                    // receives it cast to qa.e_2 rather than a_2, so the cast has to match that
                    // parameter.
                    rememberedValue2 = new LambdaDispatcher(10, navController);
                    composer.l0(rememberedValue2);
                }
                StringResources.EntryScreen(firstAction, (qa.e_2) rememberedValue2, composer, 0);
                return b0_2.a;
            }
            case 4: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 1);
                    composer.l0(rememberedValue);
                }
                // Same single-callback pattern with NavActionLambda index 1; routes 5 and 6 repeat
                // it with indices 15 and 28.
                StringResources.StatusScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 5: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 15);
                    composer.l0(rememberedValue);
                }
                StringResources.InfoScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 6: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 28);
                    composer.l0(rememberedValue);
                }
                StringResources.AboutScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 7: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    // Route 7 differs from its neighbours only in using a NavRouteLambda, index 9,
                    // for GuideScreen.
                    rememberedValue = new NavRouteLambda(navController, 9);
                    composer.l0(rememberedValue);
                }
                StringResources.GuideScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 8: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                // The kind argument is read on every call to k, before the callbacks, whereas the
                // callbacks themselves may be reused across calls.
                String kind = a0.t_2.e(it.Q, "kind");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                a1_2 empty = n_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavRouteLambda(navController, 13);
                    composer.l0(rememberedValue);
                }
                a_2 firstAction = (a_2) rememberedValue;
                boolean changed2 = composer.i(navController);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    // The second callback is a NavArgumentLambda cast to c_2 rather than a_2.
                    // KindScreen takes kind, then the NavRouteLambda with index 13, then this one.
                    rememberedValue2 = new NavArgumentLambda(navController, 3);
                    composer.l0(rememberedValue2);
                }
                StringResources.KindScreen(kind, firstAction, (c_2) rememberedValue2, composer, 0);
                return b0_2.a;
            }
            case 9: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                e_2 args = it.Q;
                // Both "id" and "token" are read from the same it.Q value and passed in that order
                // ahead of the callback, matching the first two parameters of TokenScreen.
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 29);
                    composer.l0(rememberedValue);
                }
                StringResources.TokenScreen(id, token, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 10: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                // This route reads its value straight from the BaseBundle returned by it.Q.a()
                // rather than through a0.t_2.e. BaseBundle.getString returns null for an absent
                // key, and both the bundle and the string are passed to ra.j.b before use.
                BaseBundle bundle = it.Q.a();
                ra.j.b(bundle);
                String code = bundle.getString("code");
                ra.j.b(code);
                // Prefixes the code with c-, so a code of 42 yields the route string c-42.
                String route = "c-".concat(code);
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavRouteLambda(navController, 7);
                    composer.l0(rememberedValue);
                }
                a_2 onForward = (a_2) rememberedValue;
                // Reuses TokenScreen with an empty first argument and the built route as the
                // second, and passes 6 rather than 0 as the last argument, unlike the id and token
                // route that calls the same screen.
                StringResources.TokenScreen("", route, onForward, composer, 6);
                return b0_2.a;
            }
            case 11: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                e_2 args = it.Q;
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 17);
                    composer.l0(rememberedValue);
                }
                // Same id and token reads as the TokenScreen route, but they go to
                // TokenStatusScreen with NavActionLambda index 17.
                StringResources.TokenStatusScreen(id, token, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 12: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                e_2 args = it.Q;
                // Reads the arguments named dev and rid, and DeviceScreen takes them in that
                // order.
                String deviceId = a0.t_2.e(args, "dev");
                String rid = a0.t_2.e(args, "rid");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 12);
                    composer.l0(rememberedValue);
                }
                StringResources.DeviceScreen(deviceId, rid, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 13: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                e_2 args = it.Q;
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                a1_2 empty = n_2.a;
                if (changed || rememberedValue == empty) {
                    // Three callbacks, indices 21, 22 and 23, are each checked and built
                    // independently against the same navController. TokenActionsScreen takes them
                    // in that order after id and token.
                    rememberedValue = new NavActionLambda(navController, 21);
                    composer.l0(rememberedValue);
                }
                a_2 firstAction = (a_2) rememberedValue;
                boolean changed2 = composer.i(navController);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavActionLambda(navController, 22);
                    composer.l0(rememberedValue2);
                }
                a_2 secondAction = (a_2) rememberedValue2;
                boolean changed3 = composer.i(navController);
                Object rememberedValue3 = composer.P();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavActionLambda(navController, 23);
                    composer.l0(rememberedValue3);
                }
                StringResources.TokenActionsScreen(id, token, firstAction, secondAction, (a_2) rememberedValue3, composer, 0);
                return b0_2.a;
            }
            case 14: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                e_2 args = it.Q;
                String id = a0.t_2.e(args, "id");
                // Reads id and then mode, and ModeScreen receives them in that order with
                // NavActionLambda index 20.
                String mode = a0.t_2.e(args, "mode");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 20);
                    composer.l0(rememberedValue);
                }
                StringResources.ModeScreen(id, mode, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 15: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                String id = a0.t_2.e(it.Q, "id");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 27);
                    composer.l0(rememberedValue);
                }
                // ItemScreen and ItemDetailScreen, the next route, both take only the id argument
                // and differ in callback: index 27 here and NavActionLambda index 0 there.
                StringResources.ItemScreen(id, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 16: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                String id = a0.t_2.e(it.Q, "id");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 0);
                    composer.l0(rememberedValue);
                }
                StringResources.ItemDetailScreen(id, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 17: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                String id = a0.t_2.e(it.Q, "id");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavRouteLambda(navController, 11);
                    composer.l0(rememberedValue);
                }
                a_2 onResume = (a_2) rememberedValue;
                // The only route drawn by PermissionScreenKt; its callback is NavRouteLambda index
                // 11.
                PermissionScreenKt.PermissionItem(id, onResume, composer, 0);
                return b0_2.a;
            }
            case 18: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 26);
                    composer.l0(rememberedValue);
                }
                // Routes 18, 20, 23, 25 and 26 all use the plain single-callback pattern, each
                // with its own fixed index.
                StringResources.ListScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 19: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "e");
                String id = a0.t_2.e(it.Q, "id");
                // "all" means no single id is selected
                if (id.equals("all")) {
                    id = null;
                }
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 6);
                    composer.l0(rememberedValue);
                }
                // showAppsScreen therefore receives either a concrete id or null, never the
                // literal all.
                LockScreens.showAppsScreen(id, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 20: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 2);
                    composer.l0(rememberedValue);
                }
                StringResources.HistoryScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 21: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 25);
                    composer.l0(rememberedValue);
                }
                // Opens OptionalItemScreen with no id and a last argument of 6. Route 22 opens the
                // same screen with the id argument and 0, and the two use different callback
                // indices, 25 and 24.
                StringResources.OptionalItemScreen(null, (a_2) rememberedValue, composer, 6);
                return b0_2.a;
            }
            case 22: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                String id = a0.t_2.e(it.Q, "id");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 24);
                    composer.l0(rememberedValue);
                }
                StringResources.OptionalItemScreen(id, (a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 23: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 18);
                    composer.l0(rememberedValue);
                }
                StringResources.SummaryScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 24: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                // Notifications.cacheFile is read on every call. When it is null, this route shows
                // no screen and makes only the b0 and q calls.
                File file = Notifications.cacheFile;
                if (file == null) {
                    // Each branch calls composer.b0 with its own constant before the single
                    // composer.q(false) below. A return placed inside either branch would skip
                    // that shared call.
                    composer.b0(294031);
                } else {
                    composer.b0(294032);
                    r_2 navController = this.navController;
                    boolean changed = composer.i(navController);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == n_2.a) {
                        rememberedValue = new NavActionLambda(navController, 5);
                        composer.l0(rememberedValue);
                    }
                    // CachedFileScreen is only reached with a non-null file, and only that branch
                    // builds a callback.
                    StringResources.CachedFileScreen(file, (a_2) rememberedValue, composer, 0);
                }
                composer.q(false);
                return b0_2.a;
            }
            case 25: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavRouteLambda(navController, 1);
                    composer.l0(rememberedValue);
                }
                StringResources.ToolsScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 26: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavActionLambda(navController, 7);
                    composer.l0(rememberedValue);
                }
                StringResources.DetailsScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
            case 27: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                a1_2 empty = n_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavArgumentLambda(navController, 2);
                    composer.l0(rememberedValue);
                }
                // onAction (NavArgumentLambda 2) is built before onBack (NavRouteLambda 3), and
                // each goes through its own check.
                c_2 onAction = (c_2) rememberedValue;
                boolean changed2 = composer.i(navController);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavRouteLambda(navController, 3);
                    composer.l0(rememberedValue2);
                }
                a_2 onBack = (a_2) rememberedValue2;
                // ActionListScreen takes its arguments in a different order from the other
                // screens: the constant 0 first, then composer, then onBack, then onAction.
                StringResources.ActionListScreen(0, composer, onBack, onAction);
                return b0_2.a;
            }
            // Reached by 28 and every other index without a case, negatives included, and shows
            // MoreScreen with NavRouteLambda index 4.
            default: {
                ra.j.e(composable, "$this$composable");
                ra.j.e(it, "it");
                r_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == n_2.a) {
                    rememberedValue = new NavRouteLambda(navController, 4);
                    composer.l0(rememberedValue);
                }
                StringResources.MoreScreen((a_2) rememberedValue, composer, 0);
                return b0_2.a;
            }
        }
    }
}
