/*
 * Wraps the account's owner-key endpoints: listing keys with the PCs that hold them, creating a
 * local owner key and registering its public half, endorsing another key for a device, and
 * offering a key. createOwnerKey and enrollKey both get the device's key manager from
 * managerProvider and fail with owner_key_unavailable when it yields null. Keys in responses are
 * parsed through LicenseMapper, and entries it cannot parse are dropped.
 */
package app.family

import app.core.DefaultProvider
import app.json.getArray
import app.json.getString
import app.json.getStringList
import app.json.getValue
import app.network.ApiClient
import app.network.ApiException
import app.network.jsonObjectOf
import app.passkey.OwnerKeyManager
import crypto.keys.Base64Codec
import kotlinx.serialization.json.JsonObject

class OwnerKeyApi(private val api: ApiClient) {

    private val managerProvider = DefaultProvider<OwnerKeyManager?>(14)
    private val labelProvider = DefaultProvider<String>(15)

    suspend fun listOwnerKeys(): ItemList {
        val res = api.get("/api/account/owner-keys")
        val items = res.getArray("items")
            .mapNotNull { LicenseMapper.parse(it) }
        // Devices without a deviceId are skipped and a missing name falls back to "PC"; required
        // is true only when the value is exactly the boolean true, so an absent value counts as
        // false.
        val devices = res.getArray("devices").mapNotNull { o ->
            val id = o.getString("deviceId") ?: return@mapNotNull null
            OwnerPc(
                id,
                o.getString("name") ?: "PC",
                o.getValue("required") == true,
                o.getStringList("kids")
            )
        }
        return ItemList(items = items, pcs = devices)
    }

    // Creates an owner key on this device and uploads only its public part.
    suspend fun createOwnerKey(): OwnerKeyRow? {
        // A null manager or null public key ends the call before any request is sent.
        val pub = managerProvider.create()?.getPublicKey()
            ?: throw ApiException(0, "owner_key_unavailable", null, null)
        // The label from labelProvider is cut to at most 60 characters.
        val body = jsonObjectOf(
            "pub" to Base64Codec.encode(pub),
            "name" to labelProvider.create().take(60)
        )
        val done = api.request("POST", "/api/account/owner-keys", body)
        // Null when the response has no "key" object or LicenseMapper rejects it.
        return (done["key"] as? JsonObject)?.let { LicenseMapper.parse(it) }
    }

    // Endorses another key's pub with this device's owner key, after checking
    // that the pub matches the key's kid.
    suspend fun enrollKey(k: OwnerKeyRow, deviceId: String): Boolean {
        val mgr = managerProvider.create()
            ?: throw ApiException(0, "owner_key_unavailable", null, null)
        val pubB64 = k.pub ?: throw ApiException(0, "owner_key_no_pub", null, null)
        val kid = k.kid
        // A pub whose derived kid differs from k.kid is rejected with the same code as a missing
        // pub, so the endorsement is only ever signed over a pub matching its kid.
        if (OwnerKeyCrypto.deriveKid(Base64Codec.decode(pubB64)) != kid) {
            throw ApiException(0, "owner_key_no_pub", null, null)
        }
        // The timestamp comes from api.clockOffset and is signed into the endorsement together
        // with the device id, kid and pub.
        val ts = api.clockOffset.now()
        val endorse = OwnerKeyCrypto.enrollSigned(mgr, deviceId, "enroll_key", ts, kid, pubB64)
        val body = jsonObjectOf("deviceId" to deviceId, "endorse" to endorse)
        val done = api.request("POST", "/api/account/owner-keys/${k.kid}/offer", body)
        // A missing "sent" field counts as success; only an explicit false gives false.
        return done.getValue("sent") != false
    }

    // Offers a key, optionally to one device. Returns false only when the
    // server reports that nothing was sent.
    suspend fun offerKey(kid: String, deviceId: String?): Boolean {
        // An invalid kid throws IllegalArgumentException before any request is made.
        require(OwnerKeyCrypto.isValidKid(kid))
        val route = "/api/account/owner-keys/${kid}/offer"
        // With no deviceId the body is an empty JSON object.
        val body = if (deviceId != null) jsonObjectOf("deviceId" to deviceId) else jsonObjectOf()
        val done = api.request("POST", route, body)
        return done.getValue("sent") != false
    }

    /** The id (kid) of this phone's owner key, made on first use; null when the phone cannot hold one. */
    fun ownerKeyId(): String? = managerProvider.create()?.getPublicKey()?.let { OwnerKeyCrypto.deriveKid(it) }

    // Registers this phone's owner key with the account (createOwnerKey) unless the manager's
    // prefs already record it as registered ("owner_registered").
    suspend fun ensureReady() {
        val mgr = managerProvider.create()
            ?: throw ApiException(0, "owner_key_unavailable", null, null)
        if (mgr.prefs.getBoolean("owner_registered", false)) return
        createOwnerKey()
        mgr.prefs.edit().putBoolean("owner_registered", true).apply()
    }

    // Asks for the owner key [ownerKey] to be accepted by the account's PCs, or only by
    // [deviceId] when given.
    suspend fun requestKey(ownerKey: String, deviceId: String?) {
        require(OwnerKeyCrypto.isValidKid(ownerKey))
        val body = if (deviceId != null) jsonObjectOf("deviceId" to deviceId) else jsonObjectOf()
        api.request("POST", "/api/account/owner-keys/${ownerKey}/request", body)
    }

    // Removes an owner key from the account; the PCs stop accepting it.
    suspend fun removeOwnerKey(row: OwnerKeyRow) {
        require(OwnerKeyCrypto.isValidKid(row.kid))
        api.request("DELETE", "/api/account/owner-keys/${row.kid}", null)
    }
}
