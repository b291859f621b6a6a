/*
 * Holds one family invite as five strings fixed at construction and gives it value semantics.
 * equals, hashCode and toString all walk the same fields in the same order (id, role, childId,
 * forHandle, expiresAt), so two invites are equal only when every field matches through kotlin.jvm.internal.Intrinsics.areEqual.
 */
package app.family;

public final class FamilyInvite {
    public final String id;
    public final String role;
    public final String childId;
    public final String forHandle;
    public final String expiresAt;

    public FamilyInvite(String str, String str2, String str3, String str4, String str5) {
        this.id = str;
        this.role = str2;
        this.childId = str3;
        this.forHandle = str4;
        this.expiresAt = str5;
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyInvite)) {
            return false;
        }
        FamilyInvite familyInvite = (FamilyInvite) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, familyInvite.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.role, familyInvite.role)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.childId, familyInvite.childId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.forHandle, familyInvite.forHandle)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, familyInvite.expiresAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id's hash is taken directly, so a null id throws here; childId, forHandle and expiresAt
        // are null-checked below and add 0 when null.
        int hash = u8.d_2.d(this.id.hashCode() * 31, 31, this.role);
        String str = this.childId;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.forHandle;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.expiresAt;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as FamilyInvite(id=…, role=…, childId=…, forHandle=…, expiresAt=…),
        // appending each part in field order.
        StringBuilder sb = t.v_2.d("FamilyInvite(id=", this.id, ", role=", this.role, ", childId=");
        u8.d_2.o(sb, this.childId, ", forHandle=", this.forHandle, ", expiresAt=");
        return a0.t_2.l(sb, this.expiresAt, ")");
    }
}
