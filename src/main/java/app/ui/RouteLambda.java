/*
 * Lambdas of unrelated origin that share one class, chosen by kind; each keeps its three captured
 * values in first, second and third.
 *   kind 3: the app's navigation graph, the builder AppRoot.AppNavHost gives NavHost (captures the
 *     nav controller and the two NavCallback route callbacks). It registers every route with
 *     composable(route) over the destination body that draws it: ScreenRouteContent(nav, index)
 *     for screens that get back / next actions, ScreenAction(callback, index) for the main tabs
 *     that open other routes by name. Route arguments ({id}, {token}...) are plain strings.
 *   kind 20: the DisposableEffect of the Quran radio card (DashboardSectionsKt): when the card
 *     leaves the screen, the held MediaPlayer is released and the playing and error states are
 *     cleared (captures the player holder and the two states).
 *
 * The graph. The route strings come from the tree (AppRoot.onboardingRoutes and mainTabs, the
 * routes NavigateRouteAction / ScanResultAction / MainActivity / Notifications / NavActionLambda /
 * LambdaDispatcher open); which body draws which route is read from each body's arguments and
 * callbacks, as the comment on each line says. Routes that the tree opens but whose body is not
 * in it (no ScreenRouteContent or ScreenAction index is left that fits) are not registered:
 * none (family, compose, vault, shares, pdf/{mode}, convert and oc_done are drawn by StringResources'
 * bodies, below); their bodies were another merged destination class (the one whose navigation
 * lambdas are screens/ConfirmCallback: "home" after oc_done, "biometric" after keys, navigateUp
 * for the back buttons) that is not in the tree.
 */
package app.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import app.strings.NavRouteLambda;
import app.sydarel.ui.StringResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.strings.ScreenAction;
import app.strings.ScreenRouteContent;
import app.ui.compose.DashboardSectionsKt;

public final class RouteLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RouteLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 3: {
                NavGraphBuilder builder = (NavGraphBuilder) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
                NavHostController nav = (NavHostController) this.first;
                Function1 openRoute = (Function1) this.second;
                Function1 openRouteSingleTop = (Function1) this.third;
                // Onboarding (AppRoot.onboardingRoutes).
                // Welcome: its two buttons are NavActionLambda 10 (oc_scan) and 11 (register).
                destination(builder, "welcome", new ScreenRouteContent(nav, 0));
                // Sign in with Telegram: the one next action (NavRouteLambda 4) opens keys; no other
                // body is left with a single forward action and no arguments (pick, see report).
                destination(builder, "register", new ScreenRouteContent(nav, 28));
                // Encryption keys: the next action (NavRouteLambda 6) opens biometric.
                destination(builder, "keys", new ScreenRouteContent(nav, 2));
                // App lock / biometric: the next action (NavRouteLambda 1) opens channel, single top
                // as NavActionLambda 4 does.
                destination(builder, "biometric", new ScreenRouteContent(nav, 25));
                // Telegram alerts channel: the next action (NavRouteLambda 9) opens home and clears
                // the onboarding stack (LambdaSwitch 27, as ConfirmCallback 1 does).
                destination(builder, "channel", new ScreenRouteContent(nav, 7));
                // Scan the PC's QR: back (NavRouteLambda 0) and LambdaDispatcher 10, which opens
                // oc_confirm/<id or ->/<token>.
                destination(builder, "oc_scan", new ScreenRouteContent(nav, 3));
                // "Is this your PC?": reads id and token; "yes" is NavActionLambda 21 (oc_bio), "not
                // mine" NavActionLambda 22 (welcome, stack cleared), back.
                destination(builder, "oc_confirm/{id}/{token}", new ScreenRouteContent(nav, 13));
                // PC biometric prompt: continue is NavActionLambda 18 (oc_done, stack cleared).
                destination(builder, "oc_bio", new ScreenRouteContent(nav, 23));
                // Setup done (oc_bio's continue, NavActionLambda 18, opens it): no body index is left for
                // it, see StringResources.LinkDoneScreen; done opens home and clears the onboarding
                // stack, as channel's next action does (NavRouteLambda 9).
                destination(builder, "oc_done", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.LinkDoneScreen(new NavRouteLambda(nav, 9), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Main tabs (AppRoot.mainTabs): the bodies that get a route callback. Home's rows and
                // tools list open routes by name (HomeScreenLambda's HomeScreenAction), mail opens
                // compose (ScreenContentLambda2's NavigateRouteAction 9), settings opens plan,
                // sessions... (MainScreenContent's NavigateRouteAction 11-16); the four ScreenAction
                // bodies are those four (order is a pick).
                destination(builder, "home", new ScreenAction(openRoute, 0));
                destination(builder, "mail", new ScreenAction(openRoute, 1));
                destination(builder, "tools", new ScreenAction(openRoute, 2));
                destination(builder, "settings", new ScreenAction(openRouteSingleTop, 3));
                // Alerts: a back action (NavRouteLambda 3) and a route action (NavArgumentLambda 2)
                // for each alert's action button: the only list body with a route action.
                destination(builder, "alerts", new ScreenRouteContent(nav, 27));
                // Scanner for a PC (scan/pc from home's add_pc) or a web panel (scan/panel): reads
                // kind; back (NavRouteLambda 13) and the scanned route (NavArgumentLambda 3), which
                // ScanResultAction fills with approve_code/<code>.
                destination(builder, "scan/{kind}", new ScreenRouteContent(nav, 8));
                // Pair link (MainActivity: https://link.example/p/<a>.<b> -> approve_pair/<a>/<b>):
                // reads id and token.
                destination(builder, "approve_pair/{id}/{token}", new ScreenRouteContent(nav, 9));
                // Typed pair code (ScanResultAction builds approve_code/<code>): reads code and shows
                // the same approval body with the token "c-<code>".
                destination(builder, "approve_code/{code}", new ScreenRouteContent(nav, 10));
                // Web sign-in by QR (MainActivity refuses approve_qr... from an intent extra): the
                // other id + token body, a status screen with one back action.
                destination(builder, "approve_qr/{id}/{token}", new ScreenRouteContent(nav, 11));
                // Remote unlock request (Notifications: unlock/<deviceId>/<request key>): reads dev and
                // rid.
                destination(builder, "unlock/{dev}/{rid}", new ScreenRouteContent(nav, 12));
                // A PC's module screen: reads id (the PC) and mode (the module); no route string for
                // it is in the tree, the name is a pick.
                destination(builder, "module/{id}/{mode}", new ScreenRouteContent(nav, 14));
                // A PC's page and its remote session: the two bodies that read only id with a back
                // action; names are picks.
                destination(builder, "device/{id}", new ScreenRouteContent(nav, 15));
                destination(builder, "remote/{id}", new ScreenRouteContent(nav, 16));
                // A PC's permissions (PermissionScreenKt.PermissionItem(deviceId, back)).
                destination(builder, "permissions/{id}", new ScreenRouteContent(nav, 17));
                // Autostart review (tools: autostart/all): reads id, "all" meaning every PC.
                destination(builder, "autostart/{id}", new ScreenRouteContent(nav, 19));
                // Remote-session history (settings: remote_history/all) and its one-PC form: the
                // body with an optional id, drawn without one and with one.
                destination(builder, "remote_history", new ScreenRouteContent(nav, 21));
                destination(builder, "remote_history/{id}", new ScreenRouteContent(nav, 22));
                // The phone's copy of a received file (Notifications.cacheFile).
                destination(builder, "file", new ScreenRouteContent(nav, 24));
                // Back-only pages opened from settings and tools (NavigateRouteAction); which of the
                // back-only bodies draws which is a pick (see report).
                destination(builder, "account_security", new ScreenRouteContent(nav, 1));
                destination(builder, "plan", new ScreenRouteContent(nav, 4));
                destination(builder, "news", new ScreenRouteContent(nav, 5));
                destination(builder, "recovery_reminder", new ScreenRouteContent(nav, 6));
                destination(builder, "sessions", new ScreenRouteContent(nav, 18));
                destination(builder, "security", new ScreenRouteContent(nav, 20));
                destination(builder, "notif_prefs", new ScreenRouteContent(nav, 26));
                // Family (tools: NavigateRouteAction 23): no route body of the tree draws it, see
                // StringResources.FamilyScreen; back is NavRouteLambda's back.
                destination(builder, "family", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.FamilyScreen(new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Password vault (tools: NavigateRouteAction 22): drawn by StringResources.VaultScreen.
                destination(builder, "vault", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.VaultScreen(new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Compose (mail: NavigateRouteAction 9, MailDraftCopyAction): no route body of the
                // tree draws it, see StringResources.ComposeScreen; back is NavRouteLambda's back.
                destination(builder, "compose", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.ComposeScreen(new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Share links (tools: NavigateRouteAction 21): drawn by StringResources.SharesScreen.
                destination(builder, "shares", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.SharesScreen(new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // PDF tools on the phone (tools: NavigateRouteAction 25, 26, 17, 18): drawn by
                // StringResources.PdfScreen for the mode (merge, split, images, reorder).
                destination(builder, "pdf/{mode}", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.PdfScreen(String.valueOf(((androidx.navigation.NavBackStackEntry) entry).getArguments().getString("mode")), new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // A PC's camera (its card's camera tile, DeviceRouteAction 2): RemoteDestinations' CameraDestination.
                destination(builder, "camera/{id}", (Function4) (scope, entry, composer, changed) -> {
                    app.sydarel.ui.RemoteDestinationsKt.CameraDestination(String.valueOf(((androidx.navigation.NavBackStackEntry) entry).getArguments().getString("id")), new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                // Convert a file on a PC (tools: NavigateRouteAction 24): drawn by StringResources.ConvertScreen.
                destination(builder, "convert", (Function4) (scope, entry, composer, changed) -> {
                    StringResources.ConvertScreen(new NavRouteLambda(nav, 3), (androidx.compose.runtime.Composer) composer, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            default: {
                MediaPlayer[] player = (MediaPlayer[]) this.first;
                MutableState<String> playing = (MutableState<String>) this.second;
                MutableState<String> error = (MutableState<String>) this.third;
                DisposableEffectScope scope = (DisposableEffectScope) input;
                return scope.onDispose(() -> {
                    DashboardSectionsKt.releasePlayer(player, playing, error);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /** Registers route with body as its content, wrapped as a composable lambda keyed by the route. */
    private static void destination(NavGraphBuilder builder, String route, Function4 body) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(route.hashCode(), true, body));
    }
}
