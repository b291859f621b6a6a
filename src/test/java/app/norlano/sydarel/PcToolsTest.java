package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.Json;
import stubs.server.StubServer;

/**
 * Jobs of PcToolsBase (see there): the PC tools, the commands of a PC's page, and its permissions. The methods share
 * the class's sandbox: resetApp makes AppContext's singletons again for each.
 */
@RunWith(RobolectricTestRunner.class)
public class PcToolsTest extends PcToolsBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    @Test
    public void pcToolsRunASpeedTestAndListProcesses() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String deviceId = server.addPc(accountId("owner"), "Office");
            // Home lists the PC once it loads the devices again; its card opens the PC's page.
            screen.openPc("Office");

            screen.click(Localizer.localize("st_title"));
            answer(deviceId, "speedtest", Json.of("downMbps", 94.2, "upMbps", 38.5, "pingMs", 12.0, "jitterMs", 1.5));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("94.2"));

            screen.click(Localizer.localize("pr_title"));
            answer(deviceId, "proc_list", Json.of("total", 3L, "processes", Json.list(Json.of("name", "notepad.exe", "pid", 4242L, "cpu", 2.5, "memory", 300_000_000L),
                Json.of("name", "chrome.exe", "pid", 100L, "cpu", 20.0, "memory", 100_000_000L), Json.of("name", "explorer.exe", "pid", 7L, "memory", 200_000_000L))));
            Screen.settle(2000);
            // Sorted by CPU (an unmeasured one last), by memory, by name.
            assertOrder(screen, "chrome.exe", "notepad.exe", "explorer.exe");
            screen.click(Localizer.localize("pr_sort_mem"));
            assertOrder(screen, "notepad.exe", "explorer.exe", "chrome.exe");
            screen.click(Localizer.localize("pr_sort_name"));
            assertOrder(screen, "chrome.exe", "explorer.exe", "notepad.exe");
            screen.type(0, "note");
            assertTrue(screen.dump(), screen.shows("notepad.exe") && !screen.shows("chrome.exe"));

            // End task, after asking: a protected program is refused, then one is ended.
            screen.click(Localizer.localize("pr_end_task"));
            clickInDialog(Localizer.localize("pr_end_task"));
            answerWith(deviceId, "proc_kill", Json.of("failed", true, "result", Json.of("ok", false, "error", "proc_protected")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pr_protected")));
            screen.click(Localizer.localize("pr_end_task"));
            clickInDialog(Localizer.localize("pr_end_task"));
            assertEquals(4242L, Json.num(Json.obj(Json.obj(lastCommand(server, deviceId).get("args")).get("payload")), "pid", 0));
            answer(deviceId, "proc_kill", Json.of("ended", true));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pr_ended").replace("{n}", "notepad.exe")) && !screen.shows("PID 4242"));
        }
    }

    /** From home, a PC's "All actions" page: its commands asked, sent, and the PC's answers shown. */
    @Test
    public void pcPageSendsItsCommandsAndShowsThePcsAnswers() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] pc = linkPc(scenario, screen, "Office");
            String deviceId = (String) pc[0];
            byte[] dek = (byte[]) pc[1];
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("home"));
            Screen.settle(2000);
            screen.click(Localizer.localize("all_actions"));
            Screen.settle(1000);

            // Restart is asked first; the PC schedules it in 30 s.
            String restart = Localizer.localize("restart");
            screen.clickExact(restart);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(Localizer.localize("confirm_restart"), String.valueOf(Shadows.shadowOf(ask).getMessage()));
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            answer(deviceId, "restart", Json.of("ok", true, "delaySec", 30L));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("\u2713 " + restart + " \u2014 " + Localizer.localize("res_scheduled").replace("{n}", "30")));

            // A message shown for 20 seconds: the tile opens the form, its button sends the text with the seconds.
            screen.clickExact(Localizer.localize("message"));
            screen.type(0, "  Back at five ");
            for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
                androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function1<Float, Boolean>> slide = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetProgress());
                if (slide != null) {
                    slide.getAction().invoke(20f);
                }
            }
            Screen.settle(300);
            screen.clickExact(Localizer.localize("save"));
            answer(deviceId, "message", Json.of("ok", true));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("\u2713 " + Localizer.localize("message")));
            Map<String, Object> message = Json.obj(Json.obj(lastCommand(server, deviceId).get("args")).get("payload"));
            assertEquals("Back at five", message.get("text"));
            assertEquals(20L, Json.num(message, "seconds", 0));

            // Hibernate, asked, on a PC without it.
            screen.clickExact(Localizer.localize("hibernate"));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            answerWith(deviceId, "hibernate", Json.of("failed", true, "result", Json.of("ok", false, "error", "hibernate_unavailable")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("res_no_hibernate")));

            // Log off, asked, while SydaRel is locked on the PC: the PC refuses with lock_active.
            screen.clickExact(Localizer.localize("logoff"));
            ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(Localizer.localize("confirm_logoff"), String.valueOf(Shadows.shadowOf(ask).getMessage()));
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            answerWith(deviceId, "logoff", Json.of("failed", true, "result", Json.of("ok", false, "error", "lock_active")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("res_lock_active")));

            // A screenshot: the PC puts its picture up sealed with its data key and names it in its answer.
            screen.clickExact(Localizer.localize("screenshot"));
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
            String fileId = "f_screenshot";
            String meta = "{\"name\":\"office-screen.png\",\"mime\":\"image/png\",\"size\":" + png.size() + "}";
            answerWith(deviceId, "screenshot", Json.of("result", Json.of("ok", true), "file", Json.of("id", fileId,
                "metaBlob", SealCrypto.sealMeta(meta, deviceId, fileId, dek),
                "parts", Json.list(Base64Codec.encode(SealCrypto.sealChunk(dek, png.toByteArray(), deviceId, fileId, 0, true))))));
            for (int i = 0; i < 40 && !screen.shows("office-screen.png"); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows("office-screen.png"));
            java.io.File picture = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "pc_media/office-screen.png");
            assertTrue(java.util.Arrays.equals(png.toByteArray(), java.nio.file.Files.readAllBytes(picture.toPath())));
            assertTrue(android.graphics.BitmapFactory.decodeFile(picture.getPath()) != null);
            // It opened on the file page; left by its back arrow (the last one on screen), the PC's page is back.
            assertEquals(picture, app.strings.Notifications.cacheFile);
            androidx.compose.ui.semantics.SemanticsNode back = null;
            for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
                List<String> described = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription());
                if (described != null && described.contains(Localizer.localize("back"))) {
                    back = node;
                }
            }
            ((kotlin.jvm.functions.Function0<?>) androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(back.getConfig(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
            Screen.settle(1000);
            assertTrue(screen.dump(), !screen.shows("office-screen.png") && screen.shows(Localizer.localize("pm_open")));

            // A PC that does not answer: the wait runs out with the timeout text.
            screen.clickExact(Localizer.localize("lock_windows"));
            for (int i = 0; i < 200 && !screen.shows(Localizer.localize("res_timeout")); i++) {
                Screen.settle(500);
            }
            assertTrue(screen.dump(), screen.shows("\u231b " + Localizer.localize("lock_windows") + " \u2014 " + Localizer.localize("res_timeout")));
        }
    }

    private static void assertOrder(Screen screen, String... names) {
        String shown = screen.dump();
        for (int i = 1; i < names.length; i++) {
            assertTrue(shown, shown.indexOf(names[i - 1]) >= 0 && shown.indexOf(names[i - 1]) < shown.indexOf(names[i]));
        }
    }

    /** From a PC's page, its permissions: a switch turned off after its question and on again, stored; a failed save on the status line. */
    @Test
    public void pcPermissionsSwitchedAfterAskingAndStored() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String deviceId = server.addPc(accountId("owner"), "Office");
            screen.openPc("Office");
            screen.click(Localizer.localize("pm_open"));
            Screen.settle(2000);
            Map<String, Object> device = server.state.devices.get(deviceId);
            // Screen control (the fifth switch) ends an open session when turned off: its own question.
            screen.toggle(4);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pm_confirm_off_session").replace("{p}", Localizer.localize("pm_control")).replace("{n}", "Office")));
            clickInDialog(Localizer.localize("pm_turn_off"));
            Screen.settle(1000);
            assertEquals(false, Json.obj(device, "permissions").get("control"));
            screen.toggle(4);
            clickInDialog(Localizer.localize("pm_allow"));
            Screen.settle(1000);
            assertEquals(true, Json.obj(device, "permissions").get("control"));
            // The PC is gone from the account meanwhile: the save fails on the status line.
            server.state.devices.remove(deviceId);
            screen.toggle(0);
            clickInDialog(Localizer.localize("pm_turn_off"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows("Office: " + Localizer.localize("err_not_found")));
        }
    }

    /** Waits for the app's command of [type] and posts [body] as the PC's answer. */
    private void answerWith(String deviceId, String type, java.util.Map<String, Object> body) throws Exception {
        for (int i = 0; i < 40 && !type.equals(lastCommand(server, deviceId).get("type")); i++) {
            Screen.settle(250);
        }
        call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + lastCommand(server, deviceId).get("id"), body);
        Screen.settle(2000);
    }
}
