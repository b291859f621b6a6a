/*
 * Immutable snapshot of one speed measurement: ping, jitter, download and upload values, each
 * nullable, plus a timestamp string.
 */
package app.family;

import a0.t_2;

public final class SpeedResult {
    public final String at;
    public final Double downMbps;
    public final Double jitterMs;
    public final Double pingMs;
    public final Double upMbps;

    /**
     * Arguments arrive in the order ping, jitter, down, up, at, which differs from the order the
     * fields are declared in.
     */
    public SpeedResult(Double pingMs, Double jitterMs, Double downMbps, Double upMbps, String at) {
        this.pingMs = pingMs;
        this.jitterMs = jitterMs;
        this.downMbps = downMbps;
        this.upMbps = upMbps;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedResult)) {
            return false;
        }
        SpeedResult other = (SpeedResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pingMs, other.pingMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(jitterMs, other.jitterMs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(downMbps, other.downMbps)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(upMbps, other.upMbps)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(at, other.at);
    }

    /**
     * Every field may be null and then contributes 0, so a result with all five fields null hashes
     * to 0.
     */
    @Override
    public final int hashCode() {
        Double pingMs = this.pingMs;
        // Each term is added and the total multiplied by 31 before the next term; at, the last
        // term, is added without a multiply.
        int n2 = (pingMs == null ? 0 : pingMs.hashCode()) * 31;
        Double jitterMs = this.jitterMs;
        int n3 = (n2 + (jitterMs == null ? 0 : jitterMs.hashCode())) * 31;
        Double downMbps = this.downMbps;
        int n4 = (n3 + (downMbps == null ? 0 : downMbps.hashCode())) * 31;
        Double upMbps = this.upMbps;
        int n5 = (n4 + (upMbps == null ? 0 : upMbps.hashCode())) * 31;
        String at = this.at;
        int n6 = 0;
        if (at != null) {
            n6 = at.hashCode();
        }
        return n5 + n6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpeedResult(pingMs=");
        // StringBuilder.append prints a null Double as "null", so a missing value shows as, for
        // example, "pingMs=null".
        builder.append(this.pingMs);
        builder.append(", jitterMs=");
        builder.append(this.jitterMs);
        builder.append(", downMbps=");
        builder.append(this.downMbps);
        builder.append(", upMbps=");
        builder.append(this.upMbps);
        builder.append(", at=");
        return t_2.l(builder, this.at, ")");
    }
}
