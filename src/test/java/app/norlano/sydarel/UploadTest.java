/*
 * Signs up and adds a PC to the account on the server side only, so the phone never receives that
 * PC's data key. It then picks a short text file and asks to convert it for that PC. The test
 * expects the upload to fail with up_no_key. No file record may appear on the server, and no
 * command may be queued for the PC.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The upload queue refuses a file for a PC whose data key this phone doesn't hold (up_no_key):
 * the upload fails before any part is sent and no command goes to the PC.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends JobTestBase {
    private static final String AUTHORITY = "app.norlano.sydarel.test.upload";
    private static final String TEXT = "quarterly numbers";
    @Test
    public void uploadForAPcWithoutItsKeyFails() throws Exception {
        PickedFiles.file = File.createTempFile("report", ".txt");
        Files.write(PickedFiles.file.toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/report.txt");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            // The text file's contents are also registered directly with the content resolver for
            // this Uri, so reads return the same bytes.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(TEXT.getBytes(StandardCharsets.UTF_8))));
            screen.signUp(server, "owner");
            String accountId = null;
            // Finds the owner's account id by its handle; if several matched the last would win,
            // and with none it stays null.
            for (Map<String, Object> account : server.state.accounts.values()) {
                if ("owner".equals(account.get("handle"))) {
                    accountId = String.valueOf(account.get("id"));
                }
            }
            // Linked elsewhere: the account lists the PC, but this phone was never handed its key.
            String deviceId = server.addPc(accountId, "Office");
            // Leaving home for settings and coming back, then settling, shows home again after the
            // PC was added on the server.
            screen.click(Localizer.localize("settings"));
            screen.click(Localizer.localize("home"));
            Screen.settle(2000);

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("convert_pc"));
            Screen.settle(1000);
            screen.click(Localizer.localize("pick_file"));
            PickedFiles.answer(scenario, uri);
            Screen.settle(500);
            screen.clickExact(Localizer.localize("convert"));
            // Polls up to 40 times at 250 ms, about 10 seconds, for the failure text.
            for (int i = 0; i < 40 && !screen.shows(Localizer.localize("up_no_key")); i++) {
                Screen.settle(250);
            }
            // Failed entries carry a cross mark before their message, so this proves the entry
            // ended in failure, not just that the text appears.
            assertTrue(screen.dump(), screen.shows("\u2716 " + Localizer.localize("up_no_key")));
            assertTrue(server.state.files.isEmpty());
            // The PC's command list is empty, so the failure came before any command was sent.
            assertTrue(stubs.server.State.listIn(server.state.devices.get(deviceId), "commands").isEmpty());
        }
    }
}
