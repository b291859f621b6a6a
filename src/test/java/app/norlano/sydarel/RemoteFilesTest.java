/*
 * Drives a linked PC's session through the app's UI to check an image's round trip through the
 * PC's clipboard, then a file download from the PC's file browser. openSession leaves the activity
 * on the live session. The test answers the image picker, compares the file the app wrote back
 * with the one it sent, then walks home, the PC page and its folders to download a file whose size
 * it checks against the test server's listing. A last call to the server's corrupt endpoint makes
 * the next download fail its hash check.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import app.strings.Localizer;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.Json;

/**
 * A test on RemoteSessionBase: an image sent to the PC's clipboard (the PC checks its sha256, then
 * reports its clipboard back: the phone checks it and copies it here), and the PC's files browsed
 * on the PC's page and one downloaded (kept only when its sha256 matches the PC's).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteFilesTest extends RemoteSessionBase {
    @Test
    public void clipboardImageBothWaysAndFileDownload() throws Exception {
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            String deviceId = openSession(scenario, screen);
            android.content.Context context = ApplicationProvider.getApplicationContext();
            // A 4×3 RGB image with one pixel set, written as a real PNG so the later byte-for-byte
            // comparison has actual content to match.
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
            image.setRGB(1, 1, 0xFF8800);
            File png = new File(context.getCacheDir(), "shot.png");
            javax.imageio.ImageIO.write(image, "png", png);

            screen.click(Localizer.localize("rl_clip_img_send"));
            scenario.onActivity(activity -> {
                org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
                // The send button starts the picker for a result; the test takes that pending
                // request, checks it asks for images and answers it with the PNG's file URI as if
                // the user had chosen it.
                org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
                assertEquals("image/*", picker.intent.getType());
                shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
            });
            Screen.settle(3000);
            assertTrue(screen.dump(), screen.shows(Localizer.localize("rl_clip_img_copy")));
            // The PC's reported clipboard, saved by the app under clip/, must equal the sent PNG
            // byte for byte, which shows the bytes came back unchanged.
            assertArrayEquals(java.nio.file.Files.readAllBytes(png.toPath()),
                java.nio.file.Files.readAllBytes(new File(context.getCacheDir(), "clip/pc-clipboard.png").toPath()));
            screen.click(Localizer.localize("rl_clip_img_copy"));
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // After the copy button, the clipboard's first item must point at the saved
            // pc-clipboard.png; the whole clip serves as the failure message.
            assertTrue(String.valueOf(clipboard.getPrimaryClip()), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getUri()).endsWith("pc-clipboard.png"));

            // The PC's page (home lists the PC once it loads the devices again): its files.
            scenario.onActivity(activity -> activity.getOnBackPressedDispatcher().onBackPressed());
            Screen.settle(1000);
            screen.openPc("Office");
            screen.clickExact(Localizer.localize("files"));
            Screen.settle(3000);
            screen.clickExact("D:");
            Screen.settle(1500);
            screen.clickExact("Photos");
            Screen.settle(1500);
            screen.click("sun.png");
            Screen.settle(3000);
            File saved = new File(context.getCacheDir(), "pc-files/sun.png");
            assertTrue(screen.dump(), saved.isFile() && screen.shows(Localizer.localize("open")));
            // Starts at -1 so that, if no listing entry has the path, the size check fails,
            // because a file's length is never negative. The path literal is D:\Photos\sun.png
            // with single backslashes.
            long size = -1;
            for (Object item : Json.list(call(server, "GET", "/stub/remote/pc/" + deviceId, null), "files")) {
                Map<String, Object> file = Json.obj(item);
                if ("D:\\Photos\\sun.png".equals(file.get("path"))) {
                    size = Json.num(file, "size", -1);
                }
            }
            assertEquals(size, saved.length());
            // A download whose bytes do not match the PC's sha256 is not kept.
            call(server, "POST", "/stub/remote/" + session(deviceId).get("sid") + "/corrupt", Json.of());
            screen.click("sun.png");
            Screen.settle(3000);
            // The earlier good copy must be gone as well, not only the new bytes.
            assertTrue(screen.dump(), screen.shows("sha256 mismatch") && !saved.exists());
        }
    }
}
