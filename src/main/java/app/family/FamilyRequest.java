/*
 * Carries one request for a number of minutes from a child's device, with its reason, used and
 * limit figures, expiry, status, creation time, granted minutes and the name of whoever decided
 * it. All twelve fields are set once in the constructor. equals, hashCode and toString each cover
 * every field in the same order, so two requests differ as soon as any one field differs.
 */
package app.family;

public final class FamilyRequest {
    public final String childId;
    public final String createdAt;
    public final String decidedByName;
    public final String deviceId;
    public final String expiresAt;
    public final String id;
    /**
     * limitMin, usedMin and grantedMin are boxed Integers and may be null. minutes is a plain int
     * and always has a value.
     */
    public final Integer limitMin;
    public final int minutes;
    public final String reason;
    public final Integer usedMin;
    public final Integer grantedMin;
    public final String status;

    /**
     * The parameter order is not the field declaration order: id, childId, deviceId, minutes,
     * reason, usedMin, limitMin, expiresAt, status, createdAt, grantedMin, decidedByName. Callers
     * must pass arguments in exactly this order, because many are the same type and a swap would
     * still compile.
     */
    public FamilyRequest(String str, String str2, String str3, int i, String str4, Integer num, Integer num2, String str5, String str6, String str7, Integer num3, String str8) {
        this.id = str;
        this.childId = str2;
        this.deviceId = str3;
        this.minutes = i;
        this.reason = str4;
        this.usedMin = num;
        this.limitMin = num2;
        this.expiresAt = str5;
        this.status = str6;
        this.createdAt = str7;
        this.grantedMin = num3;
        this.decidedByName = str8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyRequest)) {
            return false;
        }
        FamilyRequest familyRequest = (FamilyRequest) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, familyRequest.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.childId, familyRequest.childId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, familyRequest.deviceId)) {
            return false;
        }
        // minutes is a primitive, so it is compared with != instead of going through kotlin.jvm.internal.Intrinsics.areEqual like
        // the other fields.
        if (this.minutes != familyRequest.minutes) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reason, familyRequest.reason)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.usedMin, familyRequest.usedMin)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.limitMin, familyRequest.limitMin)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, familyRequest.expiresAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, familyRequest.status)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, familyRequest.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grantedMin, familyRequest.grantedMin)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.decidedByName, familyRequest.decidedByName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id's hash is taken directly, so a null id throws NullPointerException here. deviceId,
        // reason, usedMin, limitMin, expiresAt, createdAt, grantedMin and decidedByName are
        // null-checked in the lines below and add 0 when null.
        int hash = u8.d_2.d(this.id.hashCode() * 31, 31, this.childId);
        String str = this.deviceId;
        // The int minutes is folded in through u8.d_2.b together with the running hash, not
        // through a hashCode call.
        int minutesHash = u8.d_2.b(this.minutes, (hash + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.reason;
        int iHashCode = (minutesHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.usedMin;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.limitMin;
        int limitHash = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String strExpires = this.expiresAt;
        // expiresAt is added first, then status is folded in through u8.d_2.d in the same
        // expression.
        int statusHash = u8.d_2.d((limitHash + (strExpires == null ? 0 : strExpires.hashCode())) * 31, 31, this.status);
        String str3 = this.createdAt;
        int iHashCode3 = (statusHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num3 = this.grantedMin;
        int iHashCode4 = (iHashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str4 = this.decidedByName;
        return iHashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        // Appends the fields in the same order equals compares them. A null field shows as the
        // text null, because StringBuilder.append writes that for a null reference.
        StringBuilder sb = t.v_2.d("FamilyRequest(id=", this.id, ", childId=", this.childId, ", deviceId=");
        sb.append(this.deviceId);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", usedMin=");
        sb.append(this.usedMin);
        sb.append(", limitMin=");
        sb.append(this.limitMin);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", status=");
        u8.d_2.o(sb, this.status, ", createdAt=", this.createdAt, ", grantedMin=");
        sb.append(this.grantedMin);
        sb.append(", decidedByName=");
        sb.append(this.decidedByName);
        sb.append(")");
        return sb.toString();
    }
}
