/*
 * Formats a timestamp string as "yyyy-MM-dd HH:mm" in the device's default zone, with US locale
 * digits.
 */
package app.sydarel.ui;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimeFormat {
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US);

    // Tries an offset timestamp first, then a plain instant; yields an em dash when neither parses.
    public static String formatTimestamp(String ts) {
        ZoneId systemDefault = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
        DateTimeFormatter dateTimeFormatter2 = dateTimeFormatter;
        String format = "—";
        if (ts != null) {
            try {
                // An offset timestamp is converted to an instant first, so the shown time is in
                // the device zone, not the string's offset.
                String format2 = dateTimeFormatter2.format(OffsetDateTime.parse(ts).toInstant().atZone(systemDefault));
                if (format2 != null) {
                    return format2;
                }
            } catch (Exception unused) {
                // When the offset parse fails, a plain instant is tried. If that also fails,
                // format keeps the em dash, which is also what a null input returns.
                try {
                    format = dateTimeFormatter2.format(Instant.parse(ts).atZone(systemDefault));
                } catch (Exception unused2) {
                }
                Intrinsics.checkNotNull(format);
            }
        }
        return format;
    }
}
