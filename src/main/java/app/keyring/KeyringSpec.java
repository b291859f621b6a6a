/*
 * The header of a device's password vault keyring (VaultKeys.parseKeyring): the vault key's id
 * (16 lowercase hex characters), the PBKDF2-SHA256 iteration count for the master password
 * (600000 to 5000000), the Base64 salt, and the vault key wrapped under the password key. The
 * vault is opened by deriving the password key from kid's salt and iterations
 * (SealCrypto.derivePasswordKey) and unwrapping wrap with it.
 */
package app.keyring;

import kotlin.jvm.internal.Intrinsics;

public final class KeyringSpec {
    public final String kid;
    public final int iter;
    public final String salt;
    public final String wrap;

    public KeyringSpec(String kid, int iter, String salt, String wrap) {
        Intrinsics.checkNotNullParameter(kid, "kid");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(wrap, "wrap");
        this.kid = kid;
        this.iter = iter;
        this.salt = salt;
        this.wrap = wrap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyringSpec)) {
            return false;
        }
        KeyringSpec that = (KeyringSpec) other;
        return Intrinsics.areEqual(this.kid, that.kid) && this.iter == that.iter && Intrinsics.areEqual(this.salt, that.salt) && Intrinsics.areEqual(this.wrap, that.wrap);
    }

    @Override
    public int hashCode() {
        return this.wrap.hashCode() + u8.d_2.d(u8.d_2.b(this.iter, this.kid.hashCode() * 31, 31), 31, this.salt);
    }

    @Override
    public String toString() {
        return "KeyringSpec(kid=" + this.kid + ", iter=" + this.iter + ", salt=" + this.salt + ", wrap=" + this.wrap + ")";
    }
}
