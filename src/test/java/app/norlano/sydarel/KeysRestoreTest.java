package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import app.family.ShareKeyCache;
import app.strings.AppContext;
import app.strings.Localizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B2: a second phone signs in to an account that has keys; from the keys step it asks the other
 * phone, which approves the transfer code (its KEK sealed to this phone's one-time key), and the
 * account's keys open on the new phone.
 */
@RunWith(RobolectricTestRunner.class)
public class KeysRestoreTest extends JobTestBase {
    @Test
    public void aNewPhoneOpensTheKeysFromTheOtherPhone() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            ShareKeyCache keys = AppContext.shareKeys.getValue();
            // Signed out, this phone keeps nothing of the account: it signs in as a new phone would.
            screen.click(Localizer.localize("settings"));
            screen.clickExact(Localizer.localize("sign_out") + " " + Localizer.localize("sign_out_sub"));
            Screen.settle(500);
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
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
            screen.click(Localizer.localize("back"));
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
}
