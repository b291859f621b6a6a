/*
 * Drives adding a PC by its code through the UI. A PC-side P-256 key pair is made and its public
 * point registered with the test server's pairing endpoint, whose reply gives the code and the
 * pair id. The signed-up owner is refused twice, then types the real code, sees it echoed and
 * approves. The test reads the stored pairing to check it was approved and that its sealed data
 * key opens with the PC's private key.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;
import java.security.KeyPair;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/** One job of PcToolsBase (see there). */
@RunWith(RobolectricTestRunner.class)
public class AddPcTest extends PcToolsBase {
    @Test
    public void addsAPcLaterByItsCode() throws Exception {
        // The PC's own key pair: the public point is sent as ecdhPub, and the private key later
        // opens what the app sealed for it.
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        // The reply carries code, which the user types, and pairId, which keys the stored pairing
        // in server.state.pairings.
        Map<String, Object> pairing = call(server, "POST", "/stub/pc/pair", Json.of("name", "Office", "ecdhPub", Base64Codec.encode(pcPoint)));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            // Home's "no PCs" card: add a PC by the code shown beside its QR.
            screen.click(Localizer.localize("add_pc"));
            // A link that is no SydaRel link, and a code with a character no code has, are refused.
            screen.type(0, "https://example.com/x");
            screen.click(Localizer.localize("continue"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("qr_not_sydarel")));
            screen.type(0, "AB!12345");
            screen.click(Localizer.localize("continue"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pair_code_bad")));
            screen.type(0, String.valueOf(pairing.get("code")));
            screen.click(Localizer.localize("continue"));
            // Gives the app time to look the code up before the confirm screen is checked.
            Screen.settle(2000);
            // The confirm screen repeats the code so the user can match it against the one shown
            // on the PC.
            assertTrue(screen.dump(), screen.shows(String.valueOf(pairing.get("code"))));
            screen.click(Localizer.localize("approve_link"));
            // Approving is a request to the server; the settle lets it land before the stored
            // pairing is read.
            Screen.settle(3000);
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            assertEquals(screen.dump(), "approved", stored.get("status"));
            // The device id recorded on approval goes into the context string that the sealed key
            // is opened with below.
            String deviceId = String.valueOf(stored.get("deviceId"));
            // The PC can open the data key it was handed.
            SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), deviceId + "|pair-dek|v1");
        }
    }
}
