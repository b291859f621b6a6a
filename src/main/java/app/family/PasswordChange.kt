/*
 * Builds the body of a password change (PUT /api/account/password) from the account as
 * /api/account/me lists it. The account's key-encryption key (KEK) is Argon2id of the password
 * over the account's salt ("salt", Base64) at the account's cost ("t" passes, "m" KiB of memory,
 * "p" lanes; 3, 65536 and 4 when not given), and every key the
 * account keeps on the server ("keys", and the older per-device "devices" entries) is wrapped under
 * it with the label "keyId|dek|v1". A new password therefore means a new salt, a new KEK and every
 * key wrapped again: each is opened with the old KEK (a wrong old password fails here, before
 * anything is sent) and sealed under the new one. The keychecks are sealed under the keys
 * themselves and do not change. authHash, hex SHA-256 of HMAC-SHA256(new KEK,
 * "sydarel-password-auth-v1"), lets the server check the new password at sign-in without learning
 * the KEK. The KEK bytes are zeroed once the body is built.
 */
package app.family

import app.json.JsonFields
import app.network.ApiException
import app.network.JsonHelper
import collections.CollectionUtils
import crypto.keys.Base64Codec
import crypto.keys.RandomBytes
import crypto.keys.SealCrypto
import kotlinx.serialization.json.JsonObject

class PasswordChange private constructor(me: JsonObject, oldPassword: String?, givenKek: ByteArray?, newPassword: String) {

    constructor(me: JsonObject, oldPassword: String, newPassword: String) : this(me, oldPassword, null, newPassword)

    /** The password backup: the keys are opened with [kek], the KEK of the unlocked keys, instead of an old password. */
    constructor(me: JsonObject, kek: ByteArray, newPassword: String) : this(me, null, kek, newPassword)

    val json: JsonObject

    init {
        val salt = JsonFields.string(me, "salt")?.let { Base64Codec.decode(it) }
            ?: if (givenKek != null) ByteArray(0) else throw ApiException(0, "no_password", null, null)
        val passes = JsonFields.int(me, "t") ?: PASSES
        val memoryKiB = JsonFields.int(me, "m") ?: MEMORY_KIB
        val lanes = JsonFields.int(me, "p") ?: LANES
        val newSalt = RandomBytes.generate(16)
        val oldKek = givenKek?.copyOf() ?: Argon2Kdf.argon2Hash(passes, memoryKiB, lanes, oldPassword!!.encodeToByteArray(), salt)
        val newKek = Argon2Kdf.argon2Hash(passes, memoryKiB, lanes, newPassword.encodeToByteArray(), newSalt)
        try {
            val checks = HashMap<String, String?>()
            for (entry in JsonFields.list(me, "keys")) {
                JsonFields.string(entry, "keyId")?.let { checks[it] = JsonFields.string(entry, "keycheck") }
            }
            for (entry in JsonFields.list(me, "devices")) {
                JsonFields.string(entry, "deviceId")?.let { if (it !in checks) checks[it] = JsonFields.string(entry, "keycheck") }
            }
            val keys = ArrayList<JsonObject>()
            for (pair in DeviceKeyParser.parseKeyEntries(me)) {
                val token = pair as TokenPair
                val key = try {
                    CollectionUtils.unwrapKey(token.second, checks[token.first], token.first, oldKek)
                } catch (e: Exception) {
                    throw ApiException(0, if (givenKek != null) "pwc_key_open" else "wrong_password", null, null)
                }
                try {
                    keys.add(
                        JsonHelper.jsonObjectOf(
                            "keyId" to token.first,
                            "wrapped" to SealCrypto.seal(newKek, key, token.first + "|dek|v1"),
                        ),
                    )
                } finally {
                    key.fill(0)
                }
            }
            val authHash = SealCrypto.sha256(SealCrypto.hmacSha256(newKek, AUTH_LABEL.encodeToByteArray()))
                .joinToString("") { "%02x".format(it) }
            json = JsonHelper.jsonObjectOf(
                "salt" to Base64Codec.encode(newSalt),
                "kdf" to "argon2id",
                "t" to passes,
                "m" to memoryKiB,
                "p" to lanes,
                "authHash" to authHash,
                "keys" to keys,
            )
        } finally {
            oldKek.fill(0)
            newKek.fill(0)
        }
    }

    internal companion object {
        const val PASSES = 3
        const val MEMORY_KIB = 65536
        const val LANES = 4
        const val AUTH_LABEL = "sydarel-password-auth-v1"
    }
}
