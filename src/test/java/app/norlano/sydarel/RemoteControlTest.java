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
public class RemoteControlTest extends RemoteSessionBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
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

    /**
     * Unlock SydaRel on a PC whose SydaRel is locked: the button (its hello allows unlock) asks,
     * the PC unlocks and the label says it is not locked; a PC whose setting is off refuses.
     */
    @Test
    public void unlocksSydarelOnThePcAfterAskingAndShowsARefusal() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            lockAtThePc(deviceId);
            String unlock = Localizer.localize("unlock_sydarel");
            screen.click(unlock);
            confirm(unlock);
            waitFor(screen, "\u2713 " + unlock);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("res_not_locked")));
            assertEquals(false, pc(session(deviceId)).get("locked"));

            // Locked again at the PC, whose "unlock from a session" setting is now off: refused.
            Map<String, Object> device = server.state.devices.get(deviceId);
            device.put("permissions", Json.of("unlockFromSession", false));
            lockAtThePc(deviceId);
            screen.click(unlock);
            confirm(unlock);
            waitFor(screen, Localizer.localize("res_unlock_off"));
            assertEquals(true, pc(session(deviceId)).get("locked"));
        }
    }

    /** The keyboard languages the PC's hello lists: one sent and set; one taken off the PC since is refused. */
    @Test
    public void setsAKeyboardLanguageThePcListsAndShowsAnUnavailableOne() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("lay_title")) && screen.shows(Localizer.localize("lay_sub")));
            screen.click("Arabic (101)");
            waitFor(screen, Localizer.localize("lay_set"));
            Screen.settle(500);
            assertEquals("00000401", pc(session(deviceId)).get("layout"));
            server.state.devices.get(deviceId).put("layouts", Json.list(Json.of("id", "00000409", "name", "English (United States)")));
            screen.click("French");
            waitFor(screen, Localizer.localize("lay_unavailable"));
        }
    }

    /** The privacy curtain switched on is refused by a PC that lacks it; blocked input is switched on. */
    @Test
    public void curtainRefusedWhereThePcLacksItAndInputBlocked() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            screen.toggle(0);
            waitFor(screen, Localizer.localize("rl_n_curtain_unavailable"));
            screen.toggle(1);
            Screen.settle(1000);
            String inputs = String.valueOf(pc(session(deviceId)).get("inputs"));
            assertTrue(inputs, inputs.contains("k=cfg, curtain=true") && inputs.contains("k=cfg, blockInput=true"));
            assertEquals(java.util.Arrays.asList(androidx.compose.ui.state.ToggleableState.Off, androidx.compose.ui.state.ToggleableState.On), switches(screen));
        }
    }

    /** The states of the switches on screen, in order. */
    private static java.util.List<Object> switches(Screen screen) {
        java.util.List<Object> states = new java.util.ArrayList<>();
        for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
            Object state = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState());
            if (state != null) {
                states.add(state);
            }
        }
        return states;
    }

    /** SydaRel locked at the PC: the PC leaves and comes back, its hello saying it is locked. */
    private void lockAtThePc(String deviceId) throws Exception {
        server.state.devices.get(deviceId).put("locked", true);
        call(server, "POST", "/stub/remote/" + session(deviceId).get("sid") + "/pc", Json.of("present", false));
        Screen.settle(500);
        call(server, "POST", "/stub/remote/" + session(deviceId).get("sid") + "/pc", Json.of("present", true));
        Screen.settle(2500);
    }

    /** Answers the flow's question (titled [title]) with its positive button. */
    private static void confirm(String title) throws InterruptedException {
        Screen.settle(500);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle()), String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle()).contains(title));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void waitFor(Screen screen, String text) throws InterruptedException {
        for (int i = 0; i < 60 && !screen.shows(text); i++) {
            Screen.settle(100);
        }
        assertTrue(screen.dump(), screen.shows(text));
    }
}
