/*
 * Holds one PC serial record: deviceId, name, hint, serialId and planName, all fixed at
 * construction. equals, hashCode and toString walk these fields in this same order, so two records
 * are equal only when all five match through kotlin.jvm.internal.Intrinsics.areEqual.
 */
package app.family;

public final class PcSerial {
    public final String deviceId;
    public final String hint;
    public final String name;
    public final String planName;
    public final String serialId;

    public PcSerial(String str, String str2, String str3, String str4, String str5) {
        this.deviceId = str;
        this.name = str2;
        this.hint = str3;
        this.serialId = str4;
        this.planName = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcSerial)) {
            return false;
        }
        PcSerial pcSerial = (PcSerial) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, pcSerial.deviceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, pcSerial.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hint, pcSerial.hint)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.serialId, pcSerial.serialId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.planName, pcSerial.planName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // deviceId's hash is taken directly, so a null deviceId throws here. hint, serialId and
        // planName are null-checked below and add 0 when null.
        int hash = u8.d_2.d(this.deviceId.hashCode() * 31, 31, this.name);
        String str = this.hint;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serialId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.planName;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as PcSerial(deviceId=…, name=…, hint=…, serialId=…, planName=…).
        StringBuilder sb = t.v_2.d("PcSerial(deviceId=", this.deviceId, ", name=", this.name, ", hint=");
        u8.d_2.o(sb, this.hint, ", serialId=", this.serialId, ", planName=");
        return a0.t_2.l(sb, this.planName, ")");
    }
}
