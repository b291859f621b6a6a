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

/**
 * H1-H4: a remote session with a linked PC (route remote/{id}) against the stand-in relay and its
 * make-believe PC: the signed start, the relay socket, the safety PIN both ends derive, the PC's
 * presence; frames and input; clipboard, chat and a file sent; a viewer invited and approved; end.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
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

    static Map<String, Object> call(StubServer server, String method, String path, Map<String, Object> body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Json.write(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        return Json.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Signs up, links a PC on the stand-in and opens its remote session; returns the PC's id. */
    private String openSession(ActivityScenario<MainActivity> scenario, Screen screen) throws Exception {
        screen.signUp(server, "owner");
        String accountId = null;
        for (Map<String, Object> account : server.state.accounts.values()) {
            if ("owner".equals(account.get("handle"))) {
                accountId = String.valueOf(account.get("id"));
            }
        }
        String deviceId = server.addPc(accountId, "Office");
        // The phone's owner key, which signs the start, was registered with the account earlier (D10).
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new app.family.OwnerKeyApi(app.strings.AppContext.apiClient()).createOwnerKey(continuation));
        scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "remote/" + deviceId)));
        Screen.settle(4000);
        return deviceId;
    }

    /** The stand-in's view of the (newest) session with the PC. */
    private Map<String, Object> session(String deviceId) throws Exception {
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

    private static Map<String, Object> pc(Map<String, Object> session) {
        return Json.obj(session.get("pc"));
    }

    @Test
    public void startsASessionWithTheSafetyPinAndFollowsThePcsPresence() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            Map<String, Object> s = session(deviceId);
            assertEquals(String.valueOf(s), "live", s.get("status"));
            // Both ends derived the same PIN from the two ephemeral keys; the PC got the app's hello.
            String pin = String.valueOf(pc(s).get("pin"));
            assertTrue(screen.dump(), screen.shows(pin));
            assertEquals(true, pc(s).get("helloSeen"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("online")));

            call(server, "POST", "/stub/remote/" + s.get("sid") + "/pc", Json.of("present", false));
            Screen.settle(1500);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("offline")));
            call(server, "POST", "/stub/remote/" + s.get("sid") + "/pc", Json.of("present", true));
            Screen.settle(2500);
            String newPin = String.valueOf(pc(session(deviceId)).get("pin"));
            assertTrue(screen.dump(), screen.shows(newPin));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("online")));
        }
    }

    @Test
    public void showsThePcsFrameAndSendsTypingKeysAndTaps() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            // The PC's frame was drawn and acked; its stats line shows.
            assertFalse(screen.dump(), screen.shows(Localizer.localize("waiting_picture")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("path_relay")));
            assertTrue(String.valueOf(session(deviceId)), Json.num(pc(session(deviceId)), "lastAck", 0) >= 1);
            // The phone's screen stays on while the session is shown.
            scenario.onActivity(activity -> assertTrue((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));

            screen.type(0, "hi");
            screen.type(0, "hi!");
            screen.click("Esc");
            Screen.settle(1000);
            Map<String, Object> pc = pc(session(deviceId));
            assertEquals("hi!", pc.get("typed"));
            assertTrue(String.valueOf(pc.get("inputs")), String.valueOf(pc.get("inputs")).contains("code=Escape"));

            // A tap on the PC's picture clicks at the cursor (trackpad mode).
            androidx.compose.ui.semantics.SemanticsNode stats = null;
            for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
                if (Screen.text(node).contains(Localizer.localize("path_relay"))) {
                    stats = node;
                }
            }
            android.view.View[] compose = new android.view.View[1];
            scenario.onActivity(activity -> compose[0] = composeView(activity.getWindow().getDecorView()));
            float x = compose[0].getWidth() / 2f;
            float y = stats.getBoundsInRoot().getTop() - 60;
            long down = android.os.SystemClock.uptimeMillis();
            float[] at = {x, y};
            scenario.onActivity(activity -> {
                compose[0].dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
                compose[0].dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
            });
            Screen.settle(1000);
            String inputs = String.valueOf(pc(session(deviceId)).get("inputs"));
            assertTrue(inputs, inputs.contains("k=mouse, a=click"));
        }
    }

    @Test
    public void exchangesClipboardChatAndAFileWithThePc() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            String sid = String.valueOf(session(deviceId).get("sid"));
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) androidx.test.core.app.ApplicationProvider
                .getApplicationContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);

            // The PC's clipboard, copied here.
            call(server, "POST", "/stub/remote/" + sid + "/clip", Json.of("text", "from the PC"));
            Screen.settle(1500);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("clip_from_pc")));
            screen.click(Localizer.localize("clip_copy_pc"));
            assertEquals("from the PC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // This phone's clipboard, sent to the PC.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("t", "from the phone"));
            screen.click(Localizer.localize("clip_send"));
            Screen.settle(1000);
            assertEquals("from the phone", pc(session(deviceId)).get("clipboard"));

            // A file picked on the phone is saved on the PC.
            java.io.File file = new java.io.File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "notes.txt");
            java.nio.file.Files.write(file.toPath(), "remember the milk".getBytes(StandardCharsets.UTF_8));
            clickDescribed(screen, Localizer.localize("fu_send_file"));
            scenario.onActivity(activity -> {
                org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
                org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
                shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
            });
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sent")));
            List<Object> saved = Json.list(pc(session(deviceId)), "saved");
            assertTrue(String.valueOf(saved), String.valueOf(saved).contains("notes.txt"));

            // Chat with the person at the PC, who answers.
            screen.click(Localizer.localize("rl_chat"));
            screen.type(1, "hello PC");
            clickDescribed(screen, Localizer.localize("send"));
            Screen.settle(1500);
            assertTrue(String.valueOf(pc(session(deviceId)).get("chat")), String.valueOf(pc(session(deviceId)).get("chat")).contains("text=hello PC"));
            assertTrue(screen.dump(), screen.shows("echo: hello PC"));
        }
    }

    @Test
    public void invitesAViewerApprovesThemAndEnds() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            String sid = String.valueOf(session(deviceId).get("sid"));
            screen.click(Localizer.localize("gu_create"));
            Screen.settle(1500);
            java.util.regex.Matcher link = java.util.regex.Pattern.compile("/me/remote/guest/#s=\\w+&k=[\\w-]+").matcher(screen.dump());
            assertTrue(screen.dump(), link.find());

            // A guest opens the link; the phone checks the invite's MAC and asks for approval.
            Map<String, Object> guest = call(server, "POST", "/stub/remote/" + sid + "/guest", Json.of("link", link.group(), "name", "Sam"));
            Screen.settle(1500);
            assertTrue(screen.dump(), screen.shows("Sam"));
            screen.click(Localizer.localize("gu_approve"));
            Screen.settle(1500);
            Map<String, Object> s = session(deviceId);
            assertTrue(String.valueOf(s.get("guests")), String.valueOf(s.get("guests")).contains("state=approved"));
            assertTrue(String.valueOf(pc(s).get("viewers")), String.valueOf(pc(s).get("viewers")).contains(String.valueOf(guest.get("gid"))));

            screen.click(Localizer.localize("end"));
            Screen.settle(2000);
            assertEquals("ended_by_web", session(deviceId).get("endReason"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("session_ended")));
        }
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

    private static android.view.View composeView(android.view.View view) {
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
