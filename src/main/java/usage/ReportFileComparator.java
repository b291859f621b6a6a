/*
 * Orders crash-report files by name. The names carry the time the report was written, so this is
 * oldest first, the order CrashReporter.sendPendingReports also walks them in. Kind 0 is the only
 * kind.
 */
package usage;

import java.io.File;
import java.util.Comparator;

public final class ReportFileComparator implements Comparator<File> {
    public final int kind;

    public ReportFileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File first, File second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.getName(), second.getName());
    }
}
