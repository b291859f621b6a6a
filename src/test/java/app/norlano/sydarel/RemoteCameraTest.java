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
 * A test on RemoteSessionBase: the PC's camera (camera/{id}): the camera session asks the PC to start
 * its camera, assembles the PC's camera frames (no decoder surface under Robolectric, so it asks
 * for key frames again), shows the stats line; its microphone's audio is parsed and decoded and
 * its level shown; then it ends.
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

            // Its microphone: the PC's ADTS audio is parsed and decoded (a pass-through codec here); its level shows.
            screen.toggle(0);
            Screen.settle(2500);
            float level = 0;
            for (androidx.compose.ui.semantics.SemanticsNode node : screen.nodes()) {
                androidx.compose.ui.semantics.ProgressBarRangeInfo info = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
                level = Math.max(level, info == null ? 0 : info.getCurrent());
            }
            assertTrue(screen.dump(), level > 0);
            assertTrue(String.valueOf(pc(session(deviceId)).get("inputs")), String.valueOf(pc(session(deviceId)).get("inputs")).contains("k=mic_start, rate=48000"));

            screen.click(Localizer.localize("end"));
            Screen.settle(2000);
            assertEquals("ended_by_web", session(deviceId).get("endReason"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("session_ended")));
        }
    }
}
