package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
 * E3: an invite made on the family page, taken up by a second member, who is then removed.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilyInviteTest {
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

    /**
     * E3: an invite for a parent (only for @coparent, 24 hours) made on the page; the co-parent
     * takes it up on their phone, shows in the member list and is removed by the owner.
     */
    @Test
    public void inviteAMemberThenRemoveThem() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            screen.click(Family.l("fa_invite_parent"));
            screen.type(0, "coparent");
            screen.click(Family.l("fa_ttl_24"));
            screen.click(Family.l("fa_make_link"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_invite_ready")));
            Matcher link = Pattern.compile("#join=([A-Za-z0-9_-]{32,64})\\.([A-Za-z0-9_-]{43})").matcher(screen.dump());
            assertTrue(screen.dump(), link.find());
            Map<String, Object> invite = server.state.invites.get(link.group(1));
            assertEquals("parent", invite.get("role"));
            assertEquals("coparent", invite.get("forHandle"));
            long hours = (State.parseIso(Json.str(invite, "expiresAt"), 0) - System.currentTimeMillis()) / 3_600_000L;
            assertTrue(String.valueOf(hours), hours >= 23 && hours <= 24);
            assertEquals(200, server.joinFamily("coparent", link.group(1)).status);
            Family.reopen(scenario, screen);
            assertTrue(screen.dump(), screen.shows("coparent"));
            screen.click(Family.l("fa_remove"));
            Family.confirm();
            assertNull(State.find(State.listIn(family, "members"), "handle", "coparent"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_removed")));
        }
    }
}
