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

/**
 * D9: once the server restricts this app, the next device refresh puts the restricted-account
 * screen over everything with the server's reason; an appeal reaches the server, and "check again"
 * after the restriction is lifted takes the screen away.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictedTest extends JobTestBase {
    @Test
    public void restrictedAppShowsTheReasonAndTakesAnAppeal() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> registered = server.state.apps.values().iterator().next();
            registered.put("banned", true);
            registered.put("banReason", "chargeback");
            screen.click(Localizer.localize("alerts"));
            screen.click(Localizer.localize("home"));
            Screen.settle(3000);
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("acc_banned_title")) && screen.shows("chargeback"));
            screen.type(0, "It was my card");
            screen.click("Send appeal");
            Screen.settle(1000);
            assertEquals(1, server.state.appeals.size());
            assertTrue(String.valueOf(server.state.appeals), String.valueOf(server.state.appeals).contains("It was my card"));
            registered.put("banned", false);
            screen.click("Check again");
            Screen.settle(1000);
            assertFalse(screen.dump(), screen.shows(Localizer.localize("acc_banned_title")));
        }
    }
}
