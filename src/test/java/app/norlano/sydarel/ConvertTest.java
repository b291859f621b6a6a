/*
 * Tests converting a picked file to PDF on a linked PC. A content URI serves a text file, which
 * the app picks and uploads. The test then acts as the PC: it waits for the queued convert command
 * and opens the uploaded chunk with the data key from linkPc. It stores a sealed result file in
 * server state and answers the command. Last, it checks that the app shows the result and saved
 * its opened contents.
 */
package app.norlano.sydarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.test.core.app.ActivityScenario;
import app.strings.Localizer;
import crypto.keys.SealCrypto;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stubs.server.Json;

/**
 * Tools -> convert on my PC: a picked file is queued, uploaded sealed with the PC's data
 * key, the PC is sent the convert command, and its sealed result file comes back opened on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest extends JobTestBase {
    /**
     * The same authority registers the provider and builds the picked URI.
     */
    private static final String AUTHORITY = "app.norlano.sydarel.test.convert";
    private static final String TEXT = "quarterly numbers";
    @Test
    public void convertsAPickedFileOnThePc() throws Exception {
        PickedFiles.file = File.createTempFile("report", ".txt");
        Files.write(PickedFiles.file.toPath(), TEXT.getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(PickedFiles.class, AUTHORITY);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/report.txt");
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            Screen screen = Screen.of(scenario);
            // The shadow resolver hands the app these bytes when it opens the URI.
            scenario.onActivity(activity -> Shadows.shadowOf(activity.getContentResolver()).registerInputStream(uri,
                new ByteArrayInputStream(TEXT.getBytes(StandardCharsets.UTF_8))));
            screen.signUp(server, "owner");
            // A PC linked by its pair link: it keeps the data key it was handed.
            Object[] pc = linkPc(scenario, screen, "Office");
            String deviceId = (String) pc[0];
            // The PC's data key; the test uses it both to open the upload and to seal the result.
            byte[] dek = (byte[]) pc[1];

            screen.click(Localizer.localize("tools"));
            screen.click(Localizer.localize("convert_pc"));
            Screen.settle(1000);
            screen.click(Localizer.localize("pick_file"));
            // Answers the app's file picker with the URI.
            PickedFiles.answer(scenario, uri);
            Screen.settle(500);
            screen.clickExact("PDF");
            screen.clickExact(Localizer.localize("convert"));

            // The PC: the convert command names the uploaded file, which it opens with its key.
            Map<String, Object> command = awaitCommand(deviceId, "convert");
            Map<String, Object> payload = Json.obj(Json.obj(command.get("args")).get("payload"));
            // The target is lowercase "pdf", though the button reads "PDF".
            assertEquals("pdf", payload.get("target"));
            assertEquals("convert", payload.get("op"));
            String fileId = String.valueOf(payload.get("fileId"));
            // The upload is complete before the command is queued.
            assertEquals("ready", server.state.files.get(fileId).get("status"));
            // Part 1 holds the only chunk. It opens as chunk index 0 with the same device and file
            // ids it was sealed with.
            byte[] sealed = server.state.parts.get(fileId).get(1);
            assertEquals(TEXT, new String(SealCrypto.openChunk(dek, sealed, deviceId, fileId, 0, true), StandardCharsets.UTF_8));
            // It puts its result up sealed the same way and answers with the result's id.
            String resultId = "f_converted";
            byte[] converted = ("%PDF " + TEXT).getBytes(StandardCharsets.UTF_8);
            String meta = "{\"name\":\"report.pdf\",\"mime\":\"application/pdf\",\"size\":" + converted.length + "}";
            // The result record copies the upload's account, is ready with one chunk, and has its
            // metadata sealed with the same key, so the app can read the name report.pdf.
            server.state.files.put(resultId, Json.of("id", resultId, "accountId", server.state.files.get(fileId).get("accountId"), "kind", "private",
                "deviceId", deviceId, "size", (long) converted.length + 28, "chunks", 1L, "status", "ready",
                "metaBlob", SealCrypto.sealMeta(meta, deviceId, resultId, dek)));
            // Part numbers key a TreeMap, as for uploads, so the result's single chunk goes in as
            // part 1.
            TreeMap<Integer, byte[]> parts = new TreeMap<>();
            parts.put(1, SealCrypto.sealChunk(dek, converted, deviceId, resultId, 0, true));
            server.state.parts.put(resultId, parts);
            // Answering the command with resultFileId tells the app which file to fetch.
            call(server, "POST", "/stub/pc/" + deviceId + "/commands/" + command.get("id"),
                Json.of("result", Json.of("ok", true, "resultFileId", resultId)));
            // Polls up to 40 × 250 ms = 10 s for the finished line.
            for (int i = 0; i < 40 && !screen.shows("\u2713 report.pdf"); i++) {
                Screen.settle(250);
            }
            assertTrue(screen.dump(), screen.shows("\u2713 report.pdf"));
            // The app writes the opened result under the cache dir's converted folder, named from
            // the sealed metadata.
            File out = new File(androidx.test.core.app.ApplicationProvider.getApplicationContext().getCacheDir(), "converted/report.pdf");
            assertEquals("%PDF " + TEXT, new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** Waits for the app's queued command of [type] to the PC. */
    private Map<String, Object> awaitCommand(String deviceId, String type) throws InterruptedException {
        // Up to 80 rounds of 250 ms, 20 s in all, re-reading the device's commands list each
        // round; the first command of that type with status queued is returned.
        for (int i = 0; i < 80; i++) {
            List<Object> commands = stubs.server.State.listIn(server.state.devices.get(deviceId), "commands");
            for (Object item : commands) {
                Map<String, Object> command = Json.obj(item);
                if (type.equals(command.get("type")) && "queued".equals(command.get("status"))) {
                    return command;
                }
            }
            Screen.settle(250);
        }
        // No such command in 20 s fails the test.
        throw new AssertionError("no " + type + " command for the PC");
    }
}
