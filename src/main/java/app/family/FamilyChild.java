/*
 * Holds one child profile's eight fields and gives it value equality, a matching hash and a
 * readable text form, with all three methods walking the fields in the same order.
 */
package app.family;

import java.util.ArrayList;

public final class FamilyChild {
    public final String id;
    public final String name;
    public final String avatar; public final String pauseUntil;
    public final String policyBlob; public final long policyRev;
    /**
     * devices is the very list passed in, not a copy, so changing that list later changes equals
     * and hashCode and can strand the object inside a hash-based set or map.
     */
    public final ArrayList devices; public final String accountId;

    public FamilyChild(String id, String name,
            String avatar, String pauseUntil,
            String policyBlob, long policyRev, ArrayList devices, String accountId) {
        super();
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.pauseUntil = pauseUntil;
        this.policyBlob = policyBlob;
        this.policyRev = policyRev;
        this.devices = devices;
        this.accountId = accountId;
    }

    /**
     * id, name and devices are dereferenced directly here and in hashCode, so they must be
     * non-null; the other reference fields go through kotlin.jvm.internal.Intrinsics.areEqual here and add 0 to the hash when null.
     */
    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FamilyChild)) return false;
        FamilyChild o = (FamilyChild) obj;
        return id.equals(o.id) && name.equals(o.name) &&
                kotlin.jvm.internal.Intrinsics.areEqual(avatar, o.avatar) &&
                kotlin.jvm.internal.Intrinsics.areEqual(pauseUntil, o.pauseUntil) &&
                kotlin.jvm.internal.Intrinsics.areEqual(policyBlob, o.policyBlob)
                && policyRev == o.policyRev && devices.equals(o.devices) &&
                kotlin.jvm.internal.Intrinsics.areEqual(accountId, o.accountId);
    }

    @Override public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; int
        // overflow wraps silently.
        int r = id.hashCode() * 31 + name.hashCode();
        r = r * 31 + (avatar == null ? 0 : avatar.hashCode());
        r = r * 31 + (pauseUntil == null ? 0 : pauseUntil.hashCode());
        r = r * 31 + (policyBlob == null ? 0 : policyBlob.hashCode());
        r = r * 31 + Long.hashCode(policyRev);
        r = r * 31 + devices.hashCode();
        return r * 31 + (accountId == null ? 0 : accountId.hashCode());
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("FamilyChild(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", pauseUntil=");
        sb.append(pauseUntil);
        sb.append(", policyBlob=");
        sb.append(policyBlob);
        sb.append(", policyRev=");
        sb.append(policyRev);
        sb.append(", devices=");
        sb.append(devices);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(")");
        return sb.toString();
    }
}
