package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.family.FamilyCrypto;
import crypto.keys.Base64Codec;
import java.security.SecureRandom;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.State;
import stubs.server.StubServer;

/**
 * E2: joining a family by its invite link, inspected first; a parent stores the family key.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilyJoinTest {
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
     * E2: another account's invite link for a parent, typed on the empty family screen, shows
     * who invites and as what; joining stores the family key wrapped for this account, and the
     * family opens with it.
     */
    @Test
    public void joinAFamilyByItsInviteLink() throws Exception {
        SecureRandom random = new SecureRandom();
        byte[] familyKey = new byte[32];
        byte[] inviteKey = new byte[32];
        byte[] tokenBytes = new byte[32];
        random.nextBytes(familyKey);
        random.nextBytes(inviteKey);
        random.nextBytes(tokenBytes);
        String familyId = "fam_" + State.hex(12);
        String token = Base64Codec.encode(tokenBytes);
        server.addFamilyWithInvite("mother", familyId, "Oaks", "check", "parent", token,
            FamilyCrypto.wrapForInvite(familyKey, familyId, token, inviteKey), null);
        String link = server.baseUrl() + "/me/family/#join=" + token + "." + Base64Codec.encode(inviteKey);
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "father");
            Family.open(screen);
            screen.click(Family.l("fa_join_have"));
            screen.type(1, "https://example.invalid/me/family/#join=short.key");
            screen.click(Family.l("fa_join"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_link_bad")));
            screen.type(1, link);
            screen.click(Family.l("fa_join"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Family.l("fa_join_family").replace("{f}", "Oaks")));
            screen.click(Family.l("fa_join"));
            Screen.settle(4000);
            Map<String, Object> family = server.state.families.get(familyId);
            Map<String, Object> me = State.find(State.listIn(family, "members"), "handle", "father");
            assertNotNull(String.valueOf(family.get("members")), me);
            assertEquals("parent", me.get("role"));
            assertNotNull(me.get("wrappedKey"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_joined")) && screen.shows(Family.l("fa_settings")));
        }
    }
}
