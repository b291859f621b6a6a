/*
 * Hands out the Android keystore, loaded and ready: the hardware-backed store that holds the
 * app's keys (the request-signing key "sydarel-ak", the owner key, the key that seals the KEK).
 * Keys never leave it; callers get handles to sign or encrypt with. Each call loads a fresh
 * KeyStore object over the same store, as the platform expects.
 */
package app.security;

import java.security.KeyStore;

public final class KeyStoreProvider {
    public static final String TYPE = "AndroidKeyStore";

    private KeyStoreProvider() {
    }

    /** The loaded AndroidKeyStore; a missing provider or a load failure is thrown unchecked. */
    public static KeyStore load() {
        try {
            KeyStore keyStore = KeyStore.getInstance(TYPE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            throw new IllegalStateException("AndroidKeyStore unavailable", e);
        }
    }
}
