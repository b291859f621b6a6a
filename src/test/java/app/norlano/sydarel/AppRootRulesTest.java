package app.norlano.sydarel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.test.core.app.ActivityScenario;
import app.network.JsonHelper;
import app.strings.AppContext;
import app.strings.Localizer;
import java.util.Base64;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * Over the routes at most one overlay is drawn (a required update, a server prompt, then the
 * restriction, then an alert; the last two only when signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRootRulesTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    static void signIn(StubServer server) throws Exception {
        String accountId = server.createAccount("owner", "Owner");
        AppContext.settings().putString("sessionId", server.openSession(accountId,
            Base64.getEncoder().encodeToString(AppContext.keys().publicKeyDer()), AppContext.deviceId()));
    }

    /** Screen.settle, with Compose told of state changes (its own notifier runs for the class's first test only). */
    static void settle(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            Snapshot.Companion.sendApplyNotifications();
            Screen.settle(50);
        }
    }

    private static Screen launch(StubServer server) throws Exception {
        signIn(server);
        AppContext.settings().putBoolean("setupDone", true);
        Screen screen = Screen.of(ActivityScenario.launch(MainActivity.class));
        settle(1500);
        return screen;
    }

    @Test
    public void oneOverlayAtATimePromptBeforeRestrictionBeforeAlertAndOnlyPromptWhenSignedOut() throws Exception {
        Screen screen = launch(server);
        // Below the server's lowest version: a 426 reply asks for the latest release, whose
        // minVersion puts the update screen over everything; "Check again" once this one is served.
        server.state.appMinVersion = "5.0.0";
        AppContext.checkBan(true);
        settle(3000);
        String versions = Localizer.localize("upd_required_versions").replace("{have}", "4.2.7").replace("{need}", "5.0.0");
        assertTrue(screen.dump(), screen.shows(Localizer.localize("upd_required_title")) && screen.shows(versions));
        server.state.appMinVersion = "4.0.0";
        screen.click(Localizer.localize("upd_check_again"));
        settle(1500);
        assertFalse(screen.dump(), screen.shows(Localizer.localize("upd_required_title")));

        AppContext.pendingAlert.setValue((JsonObject) JsonHelper.parse("{\"title\":\"Alert A\"}"));
        AppContext.pendingMessage.setValue("Reason M");
        AppContext.pendingPrompt.setValue((JsonObject) JsonHelper.parse("{\"title\":\"Prompt P\"}"));
        settle(500);
        String shown = screen.dump();
        assertTrue(shown, shown.contains("Prompt P") && !shown.contains("Reason M") && !shown.contains("Alert A"));
        AppContext.pendingPrompt.setValue(null);
        settle(500);
        shown = screen.dump();
        assertTrue(shown, shown.contains(Localizer.localize("acc_banned_title")) && shown.contains("Reason M") && !shown.contains("Alert A"));
        AppContext.pendingMessage.setValue(null);
        settle(500);
        assertTrue(screen.shows("Alert A"));

        // Signed out: a restriction and an alert are not drawn, a prompt still is.
        AppContext.settings().putString("sessionId", null);
        AppContext.pendingMessage.setValue("Reason N");
        settle(500);
        shown = screen.dump();
        assertFalse(shown, shown.contains("Reason N") || shown.contains("Alert A"));
        AppContext.pendingPrompt.setValue((JsonObject) JsonHelper.parse("{\"title\":\"Prompt Q\"}"));
        settle(500);
        assertTrue(screen.shows("Prompt Q"));
    }
}
