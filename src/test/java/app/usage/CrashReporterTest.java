/*
 * Checks CrashReporter against a temporary folder, where it writes reports as JSON files while a
 * reporting switch is on. The test can flip that switch through a field. record finds each new
 * report by comparing directory listings taken before and after a single call, so every such call
 * must add exactly one file. One test covers redaction of the message and stack, the fields
 * written, pruning to the ten newest report files, and that nothing is written once sharing is
 * off.
 */
package app.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network.JsonHelper;
import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A crash report keeps no secrets and only the ten newest stay. */
public class CrashReporterTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private File dir;
    /**
     * Read by the switch lambda on every report, so setting it to false later takes effect without
     * registering a new switch.
     */
    private boolean sharing = true;

    @Before
    public void setUp() {
        dir = folder.getRoot();
        // Set before each test because CrashReporter.INSTANCE is a single shared object that keeps
        // the last directory and switch it was given.
        CrashReporter.INSTANCE.setReportDir(dir);
        CrashReporter.INSTANCE.setReportingSwitch(() -> sharing);
    }

    @Test
    public void reportIsRedactedBeforeItIsCutAndOnlyTheTenNewestStay() throws Exception {
        // Ten existing reports named in the c-<number>-0.json pattern; the new report makes
        // eleven.
        for (int i = 10; i <= 19; i++) {
            write("c-10000000000" + i + "-0.json", "{}");
        }
        // Not named like a report, so it is neither pruned nor counted among the ten.
        write("notes.txt", "");
        long before = System.currentTimeMillis();
        // One message with an address, a link with a query, an app-data path, a 32-character hex
        // run, two token-like words, and numbers and a long word that must survive.
        JsonObject report = record(new IllegalStateException("to a.b@mail.example.org via https://api.example.com/v1?sig=1 in /data/user/0/app/k.db"
            + " 0123456789abcdef0123456789abcdef eyJhbGciOiJIUzI1NiJ9abcdefXYZ sess_0123456789ghijklmnopqrst 404 1700000000000 Unrecoverableconfiguration"));
        // Numbers and long words without a digit stay; e-mail, query, path, hex and tokens go.
        assertEquals("to <email> via https://api.example.com/v1 in <path> <hex> <token> <token> 404 1700000000000 Unrecoverableconfiguration", text(report, "message"));
        // The stack is redacted too, and starts with the exception class followed by the masked
        // message.
        assertTrue(text(report, "stack").startsWith("java.lang.IllegalStateException: to <email>"));
        assertEquals("java.lang.IllegalStateException|true", text(report, "type") + "|" + text(report, "fatal"));
        // at is an ISO-8601 instant taken during the call, so it falls between the two clock
        // readings.
        long at = Instant.parse(text(report, "at")).toEpochMilli();
        assertTrue(at >= before && at <= System.currentTimeMillis());
        // 11 reports: the oldest one goes; other files do not count.
        List<String> names = names();
        // In sorted order, the ...10 report was removed, so ...11 is now the oldest; notes.txt
        // sorts after every c- name and lands at index 10.
        assertEquals("c-1000000000011-0.json", names.get(0));
        assertEquals("notes.txt", names.get(10));

        // Masked before the 900-character cut: 892 + " <email>" (8) = 900; cut first, " b@mail." would leak.
        assertEquals("x".repeat(892) + " <email>", text(record(new RuntimeException("x".repeat(892) + " b@mail.example.org " + "y".repeat(99))), "message"));

        sharing = false;
        CrashReporter.INSTANCE.recordException(new RuntimeException("off"));
        // With sharing off nothing is written: ten reports plus notes.txt remain.
        assertEquals(11, dir.list().length);
    }

    /** Records [error] and returns the report it added. */
    private JsonObject record(Throwable error) throws Exception {
        // The listing before the call; any name missing from it belongs to the new report.
        List<String> before = names();
        CrashReporter.INSTANCE.recordException(error);
        // Pruning may delete an old file in the same call, so only names that are new since the
        // listing are counted.
        File[] added = dir.listFiles((parent, name) -> !before.contains(name));
        assertEquals(1, added.length);
        return (JsonObject) JsonHelper.parse(Files.readString(added[0].toPath()));
    }

    private static String text(JsonObject payload, String key) {
        return ((JsonPrimitive) payload.get(key)).getContent();
    }

    private void write(String name, String content) throws Exception {
        Files.writeString(new File(dir, name).toPath(), content);
    }

    private List<String> names() {
        String[] names = dir.list();
        // Sorted because File.list returns names in no guaranteed order.
        Arrays.sort(names);
        return List.of(names);
    }
}
