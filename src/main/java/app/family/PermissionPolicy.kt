/*
 * What one account may do on one PC: loads the PC's permission switches and saves one switch.
 * The server keeps them per device under /api/account/devices/{id}/permissions as a map from
 * permission id (remote, files, camera, unlock, control, apps) to true or false. sessionKeys are
 * the permissions whose removal ends a remote session open on that PC, so the permission screen
 * warns before turning one of them off.
 */
package app.family

import app.strings.AppContext
import app.urls.UrlPaths
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object PermissionPolicy {

    /** Screen control and file access run inside a remote session; turning one off ends it. */
    @JvmField
    val sessionKeys: Set<String> = setOf("control", "files")

    private fun path(deviceId: String): String =
        "/api/account/devices/" + UrlPaths.encode(deviceId) + "/permissions"

    /** The PC's switches; an id the server leaves out, or gives no boolean for, is off. */
    private fun parse(body: JsonObject): Map<String, Boolean> {
        val map = body["permissions"] as? JsonObject ?: body
        return map.mapNotNull { (id, value) ->
            val on = runCatching { value.jsonPrimitive.booleanOrNull }.getOrNull() ?: return@mapNotNull null
            id to on
        }.toMap()
    }

    suspend fun load(deviceId: String): Map<String, Boolean> =
        parse(AppContext.apiClient().get(path(deviceId)))

    /**
     * Sets one switch; returns the switches as the server now holds them, or null when its answer
     * does not list them (the caller then applies the one change itself).
     */
    suspend fun save(deviceId: String, id: String, allowed: Boolean): Map<String, Boolean>? {
        val body = buildJsonObject { put(id, allowed) }
        val answer = AppContext.apiClient().send("PUT", path(deviceId), body)
        return if (answer["permissions"] is JsonObject) parse(answer) else null
    }
}
