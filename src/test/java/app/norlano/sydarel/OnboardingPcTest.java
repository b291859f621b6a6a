package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * From a fresh start: "Link my PC" with the code the PC shows makes the account (no Telegram),
 * "Is this your PC?" names it, oc_bio sets the keys up and links it (its data key sealed to the
 * PC's own key), oc_done, home. A code no PC shows makes no account; "not my PC" turns the
 * pairing down and signs out. The PC's page shows the model it reported; the account, with no Telegram, can't pick
 * Telegram for its notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPcTest extends JobTestBase {
    @Test
    public void linkingAPcMakesTheAccountAndLinksIt() throws Exception {
        KeyPair pcKey = EcKeys.INSTANCE.generateP256KeyPair();
        byte[] pcPoint = EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic());
        Map<String, Object> pairing = call(server, "POST", "/stub/pc/pair", Json.of("name", "Office", "model", "ThinkPad X1", "ecdhPub", Base64Codec.encode(pcPoint)));
        Map<String, Object> other = call(server, "POST", "/stub/pc/pair", Json.of("name", "Lab", "ecdhPub", Base64Codec.encode(pcPoint)));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.click(Localizer.localize("oc_start"));
            // A code no PC shows makes no account.
            screen.type(0, "ZZZZ9999");
            screen.click(Localizer.localize("continue"));
            Screen.settle(2000);
            assertTrue(screen.dump(), server.state.accounts.isEmpty() && screen.shows(Localizer.localize("pair_code_not_found")));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(500);
            // "This is not my PC" turns the pairing down and signs the account just made out.
            screen.type(0, String.valueOf(other.get("code")));
            screen.click(Localizer.localize("continue"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pc") + "\nLab"));
            screen.click(Localizer.localize("oc_not_mine"));
            Screen.settle(2000);
            assertEquals("declined", server.state.pairings.get(String.valueOf(other.get("pairId"))).get("status"));
            screen.click(Localizer.localize("oc_start"));
            screen.type(0, String.valueOf(pairing.get("code")));
            screen.click(Localizer.localize("continue"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows("Office") && screen.shows("ThinkPad X1"));
            assertEquals(2, server.state.accounts.size());
            screen.click(Localizer.localize("oc_yes_mine"));
            Screen.settle(1000);
            screen.click(Localizer.localize("continue"));
            Screen.settle(4000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pc_linked").replace("{name}", "Office")));
            Map<String, Object> stored = server.state.pairings.get(String.valueOf(pairing.get("pairId")));
            assertEquals(screen.dump(), "approved", stored.get("status"));
            String deviceId = String.valueOf(stored.get("deviceId"));
            SealCrypto.openWithDeviceKey(pcKey.getPrivate(), pcPoint, Base64Codec.decode(String.valueOf(stored.get("dek"))), deviceId + "|pair-dek|v1");
            screen.click(Localizer.localize("oc_rk_later"));
            Screen.settle(2000);
            // Home's reminder of the recovery key left for later (SettingsCardsTest) is put off.
            screen.click(Localizer.localize("oc_rk_hide"));
            assertTrue(screen.dump(), screen.shows("Office") && !screen.shows(Localizer.localize("no_pcs")));
            // The PC's page shows the model it reported.
            screen.click("Office");
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("ThinkPad X1"));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            // The account has no Telegram handle: notification settings won't take Telegram as the channel.
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("np_item"));
            Screen.settle(2000);
            screen.clickExact(Localizer.localize("np_telegram"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("np_where")));
            assertFalse(String.valueOf(stored), "telegram".equals(((Map<?, ?>) server.state.accounts.get(String.valueOf(stored.get("accountId"))).get("notifPrefs")).get("primary")));
        }
    }
}
