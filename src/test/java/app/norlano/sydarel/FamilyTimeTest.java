package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.sydarel.ui.StringResources;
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
 * E6: time granted, a pause and its end, a child's time request answered.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilyTimeTest {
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

    /** E6: +15 minutes, a pause and its end; a child's request for 45 minutes granted. */
    @Test
    public void grantPauseAndAnswerATimeRequest() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.click(Family.l("fa_add_child"));
            screen.type(0, "Mia");
            screen.clickExact(Family.l("fa_add"));
            Screen.settle(3000);
            Map<String, Object> mia = Family.child(family, "Mia");
            screen.click("Mia");
            screen.click("+15");
            Screen.settle(3000);
            assertEquals(15L, Json.num(Json.obj(State.listIn(mia, "grants").get(0)), "minutes", 0));
            screen.click(Family.l("fa_pause_for").replace("{n}", "30"));
            Screen.settle(3000);
            assertTrue(Json.num(mia, "pauseUntil", 0) > System.currentTimeMillis());
            screen.click(Family.l("fa_resume"));
            Screen.settle(3000);
            assertEquals(0L, Json.num(mia, "pauseUntil", -1));
            Map<String, Object> request = Family.post(server, "/stub/family/" + family.get("id") + "/requests",
                Json.of("childId", mia.get("id"), "minutes", 45L, "reason", "homework"));
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_asks").replace("{n}", "Mia").split("\\{m\\}")[0]));
            screen.click("+" + StringResources.formatMinutes(45));
            Screen.settle(3000);
            Map<String, Object> stored = State.find(State.listIn(family, "requests"), "id", request.get("id"));
            assertEquals("approved", stored.get("status"));
            assertEquals(45L, Json.num(stored, "grantedMin", 0));
        }
    }
}
