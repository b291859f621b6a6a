/*
 * Formatting of remote-session records and traffic counters for the session history and the
 * network module: byte counts in binary units ("1.5 KB"), timestamps as "yyyy-MM-dd HH:mm" in UTC,
 * durations as "1 h 05 min" / "4 min 10 s" / "12 s". endReasons and eventTypes are the end reasons
 * and timeline event types that have their own texts ("rh_end_" / "rh_ev_" plus the name); any
 * other one is shown as sent. SID_PATTERN is the form of a session id.
 */
package app.family;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Set;
import kotlin.text.Regex;

public final class SessionFormat {
    public static final Regex SID_PATTERN = new Regex("^[A-Za-z0-9_-]{8,64}$");
    public static final Set<String> endReasons = kotlin.collections.SetsKt.setOf("ended_by_web", "ended_by_pc", "ended_by_bot", "replaced", "idle",
            "pc_gone", "web_gone", "revoked", "limit", "refused", "offline", "other");
    public static final Set<String> eventTypes = kotlin.collections.SetsKt.setOf("start", "end", "p2p_on", "p2p_off", "chat", "layout", "region",
            "guest_invite", "guest_join", "guest_leave", "video", "control", "rec_pc_on", "rec_pc_off", "rec_web_on", "rec_web_off", "unlock",
            "lock", "reconnect");
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.US).withZone(ZoneOffset.UTC);

    private SessionFormat() {
    }

    /** bytes in B below 1 KB, else in KB, MB, GB or TB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0d;
        int unit = 0;
        while (value >= 1024.0d && unit < units.length - 1) {
            value /= 1024.0d;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** An ISO-8601 instant (or epoch milliseconds as text) as "yyyy-MM-dd HH:mm" in UTC; other text as is, null as "". */
    public static String formatTimestamp(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        try {
            return TIMESTAMP.format(OffsetDateTime.parse(trimmed).toInstant());
        } catch (DateTimeParseException e) {
            // not an offset date-time: try a plain instant or epoch milliseconds
        }
        try {
            return TIMESTAMP.format(Instant.parse(trimmed));
        } catch (DateTimeParseException e) {
            // not an instant either
        }
        Long millis = kotlin.text.StringsKt.toLongOrNull(trimmed);
        return millis != null ? TIMESTAMP.format(Instant.ofEpochMilli(millis.longValue())) : text;
    }

    /** A duration in seconds as "1 h 05 min", "4 min 10 s" or "12 s"; a negative one as "0 s". */
    public static String formatDuration(long seconds) {
        long total = Math.max(0L, seconds);
        long hours = total / 3600L;
        long minutes = (total % 3600L) / 60L;
        long rest = total % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d h %02d min", hours, minutes);
        }
        if (minutes > 0L) {
            return String.format(Locale.US, "%d min %d s", minutes, rest);
        }
        return rest + " s";
    }
}
