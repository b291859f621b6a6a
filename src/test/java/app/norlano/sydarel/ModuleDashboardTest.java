/*
 * Links a PC named Office for a signed-up owner and has it report a network module state sealed
 * with its data key. The test opens the module route through onNewIntent and trusts the device
 * listed there. It then reads the app's command to the PC from the stub server's device record and
 * answers it as the PC would. After that answer the trust action shows a check mark.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/** One job of PcToolsBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class ModuleDashboardTest extends PcToolsBase {
    @Test
    public void networkDashboardTrustsADeviceByItsMac() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] pc = linkPc(scenario, screen, "Office");
            String deviceId = (String) pc[0];
            // One device is reported, with its MAC in lower case.
            report(deviceId, (byte[]) pc[1], "network", "{\"config\":{\"alerts\":{\"newDevice\":true}},\"network\":{\"ssid\":\"Home\"},"
                + "\"counts\":{\"online\":2,\"new\":1,\"blocked\":0},\"devices\":[{\"mac\":\"aa:bb:cc:dd:ee:01\",\"name\":\"Printer\",\"ip\":\"192.0.2.7\"}]}");
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "module/" + deviceId + "/network")));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Printer"));
            // No untranslated string key with one of these module prefixes may show on the screen.
            assertFalse(screen.dump(), java.util.regex.Pattern.compile("\\b(mf|mq|mp|md|mn|mpz|mv|mk)_[a-z_]+\\b").matcher(screen.dump()).find());

            screen.click(Localizer.localize("mn_trust"));
            // The confirmation is a dialog, so it is its own window and needs its own click.
            clickInDialog(Localizer.localize("confirm"));
            Screen.settle(2000);
            Map<String, Object> command = lastCommand(server, deviceId);
            assertEquals("network_trust", command.get("type"));
            // The MAC reaches the PC in upper case: aa:bb:cc:dd:ee:01 becomes AA:BB:CC:DD:EE:01.
            assertTrue(String.valueOf(command), String.valueOf(command.get("args")).contains("mac=AA:BB:CC:DD:EE:01"));
            // Posting a result to commands/{id} plays the PC's answer to that command.
            call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + command.get("id"), Json.of("result", Json.of("ok", true)));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("\u2713 " + Localizer.localize("mn_trust")));
        }
    }
}
