package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.family.FamilyCrypto;
import app.family.Vault;
import app.family.VaultKeys;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.SealCrypto;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.Json;
import stubs.server.State;

/**
 * Tools -> passwords shows the linked PC's vault locked (the PC made its keyring with its
 * master password); a wrong password is refused (kv_wrong), the right one opens the PC's items.
 * An edit of a login the PC changed meanwhile is refused as a conflict (kv_conflict) and nothing
 * is overwritten; deleting asks, then needs the user confirmed by the phone's lock, so a phone
 * without one keeps the item (kv_need_lock). The login edited again checks its authenticator key
 * (kv_bad_totp) and keeps the replaced password in its history. Opened, its password and verification code show
 * only once the phone's lock confirms the user (a refusal: kv_auth_failed); a copy is wiped after 30 s (kv_copied).
 * A new login saved on the phone lands on the server sealed for the PC's vault; a new card's number, security code
 * and expiry show after confirming; past the plan's item limit a new note is refused (kv_quota). (One
 * method: the app's singletons outlive a test method in the shared sandbox.)
 */
@RunWith(RobolectricTestRunner.class)
public class VaultTest extends JobTestBase {
    private static final String KID = "0123456789abcdef";
    private static final String PASSWORD = "correct horse battery";

    /** Signs up, links a PC named Office by its pair link and returns {deviceId, its data key}. */
    private Object[] linkPc(ActivityScenario<MainActivity> scenario, Screen screen) throws Exception {
        screen.signUp(server, "owner");
        return linkPc(scenario, screen, "Office");
    }

    /** The PC makes its vault: the keyring (vault key under the master password) and one login. */
    private byte[] pcMakesVault(String deviceId, byte[] dek) throws Exception {
        byte[] vaultKey = new byte[32];
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(vaultKey);
        new SecureRandom().nextBytes(salt);
        byte[] passwordKey = SealCrypto.derivePasswordKey(PASSWORD.getBytes(StandardCharsets.UTF_8), salt, 600000);
        String keyring = Json.write(Json.of("keyring", 1L, "kdf", "pbkdf2-sha256", "kid", KID, "iter", 600000L,
            "salt", Base64Codec.encode(salt), "wrap", SealCrypto.seal(passwordKey, vaultKey, "sydarel-keys|vk|v1|" + KID)));
        String keyringBlob = SealCrypto.seal(dek, keyring.getBytes(StandardCharsets.UTF_8), VaultKeys.passwordScope(deviceId, "sydarel-keys-keyring"));
        JsonObject mail = (JsonObject) app.network.JsonHelper.parse("{\"type\":\"login\",\"name\":\"Mail\",\"username\":\"me@example.org\",\"password\":\"pw1\",\"urls\":[\"https://mail.example.org/\"]}");
        String mailBlob = FamilyCrypto.sealVaultItem(new Vault(deviceId, KID, vaultKey, dek), "item-mail", mail);
        post("/stub/pc/" + deviceId + "/sync", Json.of("items", List.of(
            Json.of("id", "sydarel-keys-keyring", "kind", "pw", "baseRev", 0L, "blob", keyringBlob),
            Json.of("id", "item-mail", "kind", "pw", "baseRev", 0L, "blob", mailBlob))));
        return vaultKey;
    }

    /** The system back button (the vault's form and open entry close on it). */
    private static void back(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
        Screen.settle(500);
    }

    /** Clicks the icon button whose icon is described by [description] (the tree's icons carry no text). */
    private static void clickIcon(Screen screen, String description) throws InterruptedException {
        for (SemanticsNode node : screen.nodes()) {
            List<String> said = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (said != null && said.contains(description) && click != null) {
                ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                Screen.settle(300);
                return;
            }
        }
        throw new AssertionError(description + " not on screen:\n" + screen.dump());
    }

    @Test
    public void keyVault() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            Object[] pc = linkPc(scenario, screen);
            String deviceId = (String) pc[0];
            byte[] dek = (byte[]) pc[1];
            byte[] vaultKey = pcMakesVault(deviceId, dek);
            List<Object> items = State.listIn(server.state.devices.get(deviceId), "syncItems");

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("kv_title"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_unlock_text").replace("{n}", "Office")));
            screen.type(0, "not it");
            screen.click(Localizer.localize("kv_unlock"));
            Screen.settle(4000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_wrong")));
            screen.type(0, PASSWORD);
            screen.click(Localizer.localize("kv_unlock"));
            Screen.settle(4000);
            assertTrue(screen.dump(), screen.shows("Mail"));

            // Edit while the PC saves its own change of the same login: a conflict, the PC's version stays.
            screen.click("Mail");
            screen.click(Localizer.localize("kv_edit"));
            assertTrue(screen.dump(), screen.shows("me@example.org"));
            JsonObject changed = (JsonObject) app.network.JsonHelper.parse("{\"type\":\"login\",\"name\":\"Mail\",\"username\":\"me@example.org\",\"password\":\"pc-side\"}");
            post("/stub/pc/" + deviceId + "/sync", Json.of("items", List.of(Json.of("id", "item-mail", "kind", "pw", "baseRev", 1L,
                "blob", FamilyCrypto.sealVaultItem(new Vault(deviceId, KID, vaultKey, dek), "item-mail", changed)))));
            screen.type(2, "phone-side");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_conflict")));
            Map<String, Object> mail = State.find(items, "id", "item-mail");
            assertEquals(2L, Json.num(mail, "rev", 0));
            assertEquals("pc-side", app.json.JsonFields.getString(VaultKeys.decryptItem(dek, vaultKey, KID, deviceId, "item-mail", String.valueOf(mail.get("blob"))), "password"));

            // Delete: asked, then the phone's lock must confirm it is the user; this phone has none.
            back(scenario);
            screen.click(Localizer.localize("kv_delete"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_delete_q").replace("{n}", "Mail")));
            screen.click(Localizer.localize("kv_delete"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_need_lock")));
            assertEquals(false, mail.get("deleted"));

            // The PC's version, edited again: a bad authenticator key is refused; the new password keeps the old one in its history.
            back(scenario);
            screen.click("Mail");
            screen.click(Localizer.localize("kv_edit"));
            screen.type(4, "not a key!");
            screen.click(Localizer.localize("kv_save"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_bad_totp")));
            screen.type(4, "JBSWY3DPEHPK3PXP");
            screen.type(2, "phone-side");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_saved")));
            assertEquals(3L, Json.num(mail, "rev", 0));
            JsonObject edited = VaultKeys.decryptItem(dek, vaultKey, KID, deviceId, "item-mail", String.valueOf(mail.get("blob")));
            assertEquals("phone-side", app.json.JsonFields.getString(edited, "password"));
            assertTrue(String.valueOf(edited), String.valueOf(edited.get("history")).contains("\"password\":\"pc-side\""));

            // Opened, its secrets stay hidden until the user confirms: refused, kv_auth_failed; confirmed, the password
            // and a 6-digit code with its seconds; copied, the password is on the clipboard (kv_copied) for 30 s.
            // The open entry is the edited one.
            scenario.onActivity(activity -> ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true));
            screen.click(Localizer.localize("kv_show"));
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "no");
            Screen.settle(500);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_auth_failed")) && !screen.shows("phone-side"));
            screen.click(Localizer.localize("kv_show"));
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            Screen.settle(500);
            clickIcon(screen, Localizer.localize("kv_show") + ": " + Localizer.localize("kv_totp"));
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            Screen.settle(500);
            String secs = Localizer.localize("kv_secs").replace("{n}", "(\\d+)");
            java.util.regex.Matcher code = Pattern.compile("\\d{6}  " + secs).matcher(screen.dump());
            assertTrue(screen.dump(), screen.shows("phone-side") && code.find());
            long shownSecond = System.currentTimeMillis() / 1000;
            screen.click(Localizer.localize("copy"));
            ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("phone-side", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
            assertEquals(Localizer.localize("kv_copied"), ShadowToast.getTextOfLatestToast());
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            assertTrue(!clipboard.hasPrimaryClip() || !"phone-side".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
            // The code's clock reads the wall clock, so the check waits until its second has changed.
            while (System.currentTimeMillis() / 1000 == shownSecond) Thread.sleep(50);
            Screen.settle(1000);
            assertTrue(screen.dump(), !screen.shows(code.group())); // the seconds moved on

            // A new login, sealed for the PC's vault.
            back(scenario);
            screen.click(Localizer.localize("kv_new_login"));
            screen.type(0, "Bank");
            screen.type(1, "me");
            screen.type(2, "s3cret");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_saved")) && screen.shows("Bank"));
            assertEquals(3, items.size());
            Map<String, Object> saved = Json.obj(items.get(2));
            JsonObject record = VaultKeys.decryptItem(dek, vaultKey, KID, deviceId, String.valueOf(saved.get("id")), String.valueOf(saved.get("blob")));
            assertEquals("Bank", app.json.JsonFields.getString(record, "name"));
            assertEquals("s3cret", app.json.JsonFields.getString(record, "password"));

            // A card saved on the phone: its number, security code and expiry shown after confirming.
            screen.click(Localizer.localize("kv_new_card"));
            screen.type(0, "Visa");
            screen.type(2, "4111111111111111");
            screen.type(3, "12");
            screen.type(4, "2030");
            screen.type(5, "737");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(3000);
            screen.type(0, "Visa"); // the list's search: the new card is below the screen's end
            screen.click("Visa");
            for (int shown = 0; shown < 3; shown++) {
                screen.click(Localizer.localize("kv_show"));
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                Screen.settle(500);
            }
            assertTrue(screen.dump(), screen.shows("4111111111111111") && screen.shows("737") && screen.shows("12/2030"));
            back(scenario);

            // With the plan's item limit reached, a new note is refused with the limit and nothing is stored.
            post("/stub/sync-quota", Json.of("limit", 4L));
            screen.click(Localizer.localize("kv_new_note"));
            screen.type(0, "Memo");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_quota").replace("{n}", "4")));
            assertEquals(4, items.size());
        }
    }
}
