/*
 * Immutable family-member record with value equality over all seven fields. handle and childId may
 * be null. accountId, name and role are used as non-null in hashCode, so an instance with any of
 * those null throws when hashed.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

/** A family member entry. */
public final class FamilyMember {
    public final String accountId;
    public final String name;
    public final String handle;   // may be null
    public final String role;
    public final String childId;  // may be null
    public final boolean hasKey;
    public final boolean you;
    public FamilyMember(String accountId, String name, String handle, String role, String childId, boolean hasKey, boolean you) {
        this.accountId = accountId;
        this.name = name;
        this.handle = handle;
        this.role = role;
        this.childId = childId;
        this.hasKey = hasKey;
        this.you = you;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FamilyMember)) return false;
        FamilyMember that = (FamilyMember) other;
        // areEqual is null-safe, so two members with null handle or childId match on those fields.
        return Intrinsics.areEqual(this.accountId, that.accountId)
            && Intrinsics.areEqual(this.name, that.name)
            && Intrinsics.areEqual(this.handle, that.handle)
            && Intrinsics.areEqual(this.role, that.role)
            && Intrinsics.areEqual(this.childId, that.childId)
            && this.hasKey == that.hasKey
            && this.you == that.you;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order with multiplier 31, and each null nullable field
        // adds 0.
        int result = this.accountId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + (this.handle == null ? 0 : this.handle.hashCode());
        result = 31 * result + this.role.hashCode();
        result = 31 * result + (this.childId == null ? 0 : this.childId.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hasKey and you both change
        // the hash.
        result = 31 * result + Boolean.hashCode(this.hasKey);
        result = 31 * result + Boolean.hashCode(this.you);
        return result;
    }

    @Override
    public String toString() {
        return "FamilyMember(accountId=" + this.accountId + ", name=" + this.name + ", handle=" + this.handle + ", role=" + this.role + ", childId=" + this.childId + ", hasKey=" + this.hasKey + ", you=" + this.you + ')';
    }
}
