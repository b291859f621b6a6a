package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * E1: the settings card of the family page renames the family; the owner deletes it.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilySettingsTest {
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

    /** E1: the settings card renames the family; the owner deletes it after the question. */
    @Test
    public void renameAndDeleteTheFamily() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.type(0, "Cedars");
            screen.click(Family.l("kv_save"));
            Screen.settle(3000);
            assertEquals("Cedars", family.get("name"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_saved")));
            screen.click(Family.l("fa_delete_family"));
            Family.confirm();
            assertTrue(screen.dump(), server.state.families.isEmpty());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_welcome")));
        }
    }
}
