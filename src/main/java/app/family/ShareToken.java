/*
 * Value object for a device token. equals compares all four fields, and hashCode and toString
 * visit them in the same order, so a new field must be added to all three.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import u8.d_2;
import t.v_2;

public final class ShareToken {
    public final String deviceId;
    public final String ref;
    public final String state;
    public final long seq;

    /**
     * Only ref is checked for null here. hashCode calls deviceId.hashCode() directly, so deviceId
     * must be non-null when hashing.
     */
    public ShareToken(String deviceId, String ref, String str, long j) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.deviceId = deviceId;
        this.ref = ref;
        this.state = str;
        this.seq = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareToken)) {
            return false;
        }
        ShareToken shareToken = (ShareToken) obj;
        if (!Intrinsics.areEqual(this.deviceId, shareToken.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, shareToken.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, shareToken.state)) {
            return false;
        }
        // seq is compared last and as a primitive, so tokens that differ only in seq are unequal.
        if (this.seq == shareToken.seq) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds deviceId, ref and state in with multiplier 31 through mixHashString, then adds the
        // Long hash of seq, so equal tokens hash equally.
        int mixHashString = d_2.d(d_2.d(this.deviceId.hashCode() * 31, 31, this.ref), 31, this.state);
        return Long.hashCode(this.seq) + mixHashString;
    }

    /**
     * Prints as Token(deviceId=..., ref=..., state=..., seq=...), not with the class name
     * ShareToken.
     */
    public final String toString() {
        return v_2.d("Token(deviceId=", this.deviceId, ", ref=", this.ref, ", state=").append(this.state).append(", seq=").append(this.seq).append(")")
                .toString();
    }
}
