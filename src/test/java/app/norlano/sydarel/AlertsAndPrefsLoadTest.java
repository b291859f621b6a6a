/*
 * Tests the alerts list and the notification preferences screen through the UI. Frames are fed to
 * PushMessageHandler as if they were received. The alerts screen's text dump and button semantics
 * are then checked for order, single listing and action states. The prefs test makes the server
 * unable to write the stored preferences, checks the error screen, then removes the bad value and
 * retries.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.network.JsonHelper;
import app.strings.AppContext;
import app.strings.Localizer;
import app.strings.PushMessageHandler;
import java.util.Map;
import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * An alert delivered twice (live socket and push) is listed and notified once, newest first,
 * with its action buttons; an event without an alert object is titled by its type. A failed preferences load shows np_load_failed, and retry loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsAndPrefsLoadTest extends JobTestBase {
    /**
     * JUnit runs this before each test, so both tests start from resetApp and not from what the
     * other left.
     */
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

    private static void deliver(String frame) {
        // Frames are written with single quotes; every ' is turned into ", so {'t':'alert'}
        // becomes {"t":"alert"} and a frame cannot carry an apostrophe in its text.
        PushMessageHandler.INSTANCE.emit((JsonObject) JsonHelper.parse(frame.replace('\'', '"')), null);
    }

    /** Whether the button labelled [label] is enabled. */
    private static boolean enabled(Screen screen, String label) {
        // Takes the first node whose text equals label exactly. A node counts as enabled when its
        // config has no Disabled property, so getOrNull returning null means enabled.
        for (SemanticsNode node : screen.nodes()) {
            if (Screen.text(node).equals(label)) {
                return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getDisabled()) == null;
            }
        }
        // A missing button fails with the screen dump rather than returning false, so absence is
        // never read as disabled.
        throw new AssertionError("no " + label + " in\n" + screen.dump());
    }

    @Test
    public void repeatedAlertIsListedAndNotifiedOnceWithItsActionButtons() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // The shadow of this manager counts the notifications posted, which the check after
            // the repeat relies on.
            NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
            // Alert al_1 has three actions: one labelled, one labelled and marked used, and an
            // empty one.
            String door = "{'t':'alert','id':'al_1','alert':{'title':'Door opened','severity':'warn',"
                + "'actions':[{'label':'Lock PC'},{'label':'Ignore','used':true},{}]}}";
            // A device_linked frame with no alert object; it must be listed, titled by n_linked.
            deliver("{'t':'device_linked','id':'dl_1','deviceId':'d1','deviceName':'Office'}");
            // Delivered before the door alert, so newest first puts "Door opened" above it.
            deliver("{'t':'alert','id':'al_2','alert':{'title':'Window opened','severity':'warn'}}");
            deliver(door);
            // Clears the notification from the first delivery, so a count of 0 afterwards means
            // the repeat with the same id was not notified again.
            manager.cancelAll();
            deliver(door); // the same alert again, as the push after the live socket
            assertEquals(0, Shadows.shadowOf(manager).size());
            screen.click(Localizer.localize("alerts"));
            String shown = screen.dump();
            // Equal first and last indexes mean the title is not listed twice.
            assertEquals(shown, shown.indexOf("Door opened"), shown.lastIndexOf("Door opened"));
            assertTrue(shown, shown.indexOf("Door opened") < shown.indexOf("Window opened"));
            // An event without an alert object is titled by its type.
            assertTrue(shown, screen.shows(Localizer.localize("n_linked")));
            assertTrue(enabled(screen, "Lock PC"));
            assertTrue(!enabled(screen, "Ignore") && enabled(screen, "\u2026")); // a used action; one without a label
        }
    }

    @Test
    public void failedPreferencesLoadShowsItsErrorAndRetryLoadsThem() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // The first account's stored notifPrefs; the test edits this map to change what the
            // server holds.
            Map<String, Object> prefs = stubs.server.State.mapIn(server.state.accounts.values().iterator().next(), "notifPrefs");
            // A value the stand-in cannot write makes it answer 500.
            prefs.put("broken", new Object() {
                @Override
                public String toString() {
                    throw new IllegalStateException("unwritable");
                }
            });
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("np_item"));
            Screen.settle(2000);
            // Both halves are needed: the error is shown and the loaded content (np_where) is
            // absent.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("np_load_failed")) && !screen.shows(Localizer.localize("np_where")));
            // With the bad value gone, the retry's load can succeed.
            prefs.remove("broken");
            screen.click(Localizer.localize("try_again"));
            Screen.settle(2000);
            assertTrue(screen.dump(), !screen.shows(Localizer.localize("np_load_failed")) && screen.shows(Localizer.localize("np_where")));
        }
    }
}
