/*
 * The account side of a passkey ceremony. buildAssertion turns the response JSON the platform's
 * credential manager gives (a WebAuthn PublicKeyCredential: id, rawId, type, response{...}) into
 * the credential object the server takes: id, rawId, type and only the named response fields, so
 * nothing else from the platform's answer goes out. systemFailureBeforeAccountCall stops a
 * ceremony whose server options are unusable (no challenge, no user) before the system prompt or
 * any further account call, as ApiException pk_failed.
 */
package app.family

import app.json.JsonFields
import app.network.ApiException
import app.network.JsonHelper
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object PasskeyAuth {

    @JvmStatic
    fun systemFailureBeforeAccountCall(): Nothing =
        throw ApiException(0, "pk_failed", "passkey options incomplete", null)

    /**
     * The credential for the server from the platform's response JSON; a response without an id,
     * a response object or one of [fields] fails with pk_failed.
     */
    @JvmStatic
    fun buildAssertion(json: String, fields: List<String>): JsonObject {
        val parsed = try {
            JsonHelper.parse(json) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: systemFailure()
        val id = JsonFields.string(parsed, "id")?.takeIf { it.isNotEmpty() } ?: systemFailure()
        val response = JsonFields.obj(parsed, "response") ?: systemFailure()
        val picked = LinkedHashMap<String, JsonElement>()
        for (field in fields) {
            val value = JsonFields.string(response, field)?.takeIf { it.isNotEmpty() } ?: systemFailure()
            picked[field] = JsonPrimitive(value)
        }
        // userHandle and transports travel along when the platform gave them.
        JsonFields.string(response, "userHandle")?.let { picked["userHandle"] = JsonPrimitive(it) }
        JsonFields.element(response, "transports")?.let { picked["transports"] = it }
        return JsonObject(
            linkedMapOf(
                "id" to JsonPrimitive(id),
                "rawId" to JsonPrimitive(JsonFields.string(parsed, "rawId") ?: id),
                "type" to JsonPrimitive(JsonFields.string(parsed, "type") ?: "public-key"),
                "response" to JsonObject(picked),
            ),
        )
    }

    private fun systemFailure(): Nothing = throw ApiException(0, "pk_failed", "passkey response incomplete", null)
}
