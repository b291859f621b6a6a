package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> notification preferences loads the account's choices; a switch, the channel picker and a kind's level save the change on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotifPrefsTest extends JobTestBase {
    @Test
    public void switchSavesThePreference() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> account = server.state.accounts.values().iterator().next();
            Map<String, Object> security = stubs.server.Json.of("app", true, "bot", true, "web", true, "minSeverity", "warn");
            stubs.server.State.mapIn(account, "notifPrefs").put("kinds", stubs.server.Json.of("security", security));
            account.remove("handle"); // an account Telegram can't reach
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("np_item"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("np_item")));
            // The first switch: security alerts to this app as well as Telegram (on until changed).
            screen.toggle(0);
            Screen.settle(2000);
            assertEquals(false, ((Map<?, ?>) account.get("notifPrefs")).get("securityBoth"));
            // The channel picker: alerts to this app only.
            screen.clickExact(Localizer.localize("np_app"));
            Screen.settle(2000);
            assertEquals("app", ((Map<?, ?>) account.get("notifPrefs")).get("primary"));
            // Telegram can't be picked while it isn't connected: the picker says why.
            screen.clickExact(Localizer.localize("np_telegram"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("np_tg_missing")));
            assertEquals("app", ((Map<?, ?>) account.get("notifPrefs")).get("primary"));
            // A kind's row: its minimum level; only that field changes on the server.
            screen.click(Localizer.localize("nk_security"));
            screen.click(Localizer.localize("np_sev_alert"));
            Screen.settle(2000);
            assertEquals("alert", security.get("minSeverity"));
            assertEquals(true, security.get("app"));
        }
    }
}
