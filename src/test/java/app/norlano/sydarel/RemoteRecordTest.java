package app.norlano.sydarel;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A test on RemoteSessionBase: local recording of a session: started on the phone, the PC is told
 * (rec_web) and the session's next frame goes to the recorder's encoder. (Stopping waits for the
 * encoder's end of stream, which Robolectric's MediaCodec never gives for a surface input.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRecordTest extends RemoteSessionBase {
    @Test
    public void startsRecordingTheSession() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            screen.click(Localizer.localize("rec_start"));
            call(server, "POST", "/stub/remote/" + session(deviceId).get("sid") + "/frame", Json.of());
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rec_active")) && screen.shows(Localizer.localize("rec_stop")));
            assertTrue(String.valueOf(pc(session(deviceId)).get("inputs")), String.valueOf(pc(session(deviceId)).get("inputs")).contains("k=rec_web, on=true"));
        }
    }
}
