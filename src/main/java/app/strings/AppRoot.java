/*
 * Root composable layer. AppNavHost builds and keeps a navigation controller, picks a start route
 * from onboarding progress, and reads the back stack to learn the current route. From that route
 * it decides whether to draw ScreenScaffold, and it runs effects keyed on the route, the setup
 * flag and a navigation trigger held in AppContainer. Over the graph it draws at most one overlay,
 * chosen from the pending prompt, message and alert states.
 */
package app.strings;

import app.sydarel.job.r2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.family.CompositeSaver;
import app.ui.ItemLambda;
import app.ui.RouteLambda;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.NavControllerFactory;
import app.sydarel.ui.NavStateRestorer;
import app.sydarel.ui.SaveStateLambda;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

import app.support.a1_2;
import app.support.a2_2;
import app.support.b3_2;
import app.support.f1_2;
import app.support.u1_2;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class AppRoot {

    /**
     * Routes of the onboarding flow; the oc_confirm entry is a pattern with id and token
     * placeholders, not a literal route.
     */
    public static final Set<String> onboardingRoutes = da.g0_2.T(new String[]{"welcome", "register", "keys", "biometric", "channel", "oc_scan", "oc_confirm/{id}/{token}", "oc_bio", "oc_done"});

    /**
     * AppNavHost draws ScreenScaffold only while the current route equals one of these exact
     * strings.
     */
    public static final List<String> mainTabs = e8.b_2.H(new String[]{"home", "alerts", "mail", "tools", "settings"});

    /**
     * Draws a surface with 26f corners and padding values 12 and 8 around the given modifier,
     * holding a ScreenContent built from the route, the controller and AppContainer.scaffoldState.
     * Afterwards it stores an ItemLambda with the same arguments on the scope returned by
     * composer.u(), when one is returned.
     */
    public static final void ScreenScaffold(final x5.r_2 confirmSender, final String str, final p2.r_2 modifier, d2.t_2 composer, final int i) {
        composer.c0(726271317);
        // Each argument adds one of two bits: 4 or 2 for confirmSender, 32 or 16 for str, 256 or
        // 128 for modifier. Mask 147 keeps bit 1 and the low bit of each pair. With i = 0 and all
        // three checks false, i2 = 2|16|128 = 146, so composer.S gets false. One true check, say
        // composer.i, gives 4|16|128 = 148, masked to 144, so it gets true.
        int i2 = (composer.i(confirmSender) ? 4 : 2) | i | (composer.g(str) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            final f1_2 state = d2.b_2.k(AppContainer.scaffoldState, composer);
            r2_2.a(ThemeKt.surface(ta.a_2.i(androidx.compose.foundation.layout.b_2.g(e1.b_2.l(modifier), 12, 8), k1.e_2.b(26f)), k1.e_2.b(26f), composer, 0), w2.q_2.f, 0L, 0, new e1.y(), l2.i_2.d(130756558, new ScreenContent(str, confirmSender, state, 0), composer), composer, 199728);
        } else {
            composer.V();
        }
        a2_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemLambda(confirmSender, str, modifier, i, 2);
        }
    }

    /**
     * Hosts the whole navigation UI. routeGraphTODO is a state whose value keys the route effect
     * and is handed to KeyTask, and i carries the caller's change bits. At the end an
     * AlertsScreenLambda holding both arguments is stored on the scope from composer.u(), if there
     * is one.
     */
    public static final void AppNavHost(final f1_2 routeGraphTODO, d2.t_2 composer, final int i) {
        composer.c0(1781592593);
        int i2 = (composer.g(routeGraphTODO) ? 4 : 2) | i;
        // With i = 0, the second argument to composer.S is false only when
        // composer.g(routeGraphTODO) returned false, which leaves i2 = 2.
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            x5.x_2[] navigators = new x5.x_2[0];
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            SaveStateLambda saveState = new SaveStateLambda(8);
            NavStateRestorer restoreState = new NavStateRestorer(context, 1);
            // The saver pairs SaveStateLambda(8) with a NavStateRestorer bound to this context.
            // Both go with the factory to m2.l_2.c, whose result is the controller used by
            // everything below.
            CompositeSaver saver = new CompositeSaver(5, saveState, restoreState);
            boolean contextChanged = composer.i(context);
            Object objInit = composer.P();
            a1_2 empty = d2.n_2.a;
            // A new factory is made when the Context differs from the last check, or when the
            // stored slot still equals the marker d2.n_2.a.
            if (contextChanged || objInit == empty) {
                objInit = new NavControllerFactory(context, 4);
                composer.l0(objInit);
            }
            x5.r_2 confirmSenderRememberAppNavController = (x5.r_2) m2.l_2.c(inputs, saver, (qa.a_2) objInit, composer, 0, 4);
            // The start route is picked once, from how far onboarding has come.
            Object objStart = composer.P();
            if (objStart == empty) {
                AppContainer appContainer = AppContainer.INSTANCE;
                boolean setupComplete = AppContainer.isSetupComplete();
                boolean registered = AppContainer.account().isRegistered();
                boolean hasPairing = AppContainer.account().pendingPairing() != null;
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
                composer.l0(objStart);
            }
            String resolvedRoute = (String) objStart;
            fb.z_2 backStackFlow = confirmSenderRememberAppNavController.b.z;
            x5.d_2 currentEntry = (x5.d_2) d2.b_2.j(new fb.t_2(backStackFlow), null, null, composer, 48, 2).getValue();
            x5.m_2 destination;
            String strA0;
            // The current route comes from the latest back stack entry's destination. With no
            // entry, no destination or a null route, it falls back to the start route.
            if (currentEntry == null || (destination = currentEntry.K) == null || (strA0 = (String) destination.K.e) == null) {
                strA0 = resolvedRoute;
            }
            Object objHandleBackstackChange = routeGraphTODO.getValue();
            // The setup flag is boxed so it can join the effect keys below; a change in it builds
            // a new effect.
            Boolean bool = AppContainer.isSetupComplete() ? Boolean.TRUE : Boolean.FALSE;
            // (i2 & 14) == 4 holds when the routeGraphTODO bits say changed. So KeyTask is rebuilt
            // for a new current route, a changed state argument or a new controller.
            boolean zG = composer.g(strA0) | ((i2 & 14) == 4) | composer.i(confirmSenderRememberAppNavController);
            Object objP = composer.P();
            if (zG || objP == empty) {
                objP = new KeyTask(routeGraphTODO, strA0, confirmSenderRememberAppNavController, null, 0);
                composer.l0(objP);
            }
            qa.e_2 keyTask = (qa.e_2) objP;
            ga.h_2 coroutineContext = composer.R;
            // The effect object is recreated whenever the route state's value, the setup flag or
            // the current route changes, each time wrapping the latest KeyTask and the composer's
            // coroutine context.
            boolean keysChanged = composer.g(objHandleBackstackChange) | composer.g(bool) | composer.g(strA0);
            Object objEffect = composer.P();
            if (keysChanged || objEffect == empty) {
                objEffect = new d2.y0_2(coroutineContext, keyTask);
                composer.l0(objEffect);
            }
            // SuspendTask receives the navigationTrigger holder itself, not just its value, while
            // d2.b_2.e is given the current Boolean.
            b3_2 kVar = d2.b_2.k(AppContainer.navigationTrigger, composer);
            Boolean trigger = (Boolean) kVar.getValue();
            boolean zTrigger = composer.g(kVar) | composer.i(confirmSenderRememberAppNavController);
            Object objTask = composer.P();
            if (zTrigger || objTask == empty) {
                objTask = new SuspendTask(confirmSenderRememberAppNavController, kVar, null, 0);
                composer.l0(objTask);
            }
            d2.b_2.e(composer, trigger, (qa.e_2) objTask);
            boolean zI = composer.i(confirmSenderRememberAppNavController);
            Object objP2 = composer.P();
            if (zI || objP2 == empty) {
                objP2 = new NavCallback(confirmSenderRememberAppNavController, 0);
                composer.l0(objP2);
            }
            qa.c_2 functionValue = (qa.c_2) objP2;
            boolean zI2 = composer.i(confirmSenderRememberAppNavController);
            Object objP3 = composer.P();
            if (zI2 || objP3 == empty) {
                objP3 = new NavCallback(confirmSenderRememberAppNavController, 1);
                composer.l0(objP3);
            }
            qa.c_2 functionValue2 = (qa.c_2) objP3;
            // The host sits in a box that fills its parent and uses the theme background colour.
            // Measure policy, locals, the composite hash and the modifier are then set on that
            // node, in this order.
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            p2.r_2 modifierB2 = androidx.compose.foundation.a_2.b(fillElement, ThemeKt.colors(composer).background, w2.f0_2.a);
            m3.m0_2 measurePolicyD = e1.k_2.d(p2.c_2.J, false);
            int hashCode = Long.hashCode(composer.T);
            u1_2 compositionLocalMapM = composer.m();
            p2.r_2 modifier_2C = p2.a_2.c(composer, modifierB2);
            o3.i_2 nodeFactory = o3.j.b;
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.o0();
            }
            d2.b_2.y(composer, measurePolicyD, o3.j.f);
            d2.b_2.y(composer, compositionLocalMapM, o3.j.e);
            o3.h_2 nodeUpdater = o3.j.g;
            if (composer.S || !ra.j.a(composer.P(), Integer.valueOf(hashCode))) {
                u8.d_2.l(hashCode, composer, hashCode, nodeUpdater);
            }
            d2.b_2.y(composer, modifier_2C, o3.j.d);
            boolean zI3 = composer.i(confirmSenderRememberAppNavController) | composer.g(functionValue) | composer.g(functionValue2);
            Object objP4 = composer.P();
            if (zI3 || objP4 == empty) {
                objP4 = new RouteLambda(confirmSenderRememberAppNavController, functionValue, functionValue2, 3);
                composer.l0(objP4);
            }
            // The graph starts at resolvedRoute, the route picked once, not at strA0, so the start
            // destination never follows later navigation.
            y1.b_2.a(confirmSenderRememberAppNavController, resolvedRoute, fillElement, null, null, null, null, null, (qa.c_2) objP4, composer, 432);
            // Both branches pass their own key to composer.b0 and share the composer.q(false) that
            // follows.
            if (mainTabs.contains(strA0)) {
                composer.b0(1090118984);
                p2.j bottomCenter = p2.c_2.Q;
                ScreenScaffold(confirmSenderRememberAppNavController, strA0, androidx.compose.foundation.layout.a_2.a.a(bottomCenter), composer, 0);
            } else {
                composer.b0(-582997097);
            }
            composer.q(false);
            b3_2 valueHolderK3 = d2.b_2.k(AppContainer.pendingAlert, composer);
            b3_2 valueHolderK4 = d2.b_2.k(AppContainer.pendingPrompt, composer);
            b3_2 valueHolderK5 = d2.b_2.k(AppContainer.pendingMessage, composer);
            // At most one overlay is drawn. A pending prompt always wins, even for an unregistered
            // account; then a message, then an alert, and both of these need a registered account.
            // With a prompt and an alert both pending, only the prompt is shown.
            if ((pb.y) valueHolderK4.getValue() != null) {
                composer.b0(1090132875);
                pb.y jsonObject = (pb.y) valueHolderK4.getValue();
                ra.j.b(jsonObject);
                StringResources.showPrompt(jsonObject, composer, 0);
                composer.q(false);
            } else if ((String) valueHolderK5.getValue() != null && AppContainer.account().isRegistered()) {
                composer.b0(1090136493);
                String str = (String) valueHolderK5.getValue();
                ra.j.b(str);
                boolean zI5 = composer.i(confirmSenderRememberAppNavController);
                Object objP6 = composer.P();
                if (zI5 || objP6 == empty) {
                    // Index 3 navigates to welcome; index 9, used for the alert below, also goes
                    // to welcome but with other options.
                    objP6 = new NavActionLambda(confirmSenderRememberAppNavController, 3);
                    composer.l0(objP6);
                }
                LockScreens.showRestrictedScreen(str, (qa.a_2) objP6, composer, 0);
                composer.q(false);
            } else {
                if ((pb.y) valueHolderK3.getValue() != null && AppContainer.account().isRegistered()) {
                    composer.b0(1090141043);
                    pb.y jsonObject2 = (pb.y) valueHolderK3.getValue();
                    ra.j.b(jsonObject2);
                    boolean zI4 = composer.i(confirmSenderRememberAppNavController);
                    Object objP5 = composer.P();
                    if (zI4 || objP5 == empty) {
                        objP5 = new NavActionLambda(confirmSenderRememberAppNavController, 9);
                        composer.l0(objP5);
                    }
                    StringResources.showAlert(jsonObject2, (qa.a_2) objP5, composer, 0);
                } else {
                    composer.b0(-582997097);
                }
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        a2_2 composeObserverU = composer.u();
        if (composeObserverU != null) {
            composeObserverU.d = new AlertsScreenLambda(routeGraphTODO, i);
        }
    }
}
