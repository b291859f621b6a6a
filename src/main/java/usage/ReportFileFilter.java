/*
 * Picks the stored crash reports out of the crash-report folder: the files CrashReporter writes
 * there are named "c-<stamp>.json", so a file counts when its name starts with "c-" and ends with
 * ".json" (the same test CrashReporter.sendPendingReports uses). Kind 0 is the only kind; the
 * telemetry switch uses it to find the reports to delete when sharing is turned off.
 */
package usage;

import java.io.File;
import java.io.FileFilter;

public final class ReportFileFilter implements FileFilter {
    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return name.startsWith("c-") && name.endsWith(".json");
    }
}
