package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.security.KeyPair;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A2 + B6: a PC shows a pair link; opened on the signed-in phone, it lands on approve_pair/{id}/{token}; approving links the PC to the account
 * and hands it its data key sealed to the PC's own P-256 key.
 */
@RunWith(RobolectricTestRunner.class)
public class PairLinkTest extends JobTestBase {
    @Test
    public void pairLinkOpensTheApprovalAndThePcGetsItsKey() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        Map<String, Object> pairing = post("/stub/pc/pair", Json.of("name", "Office", "ecdhPub", Base64Codec.encode(pcPoint)));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/p/" + pairing.get("pairId") + "." + pairing.get("token")));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            scenario.onActivity(activity -> activity.onNewIntent(link));
            Screen.settle(2000);
            screen.click(Localizer.localize("approve_link"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pair_status_approved")));
        }
        Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
        assertEquals("approved", stored.get("status"));
        Map<String, Object> device = server.state.devices.get(String.valueOf(stored.get("deviceId")));
        assertNotNull(device);
        byte[] dek = SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), stored.get("deviceId") + "|pair-dek|v1");
        assertEquals(32, dek.length);
        // The phone keeps the same key wrapped under its KEK for the PC's module screens.
        assertTrue(String.valueOf(server.state.accounts.values().iterator().next().get("deviceKeys")).contains(String.valueOf(stored.get("deviceId"))));
    }
}
