/*
 * Drives the settings screen of a freshly reset app for a newly signed-up owner account: flipping
 * the telemetry switch on and off, reading the about card, and signing out. Each test launches
 * MainActivity, signs up against the stub server from JobTestBase, and opens settings. It then
 * checks three things: what the screen shows, what the app stored in AppContext settings, and what
 * the server recorded.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import app.usage.CrashReporter;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> privacy (the second switch, after the notifications card's) (sharing telemetry keeps crash reports; turning it off deletes them) and about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        // Runs before every test, so each one launches its activity from the app state resetApp
        // leaves.
        resetApp();
    }

    @Test
    public void telemetryOptOutDeletesCrashReports() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("settings"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("share_telemetry")));
            // Index 1 picks the second switch, index 0 being the notifications card's, so this
            // turns telemetry sharing on.
            screen.toggle(1);
            // The default of false means a missing key fails the check, so only a stored true
            // passes.
            assertEquals(true, AppContext.settings().getBoolean("shareTelemetry", false));
            // The crash is recorded only after sharing is on, so a report file is expected in the
            // report directory.
            CrashReporter.INSTANCE.recordException(new IllegalStateException("test crash"));
            File dir = CrashReporter.INSTANCE.getReportDir();
            // listFiles returns null when the path is not a readable directory, so both conditions
            // are needed before reading its length.
            assertTrue(String.valueOf(dir), dir.listFiles() != null && dir.listFiles().length > 0);
            screen.toggle(1);
            // Here the default is true for the same reason: a key that was never written would
            // read true and fail.
            assertEquals(false, AppContext.settings().getBoolean("shareTelemetry", true));
            // The directory must still exist after opting out; only its files go, leaving a length
            // of 0.
            assertEquals(0, dir.listFiles().length);
        }
    }

    /** About: the version, where the keys are kept, and the update check's answer. */
    @Test
    public void aboutCard() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("settings"));
            assertTrue(screen.dump(), screen.shows("4.2.7"));
            // The stand-in keystore makes the keys StrongBox asks for; this phone has no screen lock.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("key_storage") + ": StrongBox"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("no_lock_warning")));
            screen.click(Localizer.localize("check_updates"));
            // Gives the update check time to get its answer back before the up_to_date text is
            // looked for.
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("up_to_date")));
        }
    }

    /** Sign-out: confirmed, the phone forgets the session and goes back to welcome. */
    @Test
    public void signOut() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("settings"));
            // Read before signing out, because afterwards the stored session is null and the id is
            // needed to find the server's record.
            String session = AppContext.settings().getString("sessionId");
            // The row's text is its title and subtitle joined by one space, so clickExact has to
            // match both together.
            screen.clickExact(Localizer.localize("sign_out") + " " + Localizer.localize("sign_out_sub"));
            Screen.settle(500);
            // The sign-out row opens a confirmation dialog; Robolectric's ShadowDialog hands back
            // the latest one so its positive button can be pressed.
            android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(3000);
            assertEquals(null, AppContext.settings().getString("sessionId"));
            // The server ended the session too.
            assertEquals(true, server.state.sessions.get(session).get("revoked"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("oc_have_account")));
        }
    }
}
