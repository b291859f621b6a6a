package app.norlano.sydarel;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1: a fresh install starts on the welcome route: SydaRelApp initialises AppContext, MainActivity draws it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobTestBase {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    @Test
    public void freshInstallShowsTheWelcomeScreen() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            compose.waitForIdle();
            androidx.compose.ui.test.FindersKt.onNodeWithText(compose, Localizer.localize("tagline"), false, false, false).assertExists(null);
            androidx.compose.ui.test.FindersKt.onNodeWithText(compose, Localizer.localize("oc_start"), false, false, false).assertExists(null);
        }
    }
}
