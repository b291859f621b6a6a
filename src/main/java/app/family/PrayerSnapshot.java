/*
 * The prayer-times module's data as the PC last stored it, parsed once per change of the module's
 * data (DashboardSectionsKt.prayerSection): the days with their prayer times in date order, the
 * zone the times are given in, the place's title in English and Arabic and the Hijri date in
 * English and Arabic. Any of the texts may be missing.
 */
package app.family;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerSnapshot {
    public final List<PrayerDay> days;
    public final String timezone;
    public final String title;
    public final String titleAr;
    public final String hijriEn;
    public final String hijriAr;

    public PrayerSnapshot(List<PrayerDay> days, String timezone, String title, String titleAr, String hijriEn, String hijriAr) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.days = days;
        this.timezone = timezone;
        this.title = title;
        this.titleAr = titleAr;
        this.hijriEn = hijriEn;
        this.hijriAr = hijriAr;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrayerSnapshot)) {
            return false;
        }
        PrayerSnapshot that = (PrayerSnapshot) other;
        return Intrinsics.areEqual(this.days, that.days) && Intrinsics.areEqual(this.timezone, that.timezone)
                && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.titleAr, that.titleAr)
                && Intrinsics.areEqual(this.hijriEn, that.hijriEn) && Intrinsics.areEqual(this.hijriAr, that.hijriAr);
    }

    @Override
    public int hashCode() {
        int result = this.days.hashCode();
        result = 31 * result + (this.timezone == null ? 0 : this.timezone.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.titleAr == null ? 0 : this.titleAr.hashCode());
        result = 31 * result + (this.hijriEn == null ? 0 : this.hijriEn.hashCode());
        return 31 * result + (this.hijriAr == null ? 0 : this.hijriAr.hashCode());
    }

    @Override
    public String toString() {
        return "PrayerSnapshot(days=" + this.days + ", timezone=" + this.timezone + ", title=" + this.title + ", titleAr=" + this.titleAr
                + ", hijriEn=" + this.hijriEn + ", hijriAr=" + this.hijriAr + ")";
    }
}
