/*
 * Goes through registration and key creation to the recovery key, then copies it. The app's
 * registration waits for a Telegram start, whose code the test reads from the server log and
 * confirms through the server. After the copy, the test checks the clip's text and its sensitive
 * flag. It then advances the main looper 29 and then 2 more seconds to check that the key is still
 * there and then gone.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.Localizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The recovery key copied on the keys step of onboarding goes to the clipboard marked
 * sensitive and is wiped from it 30 seconds later.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardTest extends JobTestBase {
    @Test
    public void copiedRecoveryKeyIsWipedAfterThirtySeconds() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            screen.click(Localizer.localize("oc_have_account"));
            screen.click(Localizer.localize("reg_title"));
            Screen.settle(2000);
            // The start code is taken from the server's log line, and confirmRegistration plays
            // the bot's part.
            Matcher code = Pattern.compile("waiting: Telegram start code (\\d+)").matcher(String.join("\n", server.log()));
            assertTrue(String.valueOf(server.log()), code.find());
            server.confirmRegistration(code.group(1), "owner", "owner");
            Screen.settle(3000);
            screen.click(Localizer.localize("create_keys"));
            Screen.settle(3000);
            // The recovery key is found as the first run of 26 uppercase letters or digits in the
            // dump.
            Matcher key = Pattern.compile("[0-9A-Z]{26}").matcher(screen.dump());
            assertTrue(screen.dump(), key.find());
            screen.click(Localizer.localize("copy"));
            ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(key.group(), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
            // The sensitive flag is read from the clip description's extras.
            assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
            // Advances the main looper's clock; at 29 s the wipe must not have run yet.
            ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
            assertTrue(clipboard.hasPrimaryClip());
            // 2 s more, 31 s in all, is past the 30 s limit.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // Passes if the clipboard is empty, has no items or holds other text; it fails only if
            // the key is still there.
            assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0
                && key.group().contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        }
    }
}
