package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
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
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;
import stubs.server.State;

/**
 * G1: tools -> passwords shows the linked PC's vault locked (the PC made its keyring with its
 * master password); a wrong password is refused (kv_wrong), the right one opens the PC's items.
 * An edit of a login the PC changed meanwhile is refused as a conflict (kv_conflict) and nothing
 * is overwritten; deleting asks, then needs the user confirmed by the phone's lock, so a phone
 * without one keeps the item (kv_need_lock). The login edited again checks its authenticator key
 * (kv_bad_totp) and keeps the replaced password in its history. A new login saved on the phone lands on the server
 * sealed for the PC's vault; past the plan's item limit a new note is refused (kv_quota). (One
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

            // With the plan's item limit reached, a new note is refused with the limit and nothing is stored.
            post("/stub/sync-quota", Json.of("limit", 3L));
            screen.click(Localizer.localize("kv_new_note"));
            screen.type(0, "Memo");
            screen.click(Localizer.localize("kv_save"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("kv_quota").replace("{n}", "3")));
            assertEquals(3, items.size());
        }
    }
}
