/*
 * Keeps the account's key-encryption key (KEK) on the phone between sessions. The 32-byte KEK is
 * sealed with an AES-GCM keystore key (alias "sydarel-kek", see KeystoreKey) and the sealed text
 * is stored under "kek_sealed" in the app's key-value store; the KEK itself is never stored in
 * the clear. saveKek makes a fresh keystore key each time, bound to user authentication when
 * asked, so changing that choice takes effect at once.
 */
package vault;

import keystore.KeystoreKey;
import kotlin.jvm.internal.Intrinsics;
import storage.KeyValueStore;

public final class KekVault {
    public static final String SEALED_KEY = "kek_sealed";

    public final KeyValueStore store;
    public final KeystoreKey keystoreKey;

    public KekVault(KeyValueStore store, KeystoreKey keystoreKey) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(keystoreKey, "keystoreKey");
        this.store = store;
        this.keystoreKey = keystoreKey;
    }

    public final void saveKek(byte[] kek, boolean requireUserAuth) {
        Intrinsics.checkNotNullParameter(kek, "kek");
        if (kek.length != 32) {
            throw new IllegalArgumentException("kek must be 32 bytes");
        }
        boolean strongBox = this.keystoreKey.create(requireUserAuth);
        this.store.putString(SEALED_KEY, this.keystoreKey.encrypt(kek));
        // The settings' about card shows where the key lives and warns when no screen lock guards it.
        this.store.putBoolean("kek_strongbox", strongBox);
        this.store.putBoolean("kek_userauth", requireUserAuth);
    }

    /** The stored KEK; IllegalStateException when none is stored or it no longer opens. */
    public final byte[] loadKek() {
        String sealed = this.store.getString(SEALED_KEY);
        if (sealed == null) {
            throw new IllegalStateException("no kek stored");
        }
        byte[] kek = this.keystoreKey.decrypt(sealed);
        if (kek.length != 32) {
            throw new IllegalStateException("bad kek");
        }
        return kek;
    }

    /** Forgets the KEK: the sealed text and the keystore key that opens it. */
    public final void clear() {
        this.store.putString(SEALED_KEY, null);
        this.keystoreKey.delete();
    }
}
