/*
 * Checks how a session handles a viewer who opens an invite link. The test creates the link on the
 * session screen, posts a guest join with it to the test server, then reads both the screen and
 * the server's session record. One test approves the guest, removes them and ends the session; the
 * other sends a join whose MAC does not match and expects a refusal. Each test starts from
 * resetApp, so no session or link carries over between them.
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
public class RemoteGuestTest extends RemoteSessionBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    @Test
    public void invitesAViewerApprovesThemAndEnds() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            // The sid is read once and reused for the guest calls; it names the session, not the
            // PC.
            String sid = String.valueOf(session(deviceId).get("sid"));
            String link = inviteLink(screen);

            // A guest opens the link; the phone checks the invite's MAC and asks for approval in a dialog.
            Map<String, Object> guest = call(server, "POST", "/stub/remote/" + sid + "/guest", Json.of("link", link, "name", "Sam"));
            Screen.settle(1500);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("gu_ask_text")) && screen.shows("Sam"));
            screen.click(Localizer.localize("gu_approve"));
            Screen.settle(1500);
            // The approval text's {n} placeholder takes the guest's name, so this checks both the
            // wording and who was approved.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("gu_approved").replace("{n}", "Sam")));
            assertFalse(screen.dump(), screen.shows(Localizer.localize("gu_ask_text")));
            Map<String, Object> s = session(deviceId);
            // The guests value is matched on its string form, so only the state=approved substring
            // is checked, not which entry holds it.
            assertTrue(String.valueOf(s.get("guests")), String.valueOf(s.get("guests")).contains("state=approved"));
            // The PC's viewer list must hold the gid the server returned for this guest, so the
            // approval reached the PC and not just the app.
            assertTrue(String.valueOf(pc(s).get("viewers")), String.valueOf(pc(s).get("viewers")).contains(String.valueOf(guest.get("gid"))));
            screen.click(Localizer.localize("gu_remove"));
            Family.confirm(); // gu_remove_q
            assertTrue(String.valueOf(session(deviceId).get("guests")), String.valueOf(session(deviceId).get("guests")).contains("state=removed"));
            // A removed viewer leaves the list, and the used link gives way to "Create link" again.
            assertFalse(screen.dump(), screen.shows(Localizer.localize("gu_waiting")) || screen.shows(Localizer.localize("gu_watching")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("gu_create")));


            screen.click(Localizer.localize("end"));
            Screen.settle(2000);
            // Ending from the app's button is recorded by the server as ended_by_web.
            assertEquals("ended_by_web", session(deviceId).get("endReason"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("session_ended")));
        }
    }

    @Test
    public void refusesAViewerWhoseInviteDoesNotMatch() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            String sid = String.valueOf(session(deviceId).get("sid"));
            String link = inviteLink(screen);
            // The guest's MAC is not the invite's: the phone refuses them and names them.
            call(server, "POST", "/stub/remote/" + sid + "/guest", Json.of("link", link, "name", "Mallory", "badMac", true));
            Screen.settle(1500);
            // The refusal names the guest through the same {n} placeholder, and the server marks
            // them denied rather than removed.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("gu_rejected").replace("{n}", "Mallory")));
            assertTrue(String.valueOf(session(deviceId).get("guests")), String.valueOf(session(deviceId).get("guests")).contains("state=denied"));
        }
    }

    /** The viewer link the session's "Create link" makes. */
    private static String inviteLink(Screen screen) throws InterruptedException {
        screen.click(Localizer.localize("gu_create"));
        Screen.settle(1500);
        // Matches the relative path /me/remote/guest/ with a fragment holding s (word characters)
        // and k (word characters or hyphens); find scans the whole dump, so the link can sit
        // inside any longer text.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("/me/remote/guest/#s=\\w+&k=[\\w-]+").matcher(screen.dump());
        // Asserting first gives the dump as the failure message; calling group() on a matcher with
        // no match would throw instead.
        assertTrue(screen.dump(), link.find());
        return link.group();
    }
}
