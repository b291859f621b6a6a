/*
 * Opens a key the account keeps on the server wrapped under its KEK: unwrapKey takes the wrapped
 * blob and its keycheck as /api/account/me lists them, opens the key with the KEK under the label
 * "keyId|dek|v1", and proves it with the keycheck (a known text sealed under the key itself with
 * "keyId|keycheck|v1"), so a wrong KEK or a swapped entry fails here and not on a later read.
 * wrapKey does the reverse for a key the app makes (a new PC data key, the recovery entry).
 */
package collections

import crypto.keys.SealCrypto

object CollectionUtils {
    private const val KEYCHECK_TEXT = "acme-keycheck"

    /**
     * The reverse of [unwrapKey]: [key] wrapped under [kek] as "keyId|dek|v1", and its keycheck
     * (the check text sealed under the key itself as "keyId|keycheck|v1").
     */
    @JvmStatic
    fun wrapKey(key: ByteArray, keyId: String, kek: ByteArray): Pair<String, String> =
        Pair(
            SealCrypto.seal(kek, key, "$keyId|dek|v1"),
            SealCrypto.seal(key, KEYCHECK_TEXT.encodeToByteArray(), "$keyId|keycheck|v1"),
        )

    @JvmStatic
    fun unwrapKey(wrapped: String, keycheck: String?, keyId: String?, kek: ByteArray): ByteArray {
        val key = SealCrypto.openBlob(wrapped, "$keyId|dek|v1", kek)
        if (keycheck != null) {
            val check = SealCrypto.openBlob(keycheck, "$keyId|keycheck|v1", key)
            if (check.decodeToString() != KEYCHECK_TEXT) {
                key.fill(0)
                throw IllegalStateException("keycheck mismatch")
            }
        }
        return key
    }
}
