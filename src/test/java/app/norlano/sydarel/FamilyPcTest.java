package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import androidx.test.core.app.ActivityScenario;
import app.sydarel.ui.StringResources;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.List;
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
 * E7: a child's PC linked by its code after the safety-code check.
 * It runs in a class of its own: the app's singletons (AppContext) live as long as the test
 * JVM, which surefire forks per class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Family.TALL)
public class FamilyPcTest {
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
     * E7: a child's PC shows a QR and a code; a QR of something else is refused (fa_qr_bad), so
     * is a short code (fa_code_bad); its code names the PC, whose safety code is confirmed, and it
     * is linked to a new child profile with the family key wrapped for it. The PC opens that key
     * and reports the child's day and its location, which the child's section shows (E4).
     */
    @Test
    public void linkAChildsPcByItsCode() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Map<String, Object> family = Family.create(server, screen);
            Map<String, Object> pairing = Family.post(server, "/stub/pc/pair", Json.of("name", "Kids PC",
                "ecdhPub", Base64Codec.encode(EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()))));
            screen.click(Family.l("fa_link_pc"));
            screen.type(0, "not a pairing");
            screen.click(Family.l("continue"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_qr_bad")));
            screen.click(Family.l("enter_code"));
            screen.type(0, "ABC");
            screen.click(Family.l("continue"));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_code_bad")));
            String code = String.valueOf(pairing.get("code"));
            screen.type(0, code.substring(0, 4) + "-" + code.substring(4));
            screen.click(Family.l("continue"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Kids PC") && screen.shows(Family.l("fa_fp_compare")));
            screen.type(0, "Sam");
            screen.toggle(0);
            screen.click(Family.l("fa_pair_approve"));
            Screen.settle(4000);
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            assertEquals("approved", stored.get("status"));
            Map<String, Object> sam = Family.child(family, "Sam");
            assertNotNull(String.valueOf(family.get("children")), sam);
            assertEquals(sam.get("id"), stored.get("childId"));
            assertNotNull(stored.get("wrappedFk"));
            List<Object> devices = State.listIn(sam, "devices");
            assertEquals(1, devices.size());
            // The PC opens the family key wrapped for it and reports the child's day under it.
            Map<String, Object> wrapped = Json.obj(stored, "wrappedFk");
            byte[] eph = Base64Codec.decode(Json.str(wrapped, "eph"));
            String label = family.get("id") + "|family-pair|v1";
            byte[] box = SealCrypto.boxKey(EcKeys.INSTANCE.ecdhSharedSecret(pcKey.getPrivate(), eph), eph,
                EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()), label);
            byte[] familyKey = SealCrypto.openBlob(Json.str(wrapped, "blob"), label, box);
            String deviceId = String.valueOf(Json.obj(devices.get(0)).get("deviceId"));
            String status = SealCrypto.seal(familyKey, "{\"usedMin\":50,\"limitMin\":120}".getBytes(StandardCharsets.UTF_8),
                family.get("id") + "|family-status|" + deviceId);
            String location = SealCrypto.seal(familyKey, "{\"lat\":24.71362,\"lon\":46.67530,\"acc\":20}".getBytes(StandardCharsets.UTF_8),
                family.get("id") + "|family-location|" + deviceId);
            String now = State.iso(System.currentTimeMillis());
            Family.post(server, "/stub/family/" + family.get("id") + "/children/" + sam.get("id") + "/device",
                Json.of("deviceId", deviceId, "status", Json.of("blob", status, "state", "ok", "at", now),
                    "location", Json.of("consent", true, "blob", location, "at", now)));
            Family.reopen(scenario, screen);
            screen.click("Sam");
            assertTrue(screen.dump(), screen.shows(Family.l("fa_used").replace("{v}", StringResources.formatMinutes(50))));
            assertTrue(screen.dump(), screen.shows(Family.l("fa_loc_at").split("\\{t\\}")[0]) && screen.shows(Family.l("fa_open_map")));
        }
    }
}
