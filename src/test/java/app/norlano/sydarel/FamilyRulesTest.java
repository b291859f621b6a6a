package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import stubs.server.Json;
import stubs.server.StubServer;

/**
 * E5: a child's rules saved with their revision; a stale save refused.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilyRulesTest {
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

    /** E5: a rule changed and saved with the child's revision; a save on a stale revision is refused. */
    @Test
    public void saveAChildsRulesAndRefuseAStaleSave() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.click(Family.l("fa_add_child"));
            screen.type(0, "Mia");
            screen.clickExact(Family.l("fa_add"));
            Screen.settle(3000);
            Map<String, Object> policy = Json.obj(Family.child(family, "Mia"), "policy");
            Object firstBlob = policy.get("blob");
            screen.click("Mia");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_save")));
            screen.toggle(0);
            screen.click(Family.l("fa_rules_save"));
            Screen.settle(3000);
            assertEquals(2L, Json.num(policy, "rev", 0));
            assertFalse(firstBlob.equals(policy.get("blob")));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_saved")));
            // Another parent saved in between.
            policy.put("rev", 7L);
            screen.toggle(0);
            screen.click(Family.l("fa_rules_save"));
            Screen.settle(3000);
            assertEquals(7L, Json.num(policy, "rev", 0));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_rules_stale")));
        }
    }
}
