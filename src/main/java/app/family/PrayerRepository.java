/*
 * Reads the prayer-times module's data and answers the questions the prayer screen asks of it.
 * The data, as the PC's module stores it:
 *   {"title": "...", "titleAr": "...", "timezone": "Area/City",
 *    "hijri": {"en": "...", "ar": "..."},
 *    "days": [{"date": "YYYY-MM-DD", "times": {"fajr": "HH:mm", "dhuhr": ...,
 *              "asr": ..., "maghrib": ..., "isha": ...}}, ...]}
 * prayerNames is the order of the day's prayers (rows, the next prayer). The next prayer is the
 * first time of the listed days that is still ahead of the clock, taken in the data's zone (the
 * device's zone when the data names none or an unknown one); null once every listed time has
 * passed, until the PC sends new days.
 */
package app.family;

import app.json.JsonFields;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlinx.serialization.json.JsonObject;

public final class PrayerRepository {
    public static final List<String> prayerNames = kotlin.collections.CollectionsKt.listOf("fajr", "dhuhr", "asr", "maghrib", "isha");

    private PrayerRepository() {
    }

    /** The snapshot held by the module's data, or null when the data lists no day with a time. */
    public static PrayerSnapshot parseSnapshot(JsonObject data) {
        if (data == null) {
            return null;
        }
        ArrayList<PrayerDay> days = new ArrayList<>();
        for (JsonObject day : JsonFields.getArray(data, "days")) {
            String date = JsonFields.getString(day, "date");
            JsonObject timesObject = JsonFields.getObject(day, "times");
            if (date == null || timesObject == null) {
                continue;
            }
            Map<String, String> times = new LinkedHashMap<>();
            for (String prayer : prayerNames) {
                String time = JsonFields.getString(timesObject, prayer);
                if (time != null && parseTime(time) != null) {
                    times.put(prayer, time);
                }
            }
            if (!times.isEmpty()) {
                days.add(new PrayerDay(date, times));
            }
        }
        if (days.isEmpty()) {
            return null;
        }
        List<PrayerDay> sorted = kotlin.collections.CollectionsKt.sortedWith(days, new ItemComparator(4));
        JsonObject hijri = JsonFields.getObject(data, "hijri");
        return new PrayerSnapshot(sorted, JsonFields.getString(data, "timezone"), JsonFields.getString(data, "title"),
                JsonFields.getString(data, "titleAr"), JsonFields.getString(hijri, "en"), JsonFields.getString(hijri, "ar"));
    }

    /** The zone the snapshot's times are given in. */
    public static ZoneId zoneOf(PrayerSnapshot snapshot) {
        String timezone = snapshot.timezone;
        if (timezone != null && !timezone.isEmpty()) {
            try {
                return ZoneId.of(timezone);
            } catch (DateTimeException e) {
                // An unknown zone falls back to the device's.
            }
        }
        return ZoneId.systemDefault();
    }

    /** The place's title in the language (Arabic when there is one for "ar"); "" when none. */
    public static String displayTitle(PrayerSnapshot snapshot, String language) {
        String title = "ar".equals(language) && snapshot.titleAr != null ? snapshot.titleAr : snapshot.title;
        if (title == null) {
            title = snapshot.titleAr;
        }
        return title == null ? "" : title;
    }

    /** The first prayer still ahead of nowMs, or null when every listed time has passed. */
    public static NextPrayer nextPrayer(PrayerSnapshot snapshot, long nowMs) {
        ZoneId zone = zoneOf(snapshot);
        LocalDate today = java.time.Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDate();
        for (PrayerDay day : snapshot.days) {
            LocalDate date;
            try {
                date = LocalDate.parse(day.date);
            } catch (DateTimeParseException e) {
                continue;
            }
            if (date.isBefore(today)) {
                continue;
            }
            for (String prayer : prayerNames) {
                String time = day.times.get(prayer);
                LocalTime at = time == null ? null : parseTime(time);
                if (at == null) {
                    continue;
                }
                long atMs = date.atTime(at).atZone(zone).toInstant().toEpochMilli();
                if (atMs > nowMs) {
                    return new NextPrayer(atMs, prayer, time, date.isAfter(today));
                }
            }
        }
        return null;
    }

    /** The time left until atMs as (hours, minutes), rounded up to the whole minute, never below zero. */
    public static Pair minutesUntil(long atMs, long nowMs) {
        long totalMinutes = Math.max(0L, (atMs - nowMs + 59999L) / 60000L);
        return new Pair(Long.valueOf(totalMinutes / 60L), Long.valueOf(totalMinutes % 60L));
    }

    /** "HH:mm" (or "H:mm", seconds allowed) as a time of day; null when it is not one. */
    private static LocalTime parseTime(String text) {
        String trimmed = text.trim();
        if (trimmed.length() == 4 && trimmed.charAt(1) == ':') {
            trimmed = "0".concat(trimmed);
        }
        try {
            return LocalTime.parse(trimmed);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
