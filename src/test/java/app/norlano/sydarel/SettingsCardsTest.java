package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.WindowManager;
import androidx.test.core.app.ActivityScenario;
import app.strings.AppContext;
import app.strings.Localizer;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the settings list the tree draws (MainScreenContent): the account card, the plan's name,
 * the theme, the password backup saved with a password (the keys wrapped again under it; refused
 * while the keys are locked), a new recovery key that opens the account's keys, shown with
 * screenshots blocked, the backup removed, account security from its row, and the recovery-key reminder's new key;
 * the reminder on home for a recovery key a PC's sign-up left for later.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCardsTest extends JobTestBase {
    @org.junit.Before
    public void freshApp() throws Exception {
        resetApp();
    }

    /** Signed up from a PC's code, the recovery key left for later: home reminds; its button opens the reminder, "Remind me later" hides it. */
    @Test
    public void homeRemindsOfTheRecoveryKeyLeftForLater() throws Exception {
        java.security.KeyPair pcKey = crypto.keys.EcKeys.INSTANCE.generateP256KeyPair();
        Map<String, Object> pairing = post("/stub/pc/pair", stubs.server.Json.of("name", "Office", "ecdhPub",
            crypto.keys.Base64Codec.encode(crypto.keys.EcKeys.INSTANCE.encodePublicPoint(pcKey.getPublic()))));
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.click(Localizer.localize("oc_start"));
            screen.type(0, String.valueOf(pairing.get("code")));
            screen.click(Localizer.localize("continue"));
            Screen.settle(3000);
            screen.click(Localizer.localize("oc_yes_mine"));
            Screen.settle(1000);
            screen.click(Localizer.localize("continue"));
            Screen.settle(4000);
            screen.click(Localizer.localize("oc_rk_later"));
            Screen.settle(2000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("oc_rk_reminder")));
            screen.click(Localizer.localize("oc_rk_title"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("oc_rk_new_text")));
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            screen.click(Localizer.localize("oc_rk_hide"));
            assertTrue(screen.dump(), !screen.shows(Localizer.localize("oc_rk_reminder")));
        }
    }

    @Test
    public void passwordBackupAndNewRecoveryKey() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.signUp(server, "owner");
            screen.click(Localizer.localize("settings"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows("owner"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pw_backup_off")));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("plan_title") + " Family"));
            screen.click(Localizer.localize("theme_light"));
            assertEquals("light", AppContext.settings().getString("theme"));

            screen.click(Localizer.localize("pw_backup"));
            screen.type(0, "long enough password");
            screen.type(1, "long enough password");
            // With the keys locked there is nothing to wrap: the form says so and nothing is sent.
            app.family.ShareKeyCache keys = AppContext.shareKeys.getValue();
            AppContext.shareKeys.setValue(null);
            screen.click(Localizer.localize("save"));
            Screen.settle(500);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("keys_locked")));
            assertNull(server.state.accountByHandle("owner").get("salt"));
            AppContext.shareKeys.setValue(keys);
            screen.click(Localizer.localize("save"));
            Screen.settle(500);
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screen.settle(3000);
            Map<String, Object> account = server.state.accountByHandle("owner");
            assertNotNull(String.valueOf(account), account.get("salt"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pw_backup_on")));

            Object before = account.get("recovery");
            screen.click(Localizer.localize("recovery_key"));
            Screen.settle(3000);
            Matcher key = Pattern.compile("[0-9A-Z]{26}").matcher(screen.dump());
            assertTrue(screen.dump(), key.find());
            assertNotEquals(before, account.get("recovery"));
            String recoveryKey = key.group();
            byte[] opened = (byte[]) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AppContext.accountRepository().recoverKey(recoveryKey, continuation));
            assertArrayEquals(AppContext.shareKeys.getValue().kek, opened);
            int[] flags = new int[1];
            scenario.onActivity(activity -> flags[0] = activity.getWindow().getAttributes().flags);
            assertTrue((flags[0] & WindowManager.LayoutParams.FLAG_SECURE) != 0);

            screen.toggle(0);
            screen.type(0, recoveryKey);
            screen.click(Localizer.localize("continue"));
            scenario.onActivity(activity -> flags[0] = activity.getWindow().getAttributes().flags);
            assertEquals(0, flags[0] & WindowManager.LayoutParams.FLAG_SECURE);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pw_backup_on")));
            // While it is on, the backup's form removes it after asking.
            screen.click(Localizer.localize("pw_backup"));
            screen.click(Localizer.localize("pw_backup_remove"));
            Family.confirm();
            assertNull(account.get("salt"));
            assertTrue(screen.dump(), screen.shows(Localizer.localize("pw_backup_off")));
            screen.click(Localizer.localize("sec8_title"));
            Screen.settle(1000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("sec8_intro")));

            // The reminder a notice opens (recovery_reminder) makes another key on request.
            Object shown = account.get("recovery");
            scenario.onActivity(activity -> activity.onNewIntent(new android.content.Intent().putExtra("route", "recovery_reminder")));
            Screen.settle(1000);
            screen.click(Localizer.localize("oc_rk_show"));
            Screen.settle(3000);
            assertTrue(screen.dump(), Pattern.compile("[0-9A-Z]{26}").matcher(screen.dump()).find());
            assertNotEquals(shown, account.get("recovery"));
        }
    }
}
