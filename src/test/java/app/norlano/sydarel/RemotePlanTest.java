/*
 * Checks that a session start is refused when the account's plan has no remote control. The test
 * signs up, switches the plan off on the test server, links a PC and routes the app to its
 * session, then expects the ended screen with the plan error.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.StubServer;

/** One job of RemoteSessionBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class RemotePlanTest extends RemoteSessionBase {
    @Test
    public void aPlanWithoutRemoteControlRefusesTheStart() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // Unlike openSession, this path registers no owner key, so the route is opened
            // straight after linking the PC.
            for (Map<String, Object> account : server.state.accounts.values()) {
                if ("owner".equals(account.get("handle"))) {
                    // A test-only act: the account's plan leaves remote control out.
                    call(server, "POST", "/stub/accounts/" + account.get("id") + "/plan", Json.of("remote", false));
                    String deviceId = server.addPc(String.valueOf(account.get("id")), "Office");
                    scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "remote/" + deviceId)));
                }
            }
            Screen.settle(3000);
            // Both texts must show: the session screen ends and says why. If no account had the
            // owner handle, nothing is routed and this check fails.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("session_ended")) && screen.shows(Localizer.localize("err_plan")));
        }
    }
}
