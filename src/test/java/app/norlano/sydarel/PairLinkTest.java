package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A PC shows a pair link; opened on the signed-in phone, it lands on approve_pair/{id}/{token} (the tree's
 * MainScreenContent mode 0); approving links the PC to the account and hands it its data key sealed to the PC's own
 * P-256 key. A PC too old shows the update warning, a code no PC shows is refused, and a PC reinstalled after an
 * earlier one is offered the restore and, chosen, gets that PC's key. The methods share the class's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class PairLinkTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        resetApp();
    }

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
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pc_linked").replace("{name}", "Office")));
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

    @Test
    public void anOldPcIsWarnedAndAnUnknownCodeRefused() throws Exception {
        Map<String, Object> pairing = post("/stub/pc/pair", Json.of("name", "Old", "appVersion", "3.9.1", "ecdhPub", "x"));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            scenario.onActivity(activity -> activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.example/p/" + pairing.get("pairId") + "." + pairing.get("token")))));
            Screen.settle(2000);
            // pair_pc_update names the version the PC has; there is no approve button.
            assertTrue(screen.dump(), screen.shows("3.9.1") && screen.shows(Localizer.localize("pair_pc_update").substring(0, 20)));
            assertFalse(screen.dump(), screen.shows(Localizer.localize("approve_link")));
            screen.click(Localizer.localize("scan_again"));
            screen.click(Localizer.localize("add_pc"));
            screen.type(0, "ZZZZ-9999");
            screen.click(Localizer.localize("continue"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pair_code_not_found")));
        }
    }

    @Test
    public void aReinstalledPcRestoresTheEarlierOneAndGetsItsKey() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            Object[] earlier = linkPc(scenario, screen, "Office");
            server.state.devices.get(String.valueOf(earlier[0])).put("online", false);
            KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
            byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
            Map<String, Object> pairing = post("/stub/pc/pair", Json.of("name", "Office", "ecdhPub", Base64Codec.encode(pcPoint)));
            scenario.onActivity(activity -> activity.onNewIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.example/p/" + pairing.get("pairId") + "." + pairing.get("token")))));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("restore_title")) && screen.shows(Localizer.localize("restore_likely")));
            screen.click(Localizer.localize("restore_from").replace("{name}", "Office"));
            screen.click(Localizer.localize("approve_restore"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("restore_done")));
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            byte[] dek = SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), stored.get("deviceId") + "|pair-dek|v1");
            assertArrayEquals((byte[]) earlier[1], dek);
            // One PC in the account: the earlier install's place went to this one.
            assertNull(server.state.devices.get(String.valueOf(earlier[0])));
        }
    }
}
