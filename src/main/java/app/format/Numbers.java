/*
 * Number display for measured values (the speed test's download and upload in Mbps, ping and
 * jitter in ms): one decimal below 100 ("42.5"), whole numbers from 100 on ("250"), always with a
 * dot as the decimal mark; a missing value shows as an em dash. The unit is shown beside it by
 * the caller.
 */
package app.format;

import java.util.Locale;

public final class Numbers {
    private Numbers() {
    }

    public static String format(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return "\u2014";
        }
        double number = value.doubleValue();
        return Math.abs(number) >= 100.0d ? String.format(Locale.US, "%.0f", number) : String.format(Locale.US, "%.1f", number);
    }
}
