package app.norlano.sydarel;

import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.StubServer;

/** B1: from the welcome screen to a signed app registration on the server, whose Telegram code the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.pointAppAtIt();
        AndroidKeyStoreProvider.install();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
        }
    }

    @Test
    public void signInWithTelegramRegistersTheAppAndShowsItsCode() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            compose.waitForIdle();
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onNodeWithText(compose, Localizer.localize("oc_have_account"), true, false, false)));
            settle();
            ActionsKt.performClick(ActionsKt.performScrollTo(FindersKt.onAllNodesWithText(compose, Localizer.localize("reg_title"), false, false, false).get(1)));
            settle();
            Matcher code = Pattern.compile("registration \\S+ waiting: Telegram start code (\\d+)").matcher(String.valueOf(server.log()));
            assertTrue(String.valueOf(server.log()), code.find());
            FindersKt.onNodeWithText(compose, code.group(1), true, false, false).assertExists(null);
        }
    }
}
