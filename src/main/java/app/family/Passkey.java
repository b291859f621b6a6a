/*
 * Immutable passkey record with value equality: equals, hashCode and toString each cover all nine
 * fields, the five flags included.
 */
package app.family;

import u8.d_2;
import t.v_2;

public final class Passkey {
    public final String createdAt;
    public final String id;
    public final boolean legacy;
    public final String lastUsedAt;
    public final String name;
    public final boolean rs256;
    public final boolean suspended;
    public final boolean synced;
    public final boolean unlocks;

    public Passkey(String id, String name, String createdAt, String lastUsedAt, boolean rs256, boolean synced, boolean unlocks, boolean suspended, boolean legacy) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.rs256 = rs256;
        this.synced = synced;
        this.unlocks = unlocks;
        this.suspended = suspended;
        this.legacy = legacy;
    }

    /**
     * Strings are compared with kotlin.jvm.internal.Intrinsics.areEqual and the five flags with !=, so two passkeys that differ
     * only in suspended are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Passkey)) {
            return false;
        }
        Passkey other = (Passkey) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lastUsedAt, other.lastUsedAt)) {
            return false;
        }
        if (rs256 != other.rs256) {
            return false;
        }
        if (synced != other.synced) {
            return false;
        }
        if (unlocks != other.unlocks) {
            return false;
        }
        if (suspended != other.suspended) {
            return false;
        }
        return legacy == other.legacy;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly and must not be null; name goes through
        // DataClassHelpers.mixString.
        int hash = id.hashCode();
        int n1 = d_2.d(hash * 31, 31, name);
        String createdAt = this.createdAt;
        // createdAt and lastUsedAt may be null, and then they add 0 before the multiply by 31.
        int n2 = (n1 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String lastUsedAt = this.lastUsedAt;
        int n3 = (n2 + (lastUsedAt != null ? lastUsedAt.hashCode() : 0)) * 31;
        // rs256, synced, unlocks and suspended are folded in that order through
        // DataClassHelpers.mixBoolean, and changing the order changes every hash.
        int n4 = d_2.e(d_2.e(d_2.e(d_2.e(n3, 31, this.rs256), 31, this.synced), 31, this.unlocks), 31, this.suspended);
        // legacy is the last term and is added without a further multiply.
        return Boolean.hashCode(legacy) + n4;
    }

    @Override
    public final String toString() {
        // Prints fields in constructor order as "Passkey(id=..., legacy=...)", with booleans shown
        // as true or false.
        StringBuilder builder = v_2.d("Passkey(id=", this.id, ", name=", this.name, ", createdAt=");
        d_2.o(builder, this.createdAt, ", lastUsedAt=", this.lastUsedAt, ", rs256=");
        builder.append(this.rs256);
        builder.append(", synced=");
        builder.append(this.synced);
        builder.append(", unlocks=");
        builder.append(this.unlocks);
        builder.append(", suspended=");
        builder.append(this.suspended);
        builder.append(", legacy=");
        builder.append(this.legacy);
        builder.append(")");
        return builder.toString();
    }
}
