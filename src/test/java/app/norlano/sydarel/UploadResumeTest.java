/*
 * Builds a file of 5,242,880 + 1000 bytes and serves it to the picker through PickedFiles and a
 * content resolver stream. The stub server is set to cut the network after one part, and the file
 * is uploaded for a linked PC. UploadJob is then started by hand. The test checks three things:
 * the file becomes ready with two parts, the first part's stored array is untouched, and the job
 * reports itself finished without a reschedule.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A two-part upload that the network drops after its first part waits for the network
 * (up_wait_net); UploadJob, the background fallback, resumes it: it asks the server which parts it
 * holds and sends only the missing one, then ends without asking to be run again.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadResumeTest extends JobTestBase {
    private static final String AUTHORITY = "app.norlano.sydarel.test.resume";
    @Test
    public void aDroppedUploadResumesFromTheJob() throws Exception {
        PickedFiles.file = File.createTempFile("scan", ".txt");
        // One part of data plus 1000 bytes, so the upload needs two parts, as the size check of 2
        // at the end confirms.
        byte[] content = new byte[5_242_880 + 1000];
        Arrays.fill(content, (byte) 'a');
        Files.write(PickedFiles.file.toPath(), content);
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/scan.txt");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            // A supplier opens a fresh stream on each read, so the resumed upload can read the
            // file again after the first attempt.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(PickedFiles.file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            }));
            screen.signUp(server, "owner");
            linkPc(scenario, screen, "Office");

            // The network goes away after the first part.
            server.state.partsBeforeOutage.set(1);
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("convert_pc"));
            Screen.settle(1000);
            screen.click(Localizer.localize("pick_file"));
            PickedFiles.answer(scenario, uri);
            Screen.settle(500);
            screen.clickExact(Localizer.localize("convert"));
            // Polls up to 40 times at 250 ms, about 10 seconds, for the waiting state.
            for (int i = 0; i < 40 && !screen.shows(Localizer.localize("up_wait_net")); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows(Localizer.localize("up_wait_net")));
            assertEquals(1, server.state.files.size());
            String fileId = server.state.files.keySet().iterator().next();
            TreeMap<Integer, byte[]> parts = server.state.parts.get(fileId);
            assertEquals(1, parts.size());
            // Keeps the very array the server stored for part 1 so the end can tell whether it was
            // replaced.
            byte[] first = parts.get(1);

            // The system runs the upload job once the network is back.
            server.state.partsBeforeOutage.set(-1);
            UploadJob job = Robolectric.setupService(UploadJob.class);
            job.onStartJob(null);
            // Polls the server's file record, not the screen, since the job runs in the
            // background.
            for (int i = 0; i < 40 && !"ready".equals(server.state.files.get(fileId).get("status")); i++) {
                Screen.settle(250);
            }
            assertEquals("ready", server.state.files.get(fileId).get("status"));
            // The same object means part 1 was never sent again; a resend would store a new array.
            assertSame(first, parts.get(1));
            assertEquals(2, parts.size());
            // Lets the job call jobFinished after the last part before its shadow is read.
            Screen.settle(500);
            assertTrue(Shadows.shadowOf(job).getIsJobFinished());
            // False means the job asked not to be run again once the upload completed.
            assertFalse(Shadows.shadowOf(job).getIsRescheduleNeeded());
        }
    }
}
