/*
 * Immutable snapshot of one child's usage for today. Every minute count except extraMin is a
 * nullable Integer, so an unknown value stays distinct from 0. equals and hashCode cover all five
 * fields.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/** Today's usage figures for one child, in minutes. */
public final class FamilyToday {
    public final Integer usedMin;
    public final Integer limitMin;
    /**
     * extraMin is a primitive int, so it always has a value and defaults to nothing that could be
     * null.
     */
    public final int extraMin;
    public final Integer remainingMin;
    public final List<Object> top;
    public FamilyToday(Integer usedMin, Integer limitMin, int extraMin, Integer remainingMin, List<Object> top) {
        this.usedMin = usedMin;
        this.limitMin = limitMin;
        this.extraMin = extraMin;
        this.remainingMin = remainingMin;
        this.top = top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyToday)) return false;
        FamilyToday that = (FamilyToday) other;
        // areEqual compares Integers with equals, not by identity, so two separately boxed 300s
        // still match.
        return Intrinsics.areEqual(this.usedMin, that.usedMin)
            && Intrinsics.areEqual(this.limitMin, that.limitMin)
            && this.extraMin == that.extraMin
            && Intrinsics.areEqual(this.remainingMin, that.remainingMin)
            && Intrinsics.areEqual(this.top, that.top);
    }

    @Override
    public int hashCode() {
        // A null usedMin hashes to 0, the same as an Integer 0, so the two collide in the hash
        // even though equals tells them apart.
        int result = this.usedMin == null ? 0 : this.usedMin.hashCode();
        result = 31 * result + (this.limitMin == null ? 0 : this.limitMin.hashCode());
        result = 31 * result + Integer.hashCode(this.extraMin);
        result = 31 * result + (this.remainingMin == null ? 0 : this.remainingMin.hashCode());
        // top must be non-null here; its hash is built from its elements, so lists with equal
        // contents hash alike.
        result = 31 * result + this.top.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FamilyToday(usedMin=" + this.usedMin + ", limitMin=" + this.limitMin + ", extraMin=" + this.extraMin + ", remainingMin=" + this.remainingMin + ", top=" + this.top + ')';
    }
}
