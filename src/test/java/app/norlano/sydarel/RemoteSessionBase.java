package app.norlano.sydarel;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import java.util.List;
import java.util.Map;
import stubs.server.Json;

/**
 * Base of the remote-session tests (RemoteTest, RemotePlanTest, RemoteControlTest,
 * RemoteExchangeTest, RemoteGuestTest...; one job a class): helpers on JobTestBase. The jobs: a remote session with a linked PC
 * (route remote/{id}) against the stand-in relay and its make-believe PC: the signed start, the relay socket, the safety PIN both ends derive, the PC's
 * presence; frames and input; clipboard, chat and a file sent; a viewer invited and approved; end.
 */
public abstract class RemoteSessionBase extends JobTestBase {
    /** Signs up, links a PC on the stand-in and opens its remote session; returns the PC's id. */
    protected String openSession(ActivityScenario<MainActivity> scenario, Screen screen) throws Exception {
        return openSession(scenario, screen, "remote/");
    }

    /** The same, opening the route [route] + the PC's id (remote/, camera/). */
    protected String openSession(ActivityScenario<MainActivity> scenario, Screen screen, String route) throws Exception {
        screen.signUp(server, "owner");
        String accountId = null;
        for (Map<String, Object> account : server.state.accounts.values()) {
            if ("owner".equals(account.get("handle"))) {
                accountId = String.valueOf(account.get("id"));
            }
        }
        String deviceId = server.addPc(accountId, "Office");
        // The phone's owner key, which signs the start, was registered with the account earlier.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new app.family.OwnerKeyApi(app.strings.AppContext.apiClient()).createOwnerKey(continuation));
        scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", route + deviceId)));
        Screen.settle(4000);
        return deviceId;
    }

    /** The stand-in's view of the (newest) session with the PC. */
    protected Map<String, Object> session(String deviceId) throws Exception {
        Map<String, Object> found = null;
        for (Object item : Json.list(call(server, "GET", "/stub/remote", null), "items")) {
            Map<String, Object> s = Json.obj(item);
            if (deviceId.equals(s.get("deviceId")) && (found == null || String.valueOf(s.get("createdAt")).compareTo(String.valueOf(found.get("createdAt"))) >= 0)) {
                found = s;
            }
        }
        assertNotNull("no session for " + deviceId, found);
        return found;
    }

    protected static Map<String, Object> pc(Map<String, Object> session) {
        return Json.obj(session.get("pc"));
    }

    /** Clicks the last clickable node whose content description (an icon button's) is [description]. */
    static void clickDescribed(Screen screen, String description) throws InterruptedException {
        androidx.compose.ui.semantics.AccessibilityAction<?> found = null;
        for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
            List<String> described = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
            androidx.compose.ui.semantics.AccessibilityAction<?> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (described != null && click != null && described.contains(description)) {
                found = click;
            }
        }
        if (found == null) {
            throw new AssertionError("nothing described \"" + description + "\" to click:\n" + screen.dump());
        }
        ((kotlin.jvm.functions.Function0<?>) found.getAction()).invoke();
        Screen.settle(300);
    }

    protected static android.view.View composeView(android.view.View view) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = composeView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
