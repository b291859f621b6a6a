package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** D7: settings -> notification preferences loads the account's choices; a switch saves the change on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotifPrefsTest {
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

    @Test
    public void switchSavesThePreference() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> account = server.state.accounts.values().iterator().next();
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("np_item"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("np_item")));
            // The first switch: security alerts to this app as well as Telegram (on until changed).
            screen.toggle(0);
            Screen.settle(2000);
            assertEquals(false, ((Map<?, ?>) account.get("notifPrefs")).get("securityBoth"));
        }
    }
}
