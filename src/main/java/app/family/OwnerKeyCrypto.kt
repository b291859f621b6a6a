/*
 * Owner-key helpers on top of OwnerKeyManager (the keystore EC P-256 key "sydarel_owner_v1" that
 * proves the account owner to a PC). A key id (kid) is the first 16 lowercase hex digits of
 * SHA-256 over the key's X.509 SubjectPublicKeyInfo bytes. A signed statement is UTF-8 text of
 * "sydarel-owner v1", the action, the device id, the server-clock timestamp in ms and the
 * action's own fields, one per line; it is signed with SHA256withECDSA (user authentication may
 * be prompted) and sent as a JSON object of those same fields plus sig, the raw 64-byte r||s in
 * Base64Codec form, so a PC can rebuild the text and check it against the endorsed pub.
 */
package app.family

import app.passkey.OwnerKeyManager
import app.strings.AppContext
import crypto.keys.Base64Codec
import crypto.keys.EcKeys
import crypto.keys.SealCrypto
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal object OwnerKeyCrypto {
    private val KID_PATTERN = Regex("^[0-9a-f]{16}$")

    /** kid of an owner public key given as SPKI DER bytes. */
    fun deriveKid(publicKeySpki: ByteArray): String =
        SealCrypto.sha256(publicKeySpki).copyOf(8).joinToString("") { "%02x".format(it) }

    fun isValidKid(kid: String): Boolean = KID_PATTERN.matches(kid)

    /** The text that is signed: header, action, device, time, then each field value. */
    fun statement(action: String, deviceId: String, ts: Long, fields: List<Pair<String, String>>): ByteArray =
        (listOf("sydarel-owner v1", action, deviceId, ts.toString()) + fields.map { it.first + "=" + it.second })
            .joinToString("\n")
            .encodeToByteArray()

    private suspend fun signed(
        mgr: OwnerKeyManager,
        deviceId: String,
        action: String,
        ts: Long,
        fields: List<Pair<String, String>>,
    ): JsonObject {
        val der = mgr.signWithAuth(statement(action, deviceId, ts, fields))
        val out = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
        out["v"] = JsonPrimitive(1)
        out["action"] = JsonPrimitive(action)
        out["deviceId"] = JsonPrimitive(deviceId)
        out["ts"] = JsonPrimitive(ts)
        for ((k, v) in fields) out[k] = JsonPrimitive(v)
        out["sig"] = JsonPrimitive(Base64Codec.encode(EcKeys.derSignatureToRaw(der)))
        return JsonObject(out)
    }

    /**
     * Endorsement of another owner key (kid, pub) for deviceId, signed by this phone's owner key.
     * Errors of signWithAuth (ApiException owner_key_unavailable, owner_auth_cancelled,
     * owner_key_reset) reach the caller.
     */
    suspend fun enrollSigned(
        mgr: OwnerKeyManager,
        deviceId: String,
        action: String,
        ts: Long,
        kid: String,
        pubB64: String,
    ): JsonObject = signed(mgr, deviceId, action, ts, listOf("kid" to kid, "pub" to pubB64))

    /**
     * Owner signature for a request to a PC, e.g. remote_start with the session's epk, mode and
     * viewOnly. Null when no owner key manager is set up or the phone has no owner key, so the
     * request goes out unsigned; signing errors (ApiException) reach the caller.
     */
    suspend fun signRequest(
        deviceId: String,
        action: String,
        ts: Long,
        epk: String,
        mode: String,
        viewOnly: Boolean,
    ): JsonObject? {
        val mgr = AppContext.ownerKey ?: return null
        val pub = mgr.getPublicKey() ?: return null
        return signed(
            mgr, deviceId, action, ts,
            listOf(
                "kid" to deriveKid(pub),
                "epk" to epk,
                "mode" to mode,
                "viewOnly" to viewOnly.toString(),
            ),
        )
    }
}
