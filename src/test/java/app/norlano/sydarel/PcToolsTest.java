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

/**
 * F2-F5 and B5: a linked PC's module dashboards (network: trust a device by its MAC), the
 * security monitor, the autostart review, the PC tools over a session, and linking a PC during
 * onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class PcToolsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A PC linked by its pair link on the signed-in phone: its id and the data key it was handed. */
    private Object[] linkPc(ActivityScenario<MainActivity> scenario, Screen screen) throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        Map<String, Object> pairing = RemoteTest.call(server, "POST", "/stub/pc/pair", Json.of("name", "Office", "ecdhPub", Base64Codec.encode(pcPoint)));
        scenario.onActivity(activity -> activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
            Uri.parse("https://link.example/p/" + pairing.get("pairId") + "." + pairing.get("token")))));
        Screen.settle(2000);
        screen.click(Localizer.localize("approve_link"));
        Screen.settle(3000);
        Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
        String deviceId = String.valueOf(stored.get("deviceId"));
        byte[] dek = SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), deviceId + "|pair-dek|v1");
        return new Object[] {deviceId, dek};
    }

    /** The PC reports a module's state, sealed with its data key. */
    private void report(String deviceId, byte[] dek, String module, String state) throws Exception {
        RemoteTest.call(server, "PUT", "/stub/pc/" + deviceId + "/modules/" + module,
            Json.of("blob", SealCrypto.seal(dek, state.getBytes(StandardCharsets.UTF_8), deviceId + "|module|" + module)));
    }

    private static Map<String, Object> lastCommand(StubServer server, String deviceId) {
        List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
        return Json.obj(commands.get(commands.size() - 1));
    }

    @Test
    public void networkDashboardTrustsADeviceByItsMac() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] pc = linkPc(scenario, screen);
            String deviceId = (String) pc[0];
            report(deviceId, (byte[]) pc[1], "network", "{\"config\":{\"alerts\":{\"newDevice\":true}},\"network\":{\"ssid\":\"Home\"},"
                + "\"counts\":{\"online\":2,\"new\":1,\"blocked\":0},\"devices\":[{\"mac\":\"aa:bb:cc:dd:ee:01\",\"name\":\"Printer\",\"ip\":\"192.0.2.7\"}]}");
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "module/" + deviceId + "/network")));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Printer"));

            screen.click(Localizer.localize("mn_trust"));
            clickInDialog(Localizer.localize("confirm"));
            Screen.settle(2000);
            Map<String, Object> command = lastCommand(server, deviceId);
            assertEquals("network_trust", command.get("type"));
            assertTrue(String.valueOf(command), String.valueOf(command.get("args")).contains("mac=AA:BB:CC:DD:EE:01"));
            RemoteTest.call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + command.get("id"), Json.of("result", Json.of("ok", true)));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("\u2713 " + Localizer.localize("mn_trust")));
        }
    }

    private String accountId(String handle) {
        for (Map<String, Object> account : server.state.accounts.values()) {
            if (handle.equals(account.get("handle"))) {
                return String.valueOf(account.get("id"));
            }
        }
        throw new AssertionError("no account " + handle);
    }

    @Test
    public void securityMonitorShowsTheFeedOpensIntruderMediaAndClearsErrors() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = accountId("owner");
            RemoteTest.call(server, "POST", "/stub/accounts/" + accountId + "/lists/securityFeed", Json.of("at", "2026-12-17T08:00:00Z",
                "source", "pc", "kind", "attempt", "group", "attempts", "severity", "high", "deviceName", "Office", "titleKey", "sf_other"));
            RemoteTest.call(server, "POST", "/stub/accounts/" + accountId + "/lists/errors", Json.of("signature", "E_DISK_FULL",
                "severity", "warning", "count", 3L, "lastAt", "2026-12-17T08:00:00Z"));
            Map<String, Object> media = RemoteTest.call(server, "POST", "/stub/media", Json.of("handle", "owner", "caption", "At the desk",
                "data", java.util.Base64.getEncoder().encodeToString(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9})));

            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("sc_title"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Office"));

            screen.click(Localizer.localize("sc_tab_intruder"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("At the desk"));
            screen.click(Localizer.localize("sc_view_media"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(media.get("id") + ".jpg"));
            RemoteTest.clickDescribed(screen, Localizer.localize("back"));
            Screen.settle(500);

            screen.click(Localizer.localize("sc_tab_errors"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("E_DISK_FULL"));
            screen.click(Localizer.localize("sc_errors_clear"));
            clickInDialog(Localizer.localize("sc_errors_clear"));
            Screen.settle(2000);
            assertTrue(stubs.server.State.listIn(server.state.accounts.get(accountId), "errors").isEmpty());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sc_errors_empty")));
        }
    }

    @Test
    public void autostartReviewRemovesASuspiciousEntryAfterAsking() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            String accountId = accountId("owner");
            String deviceId = server.addPc(accountId, "Office");
            RemoteTest.call(server, "POST", "/stub/accounts/" + accountId + "/lists/autostart", Json.of("key", "run:user:Updater",
                "kind", "run", "name", "Updater", "command", "C:\\Users\\User\\AppData\\upd.exe", "risk", "suspicious",
                "reason", "unsigned", "deviceId", deviceId));
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("as_title"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Updater"));
            screen.click(Localizer.localize("as_remove"));
            clickInDialog(Localizer.localize("as_remove"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("as_sent")));
            Map<String, Object> command = lastCommand(server, deviceId);
            assertEquals("autostart", command.get("type"));
            assertEquals("remove", Json.obj(command.get("args")).get("action"));
        }
    }

    @Test
    public void addsAPcLaterByItsCode() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        Map<String, Object> pairing = RemoteTest.call(server, "POST", "/stub/pc/pair", Json.of("name", "Office", "ecdhPub", Base64Codec.encode(pcPoint)));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // Home's "no PCs" card: add a PC by the code shown beside its QR.
            screen.click(Localizer.localize("add_pc"));
            screen.type(0, String.valueOf(pairing.get("code")));
            screen.click(Localizer.localize("continue"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(String.valueOf(pairing.get("code"))));
            screen.click(Localizer.localize("approve_link"));
            Screen.settle(3000);
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            assertEquals(screen.dump(), "approved", stored.get("status"));
            String deviceId = String.valueOf(stored.get("deviceId"));
            // The PC can open the data key it was handed.
            SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), deviceId + "|pair-dek|v1");
        }
    }

    /** Waits for the app's next command of [type] to the PC and answers it with [result]. */
    private void answer(String deviceId, String type, Map<String, Object> result) throws Exception {
        for (int i = 0; i < 40; i++) {
            Map<String, Object> command = lastCommandOrNull(deviceId);
            if (command != null && type.equals(command.get("type")) && "queued".equals(command.get("status"))) {
                RemoteTest.call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + command.get("id"), Json.of("result", result));
                return;
            }
            Screen.settle(250);
        }
        throw new AssertionError("no " + type + " command for the PC");
    }

    private Map<String, Object> lastCommandOrNull(String deviceId) {
        List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
        return commands.isEmpty() ? null : Json.obj(commands.get(commands.size() - 1));
    }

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
            assertTrue(screen.dump(), screen.shows("94.2 Mbps"));

            screen.click(Localizer.localize("pr_title"));
            answer(deviceId, "proc_list", Json.of("total", 2L, "processes", Json.list(Json.of("name", "notepad.exe", "pid", 4242L),
                Json.of("name", "chrome.exe", "pid", 100L))));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("notepad.exe") && screen.shows("chrome.exe"));
            screen.type(0, "note");
            assertTrue(screen.dump(), screen.shows("notepad.exe") && !screen.shows("chrome.exe"));
        }
    }

    /** Clicks the node showing [text] in the dialog on top (a dialog is a window of its own). */
    static void clickInDialog(String text) throws InterruptedException {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<androidx.compose.ui.semantics.SemanticsNode> nodes = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), nodes);
        for (androidx.compose.ui.semantics.SemanticsNode node : nodes) {
            androidx.compose.ui.semantics.AccessibilityAction<?> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
            if (click != null && Screen.text(node).contains(text)) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                Screen.settle(300);
                return;
            }
        }
        throw new AssertionError("nothing to click with \"" + text + "\" in the dialog");
    }

    private static void collect(android.view.View view, List<androidx.compose.ui.semantics.SemanticsNode> out) {
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
            out.addAll(androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(((androidx.compose.ui.platform.ViewRootForTest) view).getSemanticsOwner(), true, true));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
