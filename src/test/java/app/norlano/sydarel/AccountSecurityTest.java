/*
 * Drives the account security and trusted browser screens of a launched MainActivity under
 * Robolectric, using the inherited stub server, linkPc and post helpers. Each test resets the app,
 * signs up an owner through Screen, then writes passkeys, owner keys or sessions straight into the
 * stub server's state, as if made from a browser. Screens are driven by localized labels and field
 * indexes, and each step is checked twice: by the text the screen shows and by the account's data
 * in the server's state. Dialogs are answered with confirmDialog, and step-up checks with codes or
 * approvals taken from the stub server.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import crypto.keys.EcKeys;
import app.family.OwnerKeyCrypto;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.Json;
import stubs.server.State;

/**
 * Settings -> account security (the web password, recovery codes, passkeys and the
 * step-up check they ask for) and settings -> trusted browsers (sign out of every browser).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends JobTestBase {
    @Before
    public void freshApp() throws Exception {
        // Each test starts from a reset app, so settings, keys and the stub server's accounts hold
        // nothing from an earlier test.
        resetApp();
    }

    private Map<String, Object> account() {
        // Each test signs up one account, so the first value the map yields is that account.
        return server.state.accounts.values().iterator().next();
    }

    /** Answers the app's open yes/no dialog with its confirming button. */
    private static void confirmDialog() throws InterruptedException {
        // Takes the most recent dialog Robolectric has shown; it fails if none was shown, then
        // waits 2 s for the answer to take effect.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(2000);
    }

    private Screen openAccountSecurity(ActivityScenario<MainActivity> scenario) throws InterruptedException {
        // Only signs up the owner; the security screen itself is opened by open().
        Screen screen = Screen.of(scenario);
        screen.signUp(server, "owner");
        return screen;
    }

    /** A passkey the account added from its browser (the phone can't add one under the test). */
    private Map<String, Object> givePasskey(String name) {
        // Built in the same shape the app reads from the account, with no last use, not suspended
        // and no wrapped key.
        Map<String, Object> passkey = Json.of("id", State.id("pk_"), "name", name, "createdAt", "2026-12-01T10:00:00Z",
            "lastUsedAt", null, "alg", -7L, "backedUp", true, "hasWrappedKek", false, "suspended", false, "legacy", false);
        // Added to the account's list directly, so the app first sees it when the screen loads.
        State.listIn(account(), "passkeys").add(passkey);
        return passkey;
    }

    private static void open(Screen screen) throws InterruptedException {
        screen.click(Localizer.localize("settings"));
        // Settings, then the account security entry, then 3 s for its data to load.
        screen.click(Localizer.localize("sec8_title"));
        Screen.settle(3000);
    }

    /** The web password is changed with the current one; a wrong current password is refused. */
    @Test
    public void changePassword() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            linkPc(scenario, screen, "Office");
            // The linked PC left one device key on the account.
            assertEquals(1, ((List<?>) account().get("deviceKeys")).size());
            // The account has a web password: the password backup of the unlocked keys sets one.
            byte[] kek = AppContext.shareKeys.getValue().kek.clone();
            // backupKeyWithPassword is a suspend function, so it is run to its end with
            // runBlocking and a continuation from Java.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppContext.accountRepository().backupKeyWithPassword(kek, "first-password", continuation));
            // The salt changes on each password change, so comparing it shows whether the server's
            // copy was rewritten.
            Object firstSalt = account().get("salt");
            assertNotNull(firstSalt);
            open(screen);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pwc_set_at")));
            // Field 0 is the current password, 1 and 2 the new one and its repeat.
            screen.type(0, "not-the-password");
            screen.type(1, "second-password");
            screen.type(2, "second-password");
            screen.click(Localizer.localize("pwc_button"));
            Screen.settle(5000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pwc_wrong")));
            // The refused change left the server's salt as it was.
            assertEquals(firstSalt, account().get("salt"));
            // Only the current password is retyped; fields 1 and 2 still hold the new one.
            screen.type(0, "first-password");
            screen.click(Localizer.localize("pwc_button"));
            Screen.settle(8000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pwc_done")));
            assertNotEquals(firstSalt, account().get("salt"));
        }
    }

    /** The account's first recovery codes are made and shown once; the count is read again. */
    @Test
    public void recoveryCodes() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            open(screen);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rc_none")));
            screen.click(Localizer.localize("rc_generate"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rc_once")));
            // Codes are three groups of four lower-case hex digits joined by '-', counted in the
            // screen's text.
            Matcher codes = Pattern.compile("[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}").matcher(screen.dump());
            int shown = 0;
            while (codes.find()) {
                shown++;
            }
            assertEquals(10, shown);
            // The server holds as many code hashes as the screen showed: ten each.
            assertEquals(10, ((List<?>) account().get("recoveryHashes")).size());
            screen.click(Localizer.localize("rc_saved"));
            screen.click(Localizer.localize("done"));
            Screen.settle(2000);
            // Once dismissed, only the count is shown, never the codes again.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rc_left")));
            assertFalse(screen.dump(), screen.shows(Localizer.localize("rc_once")));
        }
    }

    /** The passkeys against the limit; a rename keeps 40 characters; remove, after the step-up code. */
    @Test
    public void passkeys() throws Exception {
        Map<String, Object> passkey;
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            passkey = givePasskey("Laptop");
            open(screen);
            // The count text with {n} as 1 and {max} as 10.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pk_count").replace("{n}", "1").replace("{max}", "10")));
            // The first click opens the rename field; the second, after typing, saves it.
            screen.click(Localizer.localize("pk_rename"));
            String longName = "Work laptop in the office by the window, left side";
            screen.type(0, longName);
            screen.click(Localizer.localize("pk_rename"));
            Screen.settle(2000);
            // The name is 51 characters; only its first 40 are stored.
            assertEquals(longName.substring(0, 40), passkey.get("name"));
            screen.click(Localizer.localize("pk_remove"));
            confirmDialog();
            // The server wants a fresh confirmation: the Telegram code is typed.
            assertTrue(screen.dump(), screen.shows(Localizer.localize("su_waiting")));
            // The code the stub server recorded for this account is typed into the step-up field.
            screen.type(0, server.lastTelegramCode(String.valueOf(account().get("id"))));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pk_none")));
        }
        // Checked after the activity is closed, against the server's list.
        assertTrue(State.listIn(account(), "passkeys").isEmpty());
    }

    /** The step-up check refuses a wrong code and passes once approved in Telegram (long poll). */
    @Test
    public void stepUpApprovedInTelegram() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            givePasskey("Laptop");
            open(screen);
            screen.click(Localizer.localize("pk_remove"));
            confirmDialog();
            assertTrue(screen.dump(), screen.shows(Localizer.localize("su_title")));
            String code = server.lastTelegramCode(String.valueOf(account().get("id")));
            // Whichever of two fixed codes differs from the real one, so the typed code is always
            // wrong.
            screen.type(0, code.equals("000000") ? "111111" : "000000");
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("su_bad_code")));
            // The wrong code removed nothing.
            assertEquals(1, State.listIn(account(), "passkeys").size());
            String stepId = null;
            // Leaves stepId at the last step-up the map yields, the one this removal opened.
            for (Map.Entry<String, Map<String, Object>> step : server.state.stepUps.entrySet()) {
                stepId = step.getKey();
            }
            // Approving the step-up at the stub server lets the waiting screen finish the removal.
            post("/stub/stepup/" + stepId, Json.of());
            Screen.settle(4000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pk_none")));
        }
        assertTrue(State.listIn(account(), "passkeys").isEmpty());
    }

    /**
     * This phone's remote unlock key is registered with the account; a browser's key is
     * approved on the PC with this phone's endorsement; the PC is asked for this phone's key.
     */
    @Test
    public void ownerKeys() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            linkPc(scenario, screen, "Office");
            // A browser's key, registered on the web panel.
            byte[] spki = EcKeys.INSTANCE.generateP256KeyPair().getPublic().getEncoded();
            String kid = OwnerKeyCrypto.INSTANCE.deriveKid(spki);
            State.listIn(account(), "ownerKeys").add(Json.of("kid", kid, "pub", Base64Codec.encode(spki), "name", "Firefox 140",
                "createdAt", "2026-12-01T10:00:00Z", "lastUsedAt", null, "alg", "ES256"));
            open(screen);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("ok_this_phone")));
            // Two owner keys: the one this phone registered on opening the screen, and the
            // browser's.
            assertEquals(2, State.listIn(account(), "ownerKeys").size());
            screen.click(Localizer.localize("ok_approve_on").replace("{pc}", "Office"));
            confirmDialog();
            assertTrue(screen.dump(), screen.shows(Localizer.localize("ok_approved")));
            Map<String, Object> offer = null;
            // Every device's commands are scanned for an owner key offer, keeping the args of the
            // last one found.
            for (Map<String, Object> device : server.state.devices.values()) {
                for (Object command : State.listIn(device, "commands")) {
                    if ("owner_key_offer".equals(Json.obj(command).get("type"))) {
                        offer = Json.obj(Json.obj(command), "args");
                    }
                }
            }
            assertNotNull(offer);
            // The offer names the browser's kid and carries this phone's endorsement.
            assertEquals(kid, offer.get("kid"));
            assertNotNull(offer.get("endorse"));
            screen.click(Localizer.localize("ok_ask_again"));
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("ok_asked")));
            // A signature that needs the user asks through the check MainActivity sets (ActionCoroutine 7: ok_prompt).
            scenario.onActivity(activity -> ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                activity.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true));
            // Filled in by the background thread; null until the check returns.
            Boolean[] confirmed = new Boolean[1];
            // Runs on its own thread because runBlocking waits for the prompt, which this thread
            // must show and answer.
            new Thread(() -> {
                try {
                    confirmed[0] = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppContext.activityCheck.invoke(continuation));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }).start();
            // Waits up to 40 × 100 ms for the biometric prompt to appear.
            for (int i = 0; i < 40 && org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() == null; i++) {
                Screen.settle(100);
            }
            assertEquals(Localizer.localize("ok_prompt"), String.valueOf(org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt().getSubtitle()));
            org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            // Up to 4 s more for the check's result after the prompt succeeds.
            for (int i = 0; i < 40 && confirmed[0] == null; i++) {
                Screen.settle(100);
            }
            assertEquals(Boolean.TRUE, confirmed[0]);
        }
    }

    /** The trusted browsers are listed; signing out of every browser ends their sessions and forgets them. */
    @Test
    public void signOutEveryBrowser() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = openAccountSecurity(scenario);
            // A browser the account signed in to and trusted on the web panel.
            Map<String, Object> web = Json.of("id", "ses_" + State.hex(16), "appId", null, "accountId", account().get("id"), "kind", "web",
                "createdAt", "2026-12-01T10:00:00Z", "lastSeenAt", "2026-12-01T10:00:00Z", "browser", "Firefox 140", "revoked", false);
            server.state.sessions.put(String.valueOf(web.get("id")), web);
            State.listIn(account(), "trustedBrowsers").add(Json.of("id", State.id("tb_"), "name", "Firefox 140",
                "sessionId", web.get("id"), "lastUsedAt", "2026-12-01T10:00:00Z"));
            screen.click(Localizer.localize("settings"));
            // Settings, then phones and browsers, where trusted browsers are listed.
            screen.click(Localizer.localize("phones_browsers"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows("Firefox 140"));
            screen.click(Localizer.localize("se_all_btn"));
            confirmDialog();
            assertTrue(screen.dump(), screen.shows(Localizer.localize("se_trusted_none")));
            // The server marked the same session map revoked.
            assertEquals(true, web.get("revoked"));
        }
    }
}
