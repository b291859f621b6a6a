/*
 * Root composable layer. AppNavHost builds and keeps a navigation controller, picks a start route
 * from onboarding progress, and reads the back stack to learn the current route. From that route
 * it decides whether to draw ScreenScaffold, and it runs effects keyed on the route, the setup
 * flag and a navigation trigger held in AppContext. Over the graph it draws at most one overlay,
 * chosen from the update-required state (AppContext.updates), the pending prompt, message and alert states.
 */
package app.strings;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.Object;

import app.sydarel.job.r2_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ItemLambda;
import app.ui.RouteLambda;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AppRoot {

    /**
     * Routes of the onboarding flow; the oc_confirm entry is a pattern with id and token
     * placeholders, not a literal route.
     */
    public static final Set<String> onboardingRoutes = kotlin.collections.SetsKt.setOf(new String[]{"welcome", "register", "keys", "biometric", "channel", "oc_scan", "oc_confirm/{id}/{token}", "oc_bio", "oc_done"});

    /**
     * AppNavHost draws ScreenScaffold only while the current route equals one of these exact
     * strings.
     */
    public static final List<String> mainTabs = kotlin.collections.CollectionsKt.listOf(new String[]{"home", "alerts", "mail", "tools", "settings"});

    /**
     * Draws a surface with 26f corners and padding values 12 and 8 around the given modifier,
     * holding a ScreenContent built from the route, the controller and AppContext.scaffoldState.
     * Afterwards it stores an ItemLambda with the same arguments on the scope returned by
     * composer.u(), when one is returned.
     */
    public static final void ScreenScaffold(final androidx.navigation.NavHostController confirmSender, final String str, final androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int i) {
        composer.startRestartGroup(726271317);
        // Each argument adds one of two bits: 4 or 2 for confirmSender, 32 or 16 for str, 256 or
        // 128 for modifier. Mask 147 keeps bit 1 and the low bit of each pair. With i = 0 and all
        // three checks false, i2 = 2|16|128 = 146, so composer.S gets false. One true check, say
        // composer.i, gives 4|16|128 = 148, masked to 144, so it gets true.
        int i2 = (composer.changedInstance(confirmSender) ? 4 : 2) | i | (composer.changed(str) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            final MutableState state = d2.b_2.k(AppContext.scaffoldState, composer);
            r2_2.a(ThemeKt.neonBorder(ta.a_2.i(androidx.compose.foundation.layout.b_2.g(e1.b_2.l(modifier), 12, 8), k1.e_2.b(26f)), k1.e_2.b(26f), composer, 0), w2.q_2.f, 0L, 0, new e1.y(), (kotlin.jvm.functions.Function3) l2.i_2.d(130756558, new ScreenContent(str, confirmSender, state, 0), composer), composer, 199728);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemLambda(confirmSender, str, modifier, i, 2));
        }
    }

    /**
     * Hosts the whole navigation UI. routeGraphTODO is a state whose value keys the route effect
     * and is handed to KeyTask, and i carries the caller's change bits. At the end an
     * AlertsScreenLambda holding both arguments is stored on the scope from composer.u(), if there
     * is one.
     */
    public static final void AppNavHost(final MutableState routeGraphTODO, androidx.compose.runtime.Composer composer, final int i) {
        composer.startRestartGroup(1781592593);
        int i2 = (composer.changed(routeGraphTODO) ? 4 : 2) | i;
        // With i = 0, the second argument to composer.S is false only when
        // composer.g(routeGraphTODO) returned false, which leaves i2 = 2.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            androidx.navigation.Navigator[] navigators = new androidx.navigation.Navigator[0];
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // rememberNavController keeps the controller across configuration changes and process
            // death (its back stack is saved and restored with the activity's state); the
            // controller is used by everything below.
            androidx.navigation.NavHostController confirmSenderRememberAppNavController = androidx.navigation.compose.NavHostControllerKt.rememberNavController(navigators, composer, 0);
            // The start route is picked once, from how far onboarding has come.
            Object objStart = composer.rememberedValue();
            if (objStart == empty) {
                AppContext appContainer = AppContext.INSTANCE;
                boolean setupComplete = AppContext.isSetupComplete();
                boolean registered = AppContext.isSignedIn();
                boolean hasPairing = AppContext.settings().getString("oneCodePair") != null;
                // Precedence example: setup complete gives home even for an unregistered account.
                // Registered with a pending pairing gives oc_bio, registered without one gives
                // keys, and anything else gives welcome.
                if (setupComplete) {
                    objStart = "home";
                } else if (registered && hasPairing) {
                    objStart = "oc_bio";
                } else if (registered) {
                    objStart = "keys";
                } else {
                    objStart = "welcome";
                }
                composer.updateRememberedValue(objStart);
            }
            String resolvedRoute = (String) objStart;
            kotlinx.coroutines.flow.Flow backStackFlow = confirmSenderRememberAppNavController.getCurrentBackStackEntryFlow();
            androidx.navigation.NavBackStackEntry currentEntry = (androidx.navigation.NavBackStackEntry) androidx.compose.runtime.SnapshotStateKt.collectAsState(backStackFlow, null, null, composer, 48, 2).getValue();
            androidx.navigation.NavDestination destination;
            String strA0;
            // The current route comes from the latest back stack entry's destination. With no
            // entry, no destination or a null route, it falls back to the start route.
            if (currentEntry == null || (destination = currentEntry.getDestination()) == null || (strA0 = destination.getRoute()) == null) {
                strA0 = resolvedRoute;
            }
            Object objHandleBackstackChange = routeGraphTODO.getValue();
            // The setup flag is boxed so it can join the effect keys below; a change in it builds
            // a new effect.
            Boolean bool = AppContext.isSetupComplete() ? Boolean.TRUE : Boolean.FALSE;
            // (i2 & 14) == 4 holds when the routeGraphTODO bits say changed. So KeyTask is rebuilt
            // for a new current route, a changed state argument or a new controller.
            boolean zG = composer.changed(strA0) | ((i2 & 14) == 4) | composer.changedInstance(confirmSenderRememberAppNavController);
            Object objP = composer.rememberedValue();
            if (zG || objP == empty) {
                objP = new KeyTask(routeGraphTODO, strA0, confirmSenderRememberAppNavController, null);
                composer.updateRememberedValue(objP);
            }
            kotlin.jvm.functions.Function2 keyTask = (kotlin.jvm.functions.Function2) objP;
            kotlin.coroutines.CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
            // The effect object is recreated whenever the route state's value, the setup flag or
            // the current route changes, each time wrapping the latest KeyTask and the composer's
            // coroutine context.
            boolean keysChanged = composer.changed(objHandleBackstackChange) | composer.changed(bool) | composer.changed(strA0);
            Object objEffect = composer.rememberedValue();
            if (keysChanged || objEffect == empty) {
                objEffect = new androidx.compose.runtime.LaunchedEffectImpl(coroutineContext, keyTask);
                composer.updateRememberedValue(objEffect);
            }
            // SuspendTask receives the navigationTrigger holder itself, not just its value, while
            // d2.b_2.e is given the current Boolean.
            State kVar = d2.b_2.k(AppContext.navigationTrigger, composer);
            Boolean trigger = (Boolean) kVar.getValue();
            boolean zTrigger = composer.changed(kVar) | composer.changedInstance(confirmSenderRememberAppNavController);
            Object objTask = composer.rememberedValue();
            if (zTrigger || objTask == empty) {
                objTask = new SuspendTask(confirmSenderRememberAppNavController, kVar, null, 0);
                composer.updateRememberedValue(objTask);
            }
            d2.b_2.e(composer, trigger, (kotlin.jvm.functions.Function2) objTask);
            boolean zI = composer.changedInstance(confirmSenderRememberAppNavController);
            Object objP2 = composer.rememberedValue();
            if (zI || objP2 == empty) {
                objP2 = new NavCallback(confirmSenderRememberAppNavController, 0);
                composer.updateRememberedValue(objP2);
            }
            kotlin.jvm.functions.Function1 functionValue = (kotlin.jvm.functions.Function1) objP2;
            boolean zI2 = composer.changedInstance(confirmSenderRememberAppNavController);
            Object objP3 = composer.rememberedValue();
            if (zI2 || objP3 == empty) {
                objP3 = new NavCallback(confirmSenderRememberAppNavController, 1);
                composer.updateRememberedValue(objP3);
            }
            kotlin.jvm.functions.Function1 functionValue2 = (kotlin.jvm.functions.Function1) objP3;
            // The host sits in a box that fills its parent and uses the theme background colour.
            // Measure policy, locals, the composite hash and the modifier are then set on that
            // node, in this order.
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.b;
            androidx.compose.ui.Modifier modifierB2 = androidx.compose.foundation.a_2.b(fillElement, ThemeKt.currentColors(composer).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy measurePolicyD = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier_2C = p2.a_2.c(composer, modifierB2);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d2.b_2.y(composer, measurePolicyD, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer, compositionLocalMapM, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                u8.d_2.l(hashCode, composer, hashCode, nodeUpdater);
            }
            d2.b_2.y(composer, modifier_2C, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            boolean zI3 = composer.changedInstance(confirmSenderRememberAppNavController) | composer.changed(functionValue) | composer.changed(functionValue2);
            Object objP4 = composer.rememberedValue();
            if (zI3 || objP4 == empty) {
                objP4 = new RouteLambda(confirmSenderRememberAppNavController, functionValue, functionValue2, 3);
                composer.updateRememberedValue(objP4);
            }
            // The graph starts at resolvedRoute, the route picked once, not at strA0, so the start
            // destination never follows later navigation.
            androidx.navigation.compose.NavHostKt.NavHost(confirmSenderRememberAppNavController, resolvedRoute, fillElement, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) objP4, composer, 0, 0, 1016);
            // Both branches pass their own key to composer.b0 and share the composer.q(false) that
            // follows.
            if (mainTabs.contains(strA0)) {
                composer.startReplaceGroup(1090118984);
                androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                ScreenScaffold(confirmSenderRememberAppNavController, strA0, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, bottomCenter), composer, 0);
            } else {
                composer.startReplaceGroup(-582997097);
            }
            composer.endReplaceGroup();
            State valueHolderK3 = d2.b_2.k(AppContext.pendingAlert, composer);
            State valueHolderK4 = d2.b_2.k(AppContext.pendingPrompt, composer);
            State valueHolderK5 = d2.b_2.k(AppContext.pendingMessage, composer);
            // At most one overlay is drawn. A required update wins; then a pending prompt, even for
            // an unregistered account; then a message, then an alert, and both of these need a
            // registered account. With a prompt and an alert both pending, only the prompt is shown.
            State valueHolderUpdates = d2.b_2.k(AppContext.updates, composer);
            if (app.sydarel.ui.RestrictedOverlayKt.updateRequired((kotlinx.serialization.json.JsonObject) valueHolderUpdates.getValue())) {
                composer.startReplaceGroup(1090130000);
                app.sydarel.ui.RestrictedOverlayKt.UpdateRequiredOverlay((kotlinx.serialization.json.JsonObject) valueHolderUpdates.getValue(), composer, 0);
                composer.endReplaceGroup();
            } else if ((kotlinx.serialization.json.JsonObject) valueHolderK4.getValue() != null) {
                composer.startReplaceGroup(1090132875);
                kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) valueHolderK4.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(jsonObject);
                StringResources.showPrompt(jsonObject, composer, 0);
                composer.endReplaceGroup();
            } else if ((String) valueHolderK5.getValue() != null && AppContext.isSignedIn()) {
                composer.startReplaceGroup(1090136493);
                String str = (String) valueHolderK5.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                boolean zI5 = composer.changedInstance(confirmSenderRememberAppNavController);
                Object objP6 = composer.rememberedValue();
                if (zI5 || objP6 == empty) {
                    // Index 3 navigates to welcome; index 9, used for the alert below, also goes
                    // to welcome but with other options.
                    objP6 = new NavActionLambda(confirmSenderRememberAppNavController, 3);
                    composer.updateRememberedValue(objP6);
                }
                LockScreens.showRestrictedScreen(str, (kotlin.jvm.functions.Function0) objP6, composer, 0);
                composer.endReplaceGroup();
            } else {
                if ((kotlinx.serialization.json.JsonObject) valueHolderK3.getValue() != null && AppContext.isSignedIn()) {
                    composer.startReplaceGroup(1090141043);
                    kotlinx.serialization.json.JsonObject jsonObject2 = (kotlinx.serialization.json.JsonObject) valueHolderK3.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(jsonObject2);
                    boolean zI4 = composer.changedInstance(confirmSenderRememberAppNavController);
                    Object objP5 = composer.rememberedValue();
                    if (zI4 || objP5 == empty) {
                        objP5 = new NavActionLambda(confirmSenderRememberAppNavController, 9);
                        composer.updateRememberedValue(objP5);
                    }
                    StringResources.showAlert(jsonObject2, (kotlin.jvm.functions.Function0) objP5, composer, 0);
                } else {
                    composer.startReplaceGroup(-582997097);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composeObserverU = composer.endRestartGroup();
        if (composeObserverU != null) {
            composeObserverU.updateScope(new AlertsScreenLambda(routeGraphTODO, i));
        }
    }
}
