/*
 * Formats a transfer rate for the data-usage dashboard (StatsPanelLambda's download and upload
 * figures). The rate is in bytes per second, as the device reports downRate and upRate; it is
 * shown in B/s, KB/s, MB/s or GB/s (steps of 1024) with one decimal above bytes, and an em dash
 * when the device sent no rate or a negative one.
 */
package format;

import java.util.Locale;

public final class ClipboardIcons {
    private static final String[] UNITS = {"B/s", "KB/s", "MB/s", "GB/s"};

    private ClipboardIcons() {
    }

    public static String formatRate(Double bytesPerSecond) {
        if (bytesPerSecond == null || bytesPerSecond.isNaN() || bytesPerSecond < 0.0) {
            return "\u2014";
        }
        double value = bytesPerSecond;
        int unit = 0;
        while (value >= 1024.0 && unit < UNITS.length - 1) {
            value /= 1024.0;
            unit++;
        }
        if (unit == 0) {
            return ((long) value) + " " + UNITS[0];
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
