package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.StubServer;

/** One job of PcToolsBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class PcToolsTest extends PcToolsBase {
    @Test
    public void pcToolsRunASpeedTestAndListProcesses() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String deviceId = server.addPc(accountId("owner"), "Office");
            // Home lists the PC once it loads the devices again; its card opens the PC's page.
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("home"));
            Screen.settle(2000);
            screen.click("Office");
            Screen.settle(1000);

            screen.click(Localizer.localize("st_title"));
            answer(deviceId, "speedtest", Json.of("downMbps", 94.2, "upMbps", 38.5, "pingMs", 12.0, "jitterMs", 1.5));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("94.2"));

            screen.click(Localizer.localize("pr_title"));
            answer(deviceId, "proc_list", Json.of("total", 2L, "processes", Json.list(Json.of("name", "notepad.exe", "pid", 4242L),
                Json.of("name", "chrome.exe", "pid", 100L))));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("notepad.exe") && screen.shows("chrome.exe"));
            screen.type(0, "note");
            assertTrue(screen.dump(), screen.shows("notepad.exe") && !screen.shows("chrome.exe"));

            // End task, after asking: a protected program is refused, then one is ended.
            screen.click(Localizer.localize("pr_end_task"));
            clickInDialog(Localizer.localize("pr_end_task"));
            answerWith(deviceId, Json.of("failed", true, "result", Json.of("ok", false, "error", "proc_protected")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pr_protected")));
            screen.click(Localizer.localize("pr_end_task"));
            clickInDialog(Localizer.localize("pr_end_task"));
            assertEquals(4242L, Json.num(Json.obj(Json.obj(lastCommand(server, deviceId).get("args")).get("payload")), "pid", 0));
            answer(deviceId, "proc_kill", Json.of("ended", true));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pr_ended").replace("{n}", "notepad.exe")) && !screen.shows("PID 4242"));
        }
    }

    /** Waits for the app's proc_kill and posts [body] as the PC's answer. */
    private void answerWith(String deviceId, java.util.Map<String, Object> body) throws Exception {
        for (int i = 0; i < 40 && !"proc_kill".equals(lastCommand(server, deviceId).get("type")); i++) {
            Screen.settle(250);
        }
        call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + lastCommand(server, deviceId).get("id"), body);
        Screen.settle(2000);
    }
}
