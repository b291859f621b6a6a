package app.norlano.sydarel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From MainActivity's start: sign in with Telegram (a signed app registration whose
 * code the screen shows, polled until the stand-in confirms it), new keys (the recovery entry lands
 * on the server once the recovery key is ticked and its end typed again), the app-lock and Telegram
 * steps, and home with its "no PCs" card.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends JobTestBase {
    @Test
    public void newAccountGetsItsKeysAndReachesHome() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "tester");
            assertTrue(String.valueOf(server.log()), String.valueOf(server.log()).contains("confirmed for @tester"));
            Map<String, Object> account = server.state.accounts.values().iterator().next();
            assertNotNull(String.valueOf(account), account.get("recovery"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("no_pcs")));
        }
    }
}
