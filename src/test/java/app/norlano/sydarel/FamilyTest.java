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

/**
 * E1: tools -> family with no family yet shows the create card; creating one makes the family on
 * the server with the owner's wrapped family key, and the screen turns to the family's page.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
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
    public void createFamilyFromTheToolsList() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("fa_title"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("fa_welcome")));
            screen.type(0, "Home");
            screen.click(Localizer.localize("fa_create"));
            Screen.settle(3000);
            assertEquals(1, server.state.families.size());
            Map<String, Object> family = server.state.families.values().iterator().next();
            assertEquals("Home", family.get("name"));
            assertTrue(String.valueOf(family.get("members")), String.valueOf(family.get("members")).contains("wrappedKey=") && String.valueOf(family.get("members")).contains("role=parent"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("fa_created")));
        }
    }
}
