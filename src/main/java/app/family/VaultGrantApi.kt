/*
 * Manages a device's wrapped vault keys and its vault grant. fetchVault reads the stored entries
 * and the grant expiry. uploadVaultKey wraps a plaintext key through KeyTask on the Default
 * dispatcher, PUTs it and then opens the grant, while deleteGrant removes the grant. Every route
 * passes the device id through CheckIconCache.noSpace first.
 */
package app.family

import app.network.ApiClient
import app.network.ApiException
import app.strings.KeyTask
import app.text.input.CheckIconCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VaultGrantApi(private val api: ApiClient) {

    // Fetches the device's wrapped vault keys and its grant; expiresAt is null
    // when the response has no grant.
    suspend fun fetchVault(deviceId: String): VaultGrantResponse {
        val route = "/api/account/devices/" + CheckIconCache.noSpace(deviceId) + "/vault"
        val res = api.get(route)
        // Entries lacking vaultId or wrappedKey are skipped; alg and updatedAt may be null.
        val items = res.getArray("items").mapNotNull { o ->
            VaultKeyEntry(
                vaultId = o.getString("vaultId") ?: return@mapNotNull null,
                wrappedKey = o.getString("wrappedKey") ?: return@mapNotNull null,
                alg = o.getString("alg"),
                updatedAt = o.getString("updatedAt")
            )
        }
        val expiresAt = res.getObject("grant")?.getString("expiresAt")
        return VaultGrantResponse(expiresAt, items)
    }

    suspend fun openGrant(deviceId: String) {
        val grantRoute = "/api/account/devices/" + CheckIconCache.noSpace(deviceId) + "/vault/grant"
        // The grant is opened by a POST with no body to the grant route.
        api.postJson(grantRoute)
    }

    // Uploads one wrapped vault key for the device, then opens the grant.
    // Returns false when opening the grant fails with an error that
    // isZeroStatus() does not flag; such flagged errors are rethrown.
    suspend fun uploadVaultKey(key: ByteArray, plainKey: ByteArray, entry: VaultKeyEntry, deviceId: String): Boolean {
        // Wrapping runs on the Default dispatcher, and the task's result is cast to String?.
        val wrappedKey = withContext(Dispatchers.Default, KeyTask(key, plainKey, entry)) as String?
        val putRoute = "/api/account/devices/" + CheckIconCache.noSpace(deviceId) + "/vault/keys"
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
        val route = "/api/account/devices/" + CheckIconCache.noSpace(deviceId) + "/vault/grant"
        // DELETE on the same grant route that openGrant posts to, sent with no body.
        api.request("DELETE", route, null)
    }
}
