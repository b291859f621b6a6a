/*
 * Value record of one vault's wrapped key, its algorithm and update time, with field-by-field
 * equality, hashing and text form.
 */
package app.family;

public final class VaultKeyEntry {
    public final String vaultId;
    public final String wrappedKey;
    public final String alg;
    public final String updatedAt;

    public VaultKeyEntry(String vaultId, String wrappedKey, String alg, String updatedAt) {
        this.vaultId = vaultId;
        this.wrappedKey = wrappedKey;
        this.alg = alg;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultKeyEntry)) {
            return false;
        }
        VaultKeyEntry that = (VaultKeyEntry) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.vaultId, that.vaultId) && kotlin.jvm.internal.Intrinsics.areEqual(this.wrappedKey, that.wrappedKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.alg, that.alg) && kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, that.updatedAt);
    }

    public final int hashCode() {
        // vaultId and wrappedKey are dereferenced and must be non-null, while a null alg or
        // updatedAt adds 0; with both null the hash is (vaultId.hashCode()*31 +
        // wrappedKey.hashCode())*961.
        return (((((this.vaultId.hashCode() * 31) + this.wrappedKey.hashCode()) * 31) + (this.alg == null ? 0 : this.alg.hashCode())) * 31) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }

    public final String toString() {
        // The text form prints every field, wrappedKey included.
        return "VaultKeyEntry(vaultId=" + this.vaultId + ", wrappedKey=" + this.wrappedKey + ", alg=" + this.alg + ", updatedAt=" + this.updatedAt + ")";
    }
}
