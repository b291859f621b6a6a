package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import stubs.server.State;
import stubs.server.StubServer;

/**
 * E4: children added (with default rules), renamed and removed; the activity feed.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALLER)
public class FamilyChildrenTest {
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

    /** E4: a child added with the default rules, renamed and removed; the feed lists the events and pages. */
    @Test
    public void addRenameAndRemoveAChild() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.click(Family.l("fa_add_child"));
            screen.type(0, "Mia");
            screen.clickExact(Family.l("fa_add"));
            Screen.settle(3000);
            Map<String, Object> mia = Family.child(family, "Mia");
            assertNotNull(String.valueOf(family.get("children")), mia);
            assertEquals(1L, Json.num(Json.obj(mia, "policy"), "rev", 0));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_child_added")) && screen.shows(Family.l("fa_ev_policy")));
            screen.click("Mia");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_today")) && screen.shows(Family.l("fa_no_today")));
            screen.click(Family.l("fa_edit_child"));
            screen.type(0, "Maya");
            screen.clickExact(Family.l("kv_save"));
            Screen.settle(3000);
            assertEquals("Maya", mia.get("name"));
            screen.click(Family.l("fa_remove_child").replace("{n}", "Maya"));
            Family.confirm();
            assertTrue(State.listIn(family, "children").isEmpty());
            assertTrue(screen.dump(), screen.shows(Family.l("fa_no_kids")));
            // The feed pages by 40, newest first: older events come with "more".
            for (int i = 0; i < 45; i++) {
                Family.post(server, "/stub/family/" + family.get("id") + "/events", Json.of("type", "info", "detail", "note " + i));
            }
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows("note 44") && !screen.shows("note 0"));
            screen.click(Family.l("fa_more_items"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("note 0"));
        }
    }
}
