package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * H4 of RemoteSessionBase: the PC's camera (camera/{id}): the camera session asks the PC to start
 * its camera, assembles the PC's camera frames (no decoder surface under Robolectric, so it asks
 * for key frames again), shows the stats line, and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteCameraTest extends RemoteSessionBase {
    @Test
    public void showsThePcsCameraAndEnds() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen, "camera/");
            Screen.settle(2000);
            assertFalse(screen.dump(), screen.shows(Localizer.localize("waiting_picture")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("path_relay") + " \u00b7 H.264"));
            Map<String, Object> pc = pc(session(deviceId));
            assertTrue(String.valueOf(pc.get("inputs")), String.valueOf(pc.get("inputs")).contains("k=cam_start, w=1280, h=720"));
            assertTrue(String.valueOf(pc), Json.num(pc, "cameraFrames", 0) >= 2);

            screen.click(Localizer.localize("end"));
            Screen.settle(2000);
            assertEquals("ended_by_web", session(deviceId).get("endReason"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("session_ended")));
        }
    }
}
