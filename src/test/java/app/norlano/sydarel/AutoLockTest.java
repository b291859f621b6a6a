package app.norlano.sydarel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Back after more than five minutes in the background, the app's unlocked keys are locked
 * again; and when the server has ended the session meanwhile (signed out elsewhere), the next
 * request signs the phone out and the app returns to the welcome screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLockTest extends JobTestBase {
    @Test
    public void keysLockAfterFiveMinutesAwayAndAnEndedSessionReturnsToWelcome() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            assertNotNull(AppContext.shareKeys.getValue());
            assertFalse(screen.dump(), screen.shows(Localizer.localize("oc_have_account")));

            scenario.moveToState(Lifecycle.State.CREATED);
            // Six minutes pass: the app reads the wall clock (not Robolectric's), so the stop time
            // onStop recorded is moved back instead.
            AppContext.lastStopTime.setValue(AppContext.lastStopTime.getValue() - TimeUnit.MINUTES.toMillis(6));
            scenario.moveToState(Lifecycle.State.RESUMED);
            Screen.settle(1000);
            assertNull(AppContext.shareKeys.getValue());
            assertTrue(AppContext.isSignedIn());

            for (Map<String, Object> session : server.state.sessions.values()) {
                session.put("revoked", true);
            }
            scenario.moveToState(Lifecycle.State.CREATED);
            scenario.moveToState(Lifecycle.State.RESUMED);
            Screen.settle(3000);
            assertFalse(AppContext.isSignedIn());
            assertTrue(screen.dump(), screen.shows(Localizer.localize("oc_have_account")));
        }
    }
}
