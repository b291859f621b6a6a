/*
 * Wraps share keys for a new device key. The wrapping key is the new key pair's private scalar
 * joined with its public point; from it HKDF-SHA256 (info "share-key-wrap") derives the AES key,
 * and each share key is sealed with AES-GCM (SealCrypto.seal) under its own key id as the label,
 * so a wrapped key opens only for the id it was made for. The result is Base64 text.
 */
package app.strings;

import crypto.keys.SealCrypto;

public final class ShareKeyWrapper {
    public static final ShareKeyWrapper INSTANCE = new ShareKeyWrapper();

    /** HKDF info of the derived wrapping key. */
    public static final String INFO = "share-key-wrap";

    private ShareKeyWrapper() {
    }

    /** Seals key under wrapKey for keyId. */
    public static String wrap(byte[] key, byte[] wrapKey, String keyId) {
        byte[] aesKey = SealCrypto.hkdfSha256(wrapKey, null, INFO);
        try {
            return SealCrypto.seal(aesKey, key, keyId);
        } finally {
            java.util.Arrays.fill(aesKey, (byte) 0);
        }
    }

    /** Opens a key made by wrap with the same wrapKey and keyId. */
    public static byte[] unwrap(String wrapped, byte[] wrapKey, String keyId) {
        byte[] aesKey = SealCrypto.hkdfSha256(wrapKey, null, INFO);
        try {
            return SealCrypto.openBlob(wrapped, keyId, aesKey);
        } finally {
            java.util.Arrays.fill(aesKey, (byte) 0);
        }
    }
}
