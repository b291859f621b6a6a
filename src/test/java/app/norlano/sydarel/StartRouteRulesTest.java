package app.norlano.sydarel;

import static org.junit.Assert.assertTrue;

import app.strings.AppContext;
import app.strings.Localizer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start route is home once setup is done, else oc_bio when signed in with a PC pairing
 * pending, else keys when signed in, else welcome. (Its own class: the activities built here
 * leave the sandbox's Compose dispatcher unable to recompose later tests' screens.)
 */
@RunWith(RobolectricTestRunner.class)
public class StartRouteRulesTest extends JobTestBase {
    /** The texts of a freshly built activity's first screen (ActivityScenario starts only once a test). */
    private static String startScreen() throws Exception {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            AppRootRulesTest.settle(1500);
            return new Screen(activity.get()).dump();
        } finally {
            activity.pause().stop().destroy();
        }
    }

    @Test
    public void startRouteFollowsSetupThenSessionWithPairingThenSession() throws Exception {
        AppContext.settings().putString("oneCodePair", "pair_1");
        // A pending pairing without a session still starts on welcome.
        assertTrue(startScreen().contains(Localizer.localize("oc_have_account")));
        AppRootRulesTest.signIn(server);
        assertTrue(startScreen().contains(Localizer.localize("oc_bio_title")));
        // Started on oc_bio, the PC's name is not known yet: continuing still asks the server (pair_1 is unknown to it).
        ActivityController<MainActivity> bio = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            AppRootRulesTest.settle(1500);
            Screen screen = new Screen(bio.get());
            // A server error on the key lookup (the second account read) stops the setup: no recovery key is made in its place.
            server.state.meReadsBeforeOutage.set(1);
            screen.click(Localizer.localize("continue"));
            AppRootRulesTest.settle(2000);
            server.state.meReadsBeforeOutage.set(-1);
            assertTrue(screen.dump(), server.state.accounts.values().iterator().next().get("recovery") == null
                && !screen.shows(Localizer.localize("pair_status_expired")));
            screen.click(Localizer.localize("continue"));
            AppRootRulesTest.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pair_status_expired")));
        } finally {
            bio.pause().stop().destroy();
        }
        // Setup done wins over a pending pairing.
        AppContext.settings().putBoolean("setupDone", true);
        String home = startScreen();
        assertTrue(home, home.contains(Localizer.localize("mail")) && !home.contains(Localizer.localize("oc_bio_title")));
        AppContext.settings().putBoolean("setupDone", false);
        AppContext.settings().putString("oneCodePair", null);
        assertTrue(startScreen().contains(Localizer.localize("create_keys")));
    }
}
