/*
 * Signs up, links a PC named Desk, then fills the stub server directly with one security-feed
 * entry, one logged error and one intruder media item. The test walks the security monitor's tabs
 * in turn: the feed, then intruder media (view, then delete after confirming), then errors (clear
 * after confirming), then state and vault. At each step it checks both the screen and, where
 * something is removed, the server's account state.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/** One job of PcToolsBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class SecurityMonitorTest extends PcToolsBase {
    @Test
    public void securityMonitorShowsTheFeedOpensIntruderMediaAndClearsErrors() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            linkPc(scenario, screen, "Desk");
            // Used both in the stub list paths and to read the account's state back at the end.
            String accountId = accountId("owner");
            // The entry's deviceName, Office, is what the feed tab must show.
            call(server, "POST", "/stub/accounts/" + accountId + "/lists/securityFeed", Json.of("at", "2026-12-17T08:00:00Z",
                "source", "pc", "kind", "attempt", "group", "attempts", "severity", "high", "deviceName", "Office", "titleKey", "sf_other"));
            call(server, "POST", "/stub/accounts/" + accountId + "/lists/errors", Json.of("signature", "E_DISK_FULL",
                "severity", "warning", "count", 3L, "lastAt", "2026-12-17T08:00:00Z"));
            // The reply's id names the viewed file and is checked later against the account's
            // intruderMedia list.
            Map<String, Object> media = call(server, "POST", "/stub/media", Json.of("handle", "owner", "caption", "At the desk",
                "data", java.util.Base64.getEncoder().encodeToString(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9})));

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("sc_title"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Office"));

            screen.click(Localizer.localize("sc_tab_intruder"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("At the desk"));
            screen.click(Localizer.localize("sc_view_media"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(media.get("id") + ".jpg"));
            // The viewer covers the list; going back shows the delete button again.
            clickDescribed(screen, Localizer.localize("back"));
            Screen.settle(500);
            clickDescribed(screen, Localizer.localize("sc_delete_media"));
            clickInDialog(Localizer.localize("sc_delete"));
            Screen.settle(2000);
            // The caption has to be gone from the screen and the id gone from the server's list.
            assertTrue(screen.dump(), !screen.shows("At the desk") && !String.valueOf(server.state.accounts.get(accountId).get("intruderMedia")).contains((String) media.get("id")));

            screen.click(Localizer.localize("sc_tab_errors"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("E_DISK_FULL") && screen.shows(Localizer.localize("sc_error_logged")));
            // The button and the dialog's confirm share the same label, so the second click goes
            // to the dialog.
            screen.click(Localizer.localize("sc_errors_clear"));
            clickInDialog(Localizer.localize("sc_errors_clear"));
            Screen.settle(2000);
            assertTrue(stubs.server.State.listIn(server.state.accounts.get(accountId), "errors").isEmpty());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sc_errors_empty")));

            screen.click(Localizer.localize("sc_tab_state"));
            Screen.settle(2000);
            // The linked PC Desk is listed on the state tab as unlocked.
            assertTrue(screen.dump(), screen.shows("Desk") && screen.shows(Localizer.localize("unlocked")));
            screen.click(Localizer.localize("sc_tab_vault"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sc_vault_not")) && screen.shows(Localizer.localize("sc_vault_how")));
        }
    }
}
