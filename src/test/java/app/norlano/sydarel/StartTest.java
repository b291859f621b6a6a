/*
 * Launches MainActivity on a fresh install and inspects its Compose tree through an empty compose
 * rule, which starts no activity itself but works on the one ActivityScenario launches. One test
 * checks that the welcome texts appear. The other presses the language button and checks three
 * things: the stored language, the translated tagline, and a mirrored layout. It then switches
 * back.
 */
package app.norlano.sydarel;

import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fresh install starts on the welcome route: SydaRelApp initialises AppContext, MainActivity draws it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobTestBase {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    @Test
    public void freshInstallShowsTheWelcomeScreen() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // Waits for the first composition to finish, since the node lookups below fail on a
            // tree that isn't drawn yet.
            compose.waitForIdle();
            androidx.compose.ui.test.FindersKt.onNodeWithText(compose, Localizer.localize("tagline"), false, false, false).assertExists(null);
            androidx.compose.ui.test.FindersKt.onNodeWithText(compose, Localizer.localize("oc_start"), false, false, false).assertExists(null);
        }
    }

    /** Welcome's language button turns the texts Arabic and the layout right to left, and back. */
    @Test
    public void languageButtonSwitchesToArabicRightToLeft() {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            compose.waitForIdle();
            // Kept before switching so the last step can check that the English tagline comes
            // back.
            String english = Localizer.localize("tagline");
            // The left edge of the button labelled in Arabic, measured while the layout is still
            // left to right.
            float ltrLeft = node("العربية").fetchSemanticsNode(null).getBoundsInRoot().getLeft();
            androidx.compose.ui.test.ActionsKt.performClick(node("العربية"));
            compose.waitForIdle();
            assertEquals("ar", app.strings.AppContext.settings().getString("lang"));
            // Localizer now answers in Arabic, so this finds the Arabic tagline, not the English
            // one.
            node(Localizer.localize("tagline")).assertExists(null);
            float rtlLeft = node("English").fetchSemanticsNode(null).getBoundsInRoot().getLeft();
            // In a right-to-left layout the same button, now labelled English, sits further left,
            // so its left edge must be smaller.
            assertTrue(ltrLeft + " -> " + rtlLeft, rtlLeft < ltrLeft);
            androidx.compose.ui.test.ActionsKt.performClick(node("English"));
            compose.waitForIdle();
            node(english).assertExists(null);
        }
    }

    /**
     * Matches the whole text exactly, case-sensitive, in the merged semantics tree.
     */
    private androidx.compose.ui.test.SemanticsNodeInteraction node(String text) {
        return androidx.compose.ui.test.FindersKt.onNodeWithText(compose, text, false, false, false);
    }
}
