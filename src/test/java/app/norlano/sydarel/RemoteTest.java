/*
 * Checks a live session's start and how it fares through the PC's presence and the app's
 * lifecycle. Each test opens a session with openSession, then compares the screen with the test
 * server's session record and its pc part. That part holds the PIN the PC derived, its frame
 * counter and the inputs the app sent. Presence is toggled through the server; background and
 * return through the activity's lifecycle state.
 */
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
public class RemoteTest extends RemoteSessionBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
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
            // The PIN is read again after the PC comes back and must be the one shown; the test
            // does not require it to differ from the first.
            String newPin = String.valueOf(pc(session(deviceId)).get("pin"));
            assertTrue(screen.dump(), screen.shows(newPin));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("online")));
        }
    }

    /** The app sent to the background mid-session releases the PC's held keys; back, it asks for a refresh. */
    @Test
    public void backgroundReleasesHeldKeysAndComingBackRefreshes() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            // The frame counter before going to the background, or 0 if the PC has none yet.
            long frames = Json.num(pc(session(deviceId)), "frameId", 0);
            // Moving to CREATED stops the activity, which is how the app is sent to the
            // background.
            scenario.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
            Screen.settle(1000);
            String inputs = String.valueOf(pc(session(deviceId)).get("inputs"));
            // The text after the last {k= is the most recent input, so release_all must be the
            // final input sent, not merely one of them.
            assertTrue(inputs, inputs.substring(inputs.lastIndexOf("{k=")).startsWith("{k=release_all"));

            scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            Screen.settle(1500);
            Map<String, Object> s = session(deviceId);
            assertTrue(String.valueOf(pc(s).get("inputs")), String.valueOf(pc(s).get("inputs")).contains("{k=refresh}"));
            // A larger frameId shows that a new frame arrived after the return.
            assertTrue(frames + " then " + pc(s).get("frameId"), Json.num(pc(s), "frameId", 0) > frames);
            assertEquals("live", s.get("status"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("online")));
        }
    }
}
