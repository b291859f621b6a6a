/*
 * Asks the server for a pairing code for one of the account's PCs
 * (POST /api/account/devices/{id}/pair-code -> {code}), which the PC's owner types or scans to
 * bind that PC again; null when the server has none for it (404).
 */
package app.family

import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.urls.UrlPaths
import kotlinx.serialization.json.JsonObject

class PairingClient(private val client: ApiClient) {

    suspend fun fetch(deviceId: String): PairingInfo? {
        val reply = try {
            client.request("POST", "/api/account/devices/" + UrlPaths.encode(deviceId) + "/pair-code", JsonObject(emptyMap()))
        } catch (e: ApiException) {
            if (e.statusCode == 404) return null
            throw e
        }
        return JsonFields.string(reply, "code")?.let { PairingInfo(it) }
    }
}
