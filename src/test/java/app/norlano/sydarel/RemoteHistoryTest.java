/*
 * Ends a live session from the app, then opens the remote-session history from settings and the
 * Office PC's session detail, checking the labels of its fields and timeline events.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A remote session with a PC, ended, then settings → remote sessions: the list (GET
 * /api/account/remote/history) and the session's detail with its timeline (GET
 * /api/account/remote/{sid}) in the tree's detail view.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteHistoryTest extends RemoteSessionBase {
    @Test
    public void endedSessionListedWithTimeline() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            screen.click(Localizer.localize("end"));
            Screen.settle(2000);
            assertEquals("ended_by_web", session(deviceId).get("endReason"));

            // A new intent with a route extra switches the running activity to settings without
            // launching it again.
            scenario.onActivity(activity -> activity.onNewIntent(new Intent().putExtra("route", "settings")));
            Screen.settle(1000);
            screen.click(Localizer.localize("rh_title"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rh_utc_note")));
            // Clicking the PC's name in the list opens that session's detail.
            screen.click("Office");
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rh_started")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rh_phone")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rh_ev_start")));
            // The end event shows its label, a middle dot and the reason text whose key is rh_end_
            // followed by the endReason checked above.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rh_ev_end") + " \u00b7 " + Localizer.localize("rh_end_ended_by_web")));
        }
    }
}
