/*
 * One AES-256-GCM key in the Android keystore under a fixed alias, used to seal small secrets
 * (the KEK) for storage in the app's settings. The key itself is the tree's AesKeyWrapper: create
 * replaces any key under the alias with a new one (StrongBox when the phone has it), optionally
 * bound to user authentication (biometric or device credential, valid 300 s after unlocking);
 * encrypt gives Base64Codec text of the 12-byte IV followed by ciphertext and tag, which decrypt
 * splits again. The key material never leaves the keystore.
 */
package keystore;

import app.passkey.AesKeyWrapper;
import app.security.KeyStoreProvider;
import java.security.KeyStore;
import kotlin.jvm.internal.Intrinsics;

public final class KeystoreKey {
    public final String alias;

    public KeystoreKey(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
    }

    /** Makes a new key under the alias, replacing any key already there; true when StrongBox holds it. */
    public final boolean create(boolean requireUserAuth) {
        delete();
        AesKeyWrapper key = new AesKeyWrapper(this.alias, requireUserAuth);
        key.createKey(true);
        return key.getStrongBox();
    }

    public final void delete() {
        try {
            KeyStore keyStore = KeyStoreProvider.load();
            if (keyStore.containsAlias(this.alias)) {
                keyStore.deleteEntry(this.alias);
            }
        } catch (Exception e) {
            // nothing to delete
        }
    }

    public final String encrypt(byte[] plain) {
        Intrinsics.checkNotNullParameter(plain, "plain");
        return new AesKeyWrapper(this.alias, false).encrypt(plain);
    }

    public final byte[] decrypt(String encoded) {
        Intrinsics.checkNotNullParameter(encoded, "encoded");
        return new AesKeyWrapper(this.alias, false).decrypt(encoded);
    }
}
