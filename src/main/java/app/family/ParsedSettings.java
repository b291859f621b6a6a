/*
 * A child's settings document as SettingsParser reads it: whether protection is on, whether safe
 * search is forced, whether any warning times are set, what happens when the time is up ("lock"
 * or "block"), whether a location was requested, whether the weekly report is on, and whether a
 * PIN is set. The child settings screen seeds its editable fields from these values.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedSettings {
    public final boolean enabled;
    public final boolean safeSearch;
    public final boolean warn;
    public final String onLimit;
    public final boolean locationRequested;
    public final boolean weekly;
    public final boolean hasPin;

    public ParsedSettings(boolean enabled, boolean safeSearch, boolean warn, String onLimit, boolean locationRequested, boolean weekly, boolean hasPin) {
        Intrinsics.checkNotNullParameter(onLimit, "onLimit");
        this.enabled = enabled;
        this.safeSearch = safeSearch;
        this.warn = warn;
        this.onLimit = onLimit;
        this.locationRequested = locationRequested;
        this.weekly = weekly;
        this.hasPin = hasPin;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedSettings)) {
            return false;
        }
        ParsedSettings that = (ParsedSettings) other;
        return this.enabled == that.enabled && this.safeSearch == that.safeSearch && this.warn == that.warn
                && Intrinsics.areEqual(this.onLimit, that.onLimit) && this.locationRequested == that.locationRequested
                && this.weekly == that.weekly && this.hasPin == that.hasPin;
    }

    public int hashCode() {
        int result = u8.d_2.e(u8.d_2.e(Boolean.hashCode(this.enabled) * 31, 31, this.safeSearch), 31, this.warn);
        result = u8.d_2.e(u8.d_2.e(u8.d_2.d(result, 31, this.onLimit), 31, this.locationRequested), 31, this.weekly);
        return result + Boolean.hashCode(this.hasPin);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParsedSettings(enabled=");
        sb.append(this.enabled).append(", safeSearch=").append(this.safeSearch).append(", warn=").append(this.warn);
        sb.append(", onLimit=").append(this.onLimit).append(", locationRequested=").append(this.locationRequested);
        sb.append(", weekly=").append(this.weekly).append(", hasPin=").append(this.hasPin).append(")");
        return sb.toString();
    }
}
