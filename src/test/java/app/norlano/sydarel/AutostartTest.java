/*
 * Checks the autostart review under Tools. An entry marked suspicious is put on the account's
 * autostart list on the test server for a newly added PC. The owner opens the review, removes the
 * entry and confirms in the dialog. The test then reads the last command queued for that PC and
 * checks its type and action.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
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
public class AutostartTest extends PcToolsBase {
    @Test
    public void autostartReviewRemovesASuspiciousEntryAfterAsking() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = accountId("owner");
            // The entry carries this PC's device id, so the removal is sent to this PC.
            String deviceId = server.addPc(accountId, "Office");
            call(server, "POST", "/stub/accounts/" + accountId + "/lists/autostart", Json.of("key", "run:user:Updater",
                "kind", "run", "name", "Updater", "command", "C:\\Users\\User\\AppData\\upd.exe", "risk", "suspicious",
                "reason", "unsigned", "deviceId", deviceId));
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("as_title"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Updater"));
            // as_remove is clicked twice: first the button on the entry, then the confirming
            // button inside the dialog.
            screen.click(Localizer.localize("as_remove"));
            clickInDialog(Localizer.localize("as_remove"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("as_sent")));
            Map<String, Object> command = lastCommand(server, deviceId);
            assertEquals("autostart", command.get("type"));
            // The action sits two maps deep, in args, then payload.
            assertEquals("remove", Json.obj(Json.obj(command.get("args")).get("payload")).get("action"));
        }
    }
}
