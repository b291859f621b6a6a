/*
 * Value record of one device's live state: deviceId plus name, mode, status, lastSeen, battery and
 * charging. equals compares all seven fields with null-aware checks, and hashCode and toString
 * visit them in the same order, so a new field must be added to all three.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import u8.d_2;
import t.v_2;

public final class DeviceLiveState {

    public final String deviceId;

    public final String name;

    public final String mode;

    public final String status;

    public final String lastSeen;

    /**
     * Nullable Integer; null hashes as 0 and prints as null.
     */
    public final Integer battery;

    /**
     * Nullable Boolean, compared with areEqual, so null equals only null.
     */
    public final Boolean charging;

    /**
     * Nothing is checked here. hashCode calls deviceId.hashCode() directly, so deviceId must be
     * non-null when hashing.
     */
    public DeviceLiveState(String deviceId, String str, String str2, String str3, String str4, Integer num, Boolean bool) {
        this.deviceId = deviceId;
        this.name = str;
        this.mode = str2;
        this.status = str3;
        this.lastSeen = str4;
        this.battery = num;
        this.charging = bool;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLiveState)) {
            return false;
        }
        DeviceLiveState liveState = (DeviceLiveState) obj;
        if (!Intrinsics.areEqual(this.deviceId, liveState.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, liveState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, liveState.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, liveState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeen, liveState.lastSeen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.battery, liveState.battery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.charging, liveState.charging)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from deviceId times 31 and adds name or 0, then mixes mode and status through
        // mixHashString. lastSeen, battery and charging each add 0 when null, with a multiply by
        // 31 between steps.
        int hashCode = this.deviceId.hashCode() * 31;
        String str = this.name;
        int mixHashString = d_2.d(d_2.d((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.mode), 31, this.status);
        String str2 = this.lastSeen;
        int hashCode2 = (mixHashString + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.battery;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.charging;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    /**
     * Produces DeviceLiveState(deviceId=..., name=..., mode=..., status=..., lastSeen=...,
     * battery=..., charging=...) with fields in declaration order.
     */
    public final String toString() {
        StringBuilder sb = v_2.d("DeviceLiveState(deviceId=", this.deviceId, ", name=", this.name, ", mode=");
        d_2.o(sb, this.mode, ", status=", this.status, ", lastSeen=");
        return sb.append(this.lastSeen).append(", battery=").append(this.battery).append(", charging=").append(this.charging).append(")").toString();
    }
}
