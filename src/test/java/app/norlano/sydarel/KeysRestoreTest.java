package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.test.core.app.ActivityScenario;
import app.family.Argon2Kdf;
import app.family.ShareKeyCache;
import app.strings.AppContext;
import app.strings.Localizer;
import crypto.keys.Base64Codec;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.Json;

/**
 * A phone signs in again, as a new phone would, to an account that has keys, and opens them
 * on the keys step: from the other phone, which approves the transfer code (its KEK sealed to
 * this phone's one-time key), or with the account password that backs them up.
 */
@RunWith(RobolectricTestRunner.class)
public class KeysRestoreTest extends JobTestBase {
    @Test
    public void aNewPhoneOpensTheKeysFromTheOtherPhone() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            ShareKeyCache keys = AppContext.shareKeys.getValue();
            signInAgain(screen);
            screen.click(Localizer.localize("restore_phone"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("waiting_other_phone")));

            // The other phone approves the code with the keys it holds.
            String transfer = server.state.transfers.keySet().iterator().next();
            AppContext.shareKeys.setValue(keys);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppContext.accountRepository().approvePairCode(transfer, continuation));
            AppContext.shareKeys.setValue(null);
            Screen.settle(4000);
            screen.click(Localizer.localize("continue"));
            Screen.settle(3000);
            assertArrayEquals(keys.kek, AppContext.shareKeys.getValue().kek);
        }
    }

    @Test
    public void aNewPhoneOpensTheKeysWithThePassword() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("pw_backup"));
            screen.type(0, "long enough password");
            screen.type(1, "long enough password");
            screen.click(Localizer.localize("save"));
            Screen.settle(500);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(3000);
            signInAgain(screen);
            screen.click(Localizer.localize("restore_password"));
            screen.type(0, "long enough password");
            screen.click(Localizer.localize("continue"));
            Screen.settle(4000);
            screen.click(Localizer.localize("continue"));
            Screen.settle(3000);
            // The backup made the password's key the account's KEK.
            Map<String, Object> account = server.state.accountByHandle("owner");
            Map<String, Object> cost = Json.obj(account.get("kek"));
            assertEquals("argon2id", cost.get("kdf"));
            byte[] expected = Argon2Kdf.argon2Hash(((Number) cost.get("t")).intValue(), ((Number) cost.get("m")).intValue(),
                ((Number) cost.get("p")).intValue(), "long enough password".getBytes(StandardCharsets.UTF_8),
                Base64Codec.decode(String.valueOf(account.get("salt"))));
            assertArrayEquals(expected, AppContext.shareKeys.getValue().kek);
        }
    }

    /** Signed out, this phone keeps nothing of the account: it signs in as a new phone would. */
    private void signInAgain(Screen screen) throws Exception {
        screen.click(Localizer.localize("settings"));
        screen.clickExact(Localizer.localize("sign_out") + " " + Localizer.localize("sign_out_sub"));
        Screen.settle(500);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle(3000);
        screen.click(Localizer.localize("oc_have_account"));
        screen.click(Localizer.localize("reg_title"));
        Screen.settle(2000);
        // This sign-in's start code: the log's last.
        Matcher code = Pattern.compile("waiting: Telegram start code (\\d+)").matcher(String.join("\n", server.log()));
        String start = null;
        while (code.find()) {
            start = code.group(1);
        }
        server.confirmRegistration(start, "owner", "owner");
        Screen.settle(3000);
    }
}
