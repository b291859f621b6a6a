/*
 * Manages a device's wrapped vault keys and its vault grant. fetchVault reads the stored entries
 * and the grant expiry. uploadVaultKey wraps a plaintext key with SealCrypto on the Default
 * dispatcher, PUTs it and then opens the grant, while deleteGrant removes the grant. Every route
 * passes the device id through UrlPaths.encode first.
 */
package app.family

import app.json.getArray
import app.json.getObject
import app.json.getString
import app.network.ApiClient
import app.network.ApiException
import app.network.jsonObjectOf
import app.urls.UrlPaths
import crypto.keys.SealCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VaultGrantApi(private val api: ApiClient) {

    // Fetches the device's wrapped vault keys and its grant; expiresAt is null
    // when the response has no grant.
    suspend fun fetchVault(deviceId: String): VaultGrantResponse {
        val route = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/vault"
        val res = api.get(route)
        // Entries lacking vaultId or wrappedKey are skipped; alg and updatedAt may be null.
        val items = res.getArray("items").mapNotNull { o ->
            VaultKeyEntry(
                o.getString("vaultId") ?: return@mapNotNull null,
                o.getString("wrappedKey") ?: return@mapNotNull null,
                o.getString("alg"),
                o.getString("updatedAt")
            )
        }
        val expiresAt = res.getObject("grant")?.getString("expiresAt")
        return VaultGrantResponse(expiresAt, items)
    }

    suspend fun openGrant(deviceId: String) {
        val grantRoute = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/vault/grant"
        // The grant is opened by a POST with no body to the grant route.
        api.postJson(grantRoute)
    }

    // Uploads one wrapped vault key for the device, then opens the grant.
    // Returns false when opening the grant fails with an error that
    // isZeroStatus() does not flag; such flagged errors are rethrown.
    suspend fun uploadVaultKey(key: ByteArray, plainKey: ByteArray, entry: VaultKeyEntry, deviceId: String): Boolean {
        // Wrapping runs on the Default dispatcher, and the task's result is cast to String?.
        val wrappedKey = withContext(Dispatchers.Default) { SealCrypto.seal(key, plainKey, deviceId + "|vault-key|" + entry.vaultId) } as String?
        val putRoute = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/vault/keys"
        // alg and v are fixed to "A256GCM" and 1, whatever the entry's own alg says.
        val body = jsonObjectOf(
            "vaultId" to entry.vaultId,
            "wrappedKey" to wrappedKey,
            "alg" to "A256GCM",
            "v" to 1
        )
        // A failing PUT throws here, so the grant is opened only after the key is stored.
        api.request("PUT", putRoute, body)
        try {
            openGrant(deviceId)
        } catch (e: ApiException) {
            if (e.isZeroStatus()) throw e
            return false
        }
        return true
    }

    suspend fun deleteGrant(deviceId: String) {
        val route = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/vault/grant"
        // DELETE on the same grant route that openGrant posts to, sent with no body.
        api.request("DELETE", route, null)
    }
}
