/*
 * Immutable description of the upcoming prayer, compared and hashed by all four fields.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

/** The next prayer: its name, its time, the moment in ms and whether it falls tomorrow. */
public final class NextPrayer {
    public final String prayer;
    public final String time;
    public final long atMs;
    public final boolean tomorrow;

    /**
     * Only prayer is null-checked here, but hashCode also calls time.hashCode(), so time is
     * treated as non-null there too.
     */
    public NextPrayer(long atMs, String prayer, String time, boolean tomorrow) {
        Intrinsics.checkNotNullParameter(prayer, "prayer");
        this.prayer = prayer;
        this.time = time;
        this.atMs = atMs;
        this.tomorrow = tomorrow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NextPrayer)) return false;
        NextPrayer that = (NextPrayer) other;
        // The fields are compared in the same order they are mixed into the hash, so equal objects
        // always produce equal hashes.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prayer, that.prayer)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.time, that.time)
            && this.atMs == that.atMs
            && this.tomorrow == that.tomorrow;
    }

    @Override
    public int hashCode() {
        int result = this.prayer.hashCode();
        result = 31 * result + this.time.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so instants that differ only in their upper
        // bits still hash apart.
        result = 31 * result + Long.hashCode(this.atMs);
        result = 31 * result + Boolean.hashCode(this.tomorrow);
        return result;
    }

    @Override
    public String toString() {
        return "NextPrayer(prayer=" + this.prayer + ", time=" + this.time + ", atMs=" + this.atMs + ", tomorrow=" + this.tomorrow + ')';
    }
}
