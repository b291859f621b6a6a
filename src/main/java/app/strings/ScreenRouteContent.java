/*
 * Shows one navigation destination per instance, with the int fixed at construction choosing which
 * screen function of StringResources, LockScreens or PermissionScreenKt k calls. Every branch
 * follows the same path. It casts the four arguments and reads any string arguments from the
 * entry. It then builds or reuses one to three callback objects that all capture the shared
 * navController, and passes them with the composer to the screen. A callback is built fresh only
 * when composer.i returns true for navController or composer.P returns the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel, and it
 * is then handed to composer.l0. k always returns kotlin.Unit.INSTANCE.
 */
package app.strings;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import java.lang.Object;

import android.os.BaseBundle;

import app.sydarel.ui.LockScreens;
import app.sydarel.ui.PermissionScreenKt;
import app.sydarel.ui.StringResources;
import app.ui.LambdaDispatcher;
import java.io.File;

/** Content of the navigation destinations; routeIndex selects which screen is shown. */
public final class ScreenRouteContent implements Function4 {
    /**
     * Fixed for the life of the object. Values 0 to 27 each pick their own branch of k, and every
     * other value, negatives included, falls to the default branch that shows MoreScreen.
     */
    public final int routeIndex;
    /**
     * Captured by every callback built in k, and the only value passed to composer.i, so it alone
     * decides, together with the sentinel check, whether a callback is rebuilt.
     */
    public final NavHostController navController;

    /**
     * Takes navController first and the index second, and only stores them, so an index without a
     * case is not caught here; it simply shows MoreScreen when k runs.
     */
    public ScreenRouteContent(NavHostController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    /**
     * The four Object parameters are cast in a fixed order to androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer and Integer. An
     * argument of another type fails with ClassCastException before any screen is reached.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = this.routeIndex;
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        // Every case returns, so there is no fall-through. A new route needs its own case ending
        // in return kotlin.Unit.INSTANCE.
        switch (i) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                // Example: on the first call composer.P yields androidx.compose.runtime.Composer.Companion.getEmpty(), so a NavActionLambda with
                // index 10 is built and passed to composer.l0. On a later call where composer.i
                // returns false and P returns that object, the same instance is reused.
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavActionLambda(navController, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                // The second callback goes through its own check against the same navController,
                // so each of the two is created or reused independently. The sentinel is read into
                // a local once and shared by both checks.
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavActionLambda(navController, 11);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The index-10 callback is the first argument and the index-11 callback the
                // second, followed by the composer and a 0 constant.
                StringResources.IntroScreen(firstAction, (Function0) rememberedValue2, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 16);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Single-callback routes like this one use the same create-or-reuse check with
                // just one NavActionLambda, here index 16.
                StringResources.OverviewScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // This route builds a NavRouteLambda (index 6) rather than a NavActionLambda,
                    // and SetupScreen still receives it cast to Function0.
                    rememberedValue = new NavRouteLambda(navController, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.SetupScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavRouteLambda(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // The second callback is a LambdaDispatcher built with the index first and
                    // navController second, the reverse of the Nav* constructors. EntryScreen
                    // receives it cast to kotlin.jvm.functions.Function2 rather than Function0, so the cast has to match that
                    // parameter.
                    rememberedValue2 = new LambdaDispatcher(10, navController);
                    composer.updateRememberedValue(rememberedValue2);
                }
                StringResources.EntryScreen(firstAction, (kotlin.jvm.functions.Function2) rememberedValue2, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Same single-callback pattern with NavActionLambda index 1; routes 5 and 6 repeat
                // it with indices 15 and 28.
                StringResources.StatusScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 15);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.InfoScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 28);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.AboutScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Route 7 differs from its neighbours only in using a NavRouteLambda, index 9,
                    // for GuideScreen.
                    rememberedValue = new NavRouteLambda(navController, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.GuideScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The kind argument is read on every call to k, before the callbacks, whereas the
                // callbacks themselves may be reused across calls.
                String kind = a0.t_2.e(it.getArguments(), "kind");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavRouteLambda(navController, 13);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // The second callback is a NavArgumentLambda cast to Function1 rather than Function0.
                    // KindScreen takes kind, then the NavRouteLambda with index 13, then this one.
                    rememberedValue2 = new NavArgumentLambda(navController, 3);
                    composer.updateRememberedValue(rememberedValue2);
                }
                StringResources.KindScreen(kind, firstAction, (Function1) rememberedValue2, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Bundle args = it.getArguments();
                // Both "id" and "token" are read from the same it.Q value and passed in that order
                // ahead of the callback, matching the first two parameters of TokenScreen.
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 29);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.TokenScreen(id, token, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // This route reads its value straight from the BaseBundle returned by it.Q.a()
                // rather than through a0.t_2.e. BaseBundle.getString returns null for an absent
                // key, and both the bundle and the string are passed to kotlin.jvm.internal.Intrinsics.checkNotNull before use.
                BaseBundle bundle = it.getArguments();
                kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
                String code = bundle.getString("code");
                kotlin.jvm.internal.Intrinsics.checkNotNull(code);
                // Prefixes the code with c-, so a code of 42 yields the route string c-42.
                String route = "c-".concat(code);
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavRouteLambda(navController, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onForward = (Function0) rememberedValue;
                // Reuses TokenScreen with an empty first argument and the built route as the
                // second, and passes 6 rather than 0 as the last argument, unlike the id and token
                // route that calls the same screen.
                StringResources.TokenScreen("", route, onForward, composer, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Bundle args = it.getArguments();
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 17);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Same id and token reads as the TokenScreen route, but they go to
                // TokenStatusScreen with NavActionLambda index 17.
                StringResources.TokenStatusScreen(id, token, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Bundle args = it.getArguments();
                // Reads the arguments named dev and rid, and DeviceScreen takes them in that
                // order.
                String deviceId = a0.t_2.e(args, "dev");
                String rid = a0.t_2.e(args, "rid");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.DeviceScreen(deviceId, rid, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Bundle args = it.getArguments();
                String id = a0.t_2.e(args, "id");
                String token = a0.t_2.e(args, "token");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    // Three callbacks, indices 21, 22 and 23, are each checked and built
                    // independently against the same navController. TokenActionsScreen takes them
                    // in that order after id and token.
                    rememberedValue = new NavActionLambda(navController, 21);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 firstAction = (Function0) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavActionLambda(navController, 22);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 secondAction = (Function0) rememberedValue2;
                boolean changed3 = composer.changedInstance(navController);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavActionLambda(navController, 23);
                    composer.updateRememberedValue(rememberedValue3);
                }
                StringResources.TokenActionsScreen(id, token, firstAction, secondAction, (Function0) rememberedValue3, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                Bundle args = it.getArguments();
                String id = a0.t_2.e(args, "id");
                // Reads id and then mode, and ModeScreen receives them in that order with
                // NavActionLambda index 20.
                String mode = a0.t_2.e(args, "mode");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 20);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.ModeScreen(id, mode, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String id = a0.t_2.e(it.getArguments(), "id");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 27);
                    composer.updateRememberedValue(rememberedValue);
                }
                // ItemScreen and ItemDetailScreen, the next route, both take only the id argument
                // and differ in callback: index 27 here and NavActionLambda index 0 there.
                StringResources.ItemScreen(id, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String id = a0.t_2.e(it.getArguments(), "id");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.ItemDetailScreen(id, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String id = a0.t_2.e(it.getArguments(), "id");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavRouteLambda(navController, 11);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onResume = (Function0) rememberedValue;
                // The only route drawn by PermissionScreenKt; its callback is NavRouteLambda index
                // 11.
                PermissionScreenKt.PermissionItem(id, onResume, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 26);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Routes 18, 20, 23, 25 and 26 all use the plain single-callback pattern, each
                // with its own fixed index.
                StringResources.ListScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "e");
                String id = a0.t_2.e(it.getArguments(), "id");
                // "all" means no single id is selected
                if (id.equals("all")) {
                    id = null;
                }
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                // showAppsScreen therefore receives either a concrete id or null, never the
                // literal all.
                LockScreens.showAppsScreen(id, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.HistoryScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 25);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Opens OptionalItemScreen with no id and a last argument of 6. Route 22 opens the
                // same screen with the id argument and 0, and the two use different callback
                // indices, 25 and 24.
                StringResources.OptionalItemScreen(null, (Function0) rememberedValue, composer, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                String id = a0.t_2.e(it.getArguments(), "id");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 24);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.OptionalItemScreen(id, (Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 18);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.SummaryScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Notifications.cacheFile is read on every call. When it is null, this route shows
                // no screen and makes only the b0 and q calls.
                File file = Notifications.cacheFile;
                if (file == null) {
                    // Each branch calls composer.b0 with its own constant before the single
                    // composer.q(false) below. A return placed inside either branch would skip
                    // that shared call.
                    composer.startReplaceGroup(294031);
                } else {
                    composer.startReplaceGroup(294032);
                    NavHostController navController = this.navController;
                    boolean changed = composer.changedInstance(navController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new NavActionLambda(navController, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // CachedFileScreen is only reached with a non-null file, and only that branch
                    // builds a callback.
                    StringResources.CachedFileScreen(file, (Function0) rememberedValue, composer, 0);
                }
                composer.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavRouteLambda(navController, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.ToolsScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavActionLambda(navController, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.DetailsScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavArgumentLambda(navController, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                // onAction (NavArgumentLambda 2) is built before onBack (NavRouteLambda 3), and
                // each goes through its own check.
                Function1 onAction = (Function1) rememberedValue;
                boolean changed2 = composer.changedInstance(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new NavRouteLambda(navController, 3);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onBack = (Function0) rememberedValue2;
                // ActionListScreen takes its arguments in a different order from the other
                // screens: the constant 0 first, then composer, then onBack, then onAction.
                StringResources.ActionListScreen(0, composer, onBack, onAction);
                return kotlin.Unit.INSTANCE;
            }
            // Reached by 28 and every other index without a case, negatives included, and shows
            // MoreScreen with NavRouteLambda index 4.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new NavRouteLambda(navController, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                StringResources.MoreScreen((Function0) rememberedValue, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
