/*
 * One day of prayer times from a PC's prayer-times module: the date as year-month-day and the
 * time of each prayer on that day, keyed by the prayer's name (fajr, dhuhr, ...). A prayer without
 * a time on that day has no entry. Days sort by their date strings (ItemComparator modes 4 and 5).
 */
package app.family;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerDay {
    public final String date;
    public final Map<String, String> times;

    public PrayerDay(String date, Map<String, String> times) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(times, "times");
        this.date = date;
        this.times = times;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrayerDay)) {
            return false;
        }
        PrayerDay that = (PrayerDay) other;
        return Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.times, that.times);
    }

    @Override
    public int hashCode() {
        return this.times.hashCode() + this.date.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "PrayerDay(date=" + this.date + ", times=" + this.times + ")";
    }
}
