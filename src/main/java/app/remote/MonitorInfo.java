package app.remote;

import u8.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Describes one display: its index, name, size and whether it is primary. equals and hashCode both
 * use all five fields, so two instances read from the same display match as keys.
 */
public final class MonitorInfo {
    public final int index;

    public final String name;

    public final int width;

    public final int height;

    public final boolean primary;

    public MonitorInfo(int index, String name, int width, int height, boolean primary) {
        this.index = index;
        this.name = name;
        this.width = width;
        this.height = height;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MonitorInfo)) {
            return false;
        } else {
            MonitorInfo that = (MonitorInfo) other;
            if (this.index != that.index) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (this.width != that.width) {
                return false;
            } else if (this.height != that.height) {
                return false;
            } else {
                return this.primary == that.primary;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds index, name, width and height in turn with the multiplier 31, then adds the hash
        // of primary.
        int hash = u8.d_2.d(Integer.hashCode(this.index) * 31, 31, this.name);
        hash = u8.d_2.b(this.width, hash, 31);
        hash = u8.d_2.b(this.height, hash, 31);
        return Boolean.hashCode(this.primary) + hash;
    }

    @Override
    public final String toString() {
        return "Monitor(index=" + this.index + ", name=" + this.name + ", w=" + this.width + ", h=" + this.height + ", primary=" + this.primary + ")";
    }
}
