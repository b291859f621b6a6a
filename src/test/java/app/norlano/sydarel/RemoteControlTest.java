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
}
