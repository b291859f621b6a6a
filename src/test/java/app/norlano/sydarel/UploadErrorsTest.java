package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.Json;

/**
 * The upload queue's refusals: the account's file quota is full (up_quota, no file created);
 * a file changed on the phone while its upload waited for the network (up_changed when UploadJob
 * resumes it; the part-uploaded file is deleted on the server); a part-uploaded file gone from the
 * server when the upload resumes (up_gone); one cancelled by the user (up_cancel, asked with up_cancel_q).
 */
@RunWith(RobolectricTestRunner.class)
public class UploadErrorsTest extends JobTestBase {
    private static final String AUTHORITY = "app.norlano.sydarel.test.errors";
    private void convert(ActivityScenario<MainActivity> scenario, Screen screen, Uri uri, String until) throws Exception {
        screen.click(Localizer.localize("pick_file"));
        PickedFiles.answer(scenario, uri);
        Screen.settle(500);
        screen.clickExact(Localizer.localize("convert"));
        for (int i = 0; i < 40 && !screen.shows(until); i++) {
            Screen.settle(250);
        }
        assertTrue(screen.dump(), screen.shows(until));
    }

    @Test
    public void quotaAndAChangedFileEndTheUpload() throws Exception {
        PickedFiles.file = File.createTempFile("scan", ".txt");
        Files.write(PickedFiles.file.toPath(), new byte[5_242_880 + 1000]);
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/scan.txt");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(PickedFiles.file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            }));
            screen.signUp(server, "owner");
            String deviceId = (String) linkPc(scenario, screen, "Office")[0];
            // The account's files already fill its quota.
            server.state.files.put("f_full", Json.of("id", "f_full", "accountId", server.state.devices.get(deviceId).get("accountId"),
                "kind", "private", "deviceId", deviceId, "size", 1L << 30, "chunks", 205L, "status", "ready"));
            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("convert_pc"));
            Screen.settle(1000);
            convert(scenario, screen, uri, "\u2716 " + Localizer.localize("up_quota"));
            assertEquals(1, server.state.files.size());

            // Room again; the network drops after the first part, and the file changes meanwhile.
            server.state.files.remove("f_full");
            server.state.partsBeforeOutage.set(1);
            convert(scenario, screen, uri, Localizer.localize("up_wait_net"));
            assertEquals(1, server.state.files.size());
            Files.write(PickedFiles.file.toPath(), new byte[5_242_880 + 2000]);
            server.state.partsBeforeOutage.set(-1);
            Robolectric.setupService(UploadJob.class).onStartJob(null);
            for (int i = 0; i < 40 && !screen.shows(Localizer.localize("up_changed")); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows("\u2716 " + Localizer.localize("up_changed")));
            for (int i = 0; i < 40 && !server.state.files.isEmpty(); i++) {
                Screen.settle(250);
            }
            assertTrue(String.valueOf(server.state.files), server.state.files.isEmpty());

            // Dropped again, and the part-uploaded file is gone from the server meanwhile.
            server.state.partsBeforeOutage.set(1);
            convert(scenario, screen, uri, Localizer.localize("up_wait_net"));
            server.state.files.clear();
            server.state.partsBeforeOutage.set(-1);
            Robolectric.setupService(UploadJob.class).onStartJob(null);
            for (int i = 0; i < 40 && !screen.shows(Localizer.localize("up_gone")); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows("\u2716 " + Localizer.localize("up_gone")));

            // Dropped once more, and cancelled after asking: gone from the queue and the server.
            server.state.partsBeforeOutage.set(1);
            convert(scenario, screen, uri, Localizer.localize("up_cancel"));
            Robolectric.setupService(UploadJob.class).onStartJob(null);
            for (int i = 0; i < 40 && !screen.shows(Localizer.localize("up_wait_net")); i++) {
                Screen.settle(250);
            }
            assertEquals(1, server.state.files.size());
            screen.click(Localizer.localize("up_cancel"));
            Family.confirm();
            assertTrue(screen.dump(), screen.shows(Localizer.localize("up_cancelled")) && !screen.shows(Localizer.localize("up_cancel")));
            assertTrue(String.valueOf(server.state.files), server.state.files.isEmpty());
            server.state.partsBeforeOutage.set(-1);
        }
    }
}
