/*
 * Fetches autostart entries, limits each field to a fixed set of values and sorts the entries so
 * the riskiest come first. actionRequest then builds the body for a keep or remove decision on one
 * entry. The object keeps no state beyond the allowed kind list.
 */
package app.family

import kotlinx.serialization.json.JsonObject

import app.json.getArray
import app.json.getString
import app.network.ApiClient
import app.network.JsonHelper
/**
 * Parsing layer for the autostart entries. Null-tolerant: anything
 * off-contract is dropped so one bad row never takes out the whole screen.
 * Entries are ordered suspicious, notable, normal, ties by key.
 */
internal object AutostartRepository {

    val autostartKinds = listOf(
        "run",
        "runonce",
        "startup_folder",
        "scheduled_task",
        "service",
        "winlogon",
        "explorer_policy",
    )

    suspend fun fetchAutostartEntries(api: ApiClient): List<AutostartItem> {
        val body = api.get("/api/account/autostart") as JsonObject
        return body.getArray("items").mapNotNull { item ->
            val key = item.getString("key")?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            AutostartItem(
                key = key,
                kind = item.getString("kind")?.takeIf { it in autostartKinds } ?: "run",
                scope = if (item.getString("scope") == "machine") "machine" else "user",
                name = item.getString("name"),
                command = item.getString("command").orEmpty(),
                risk = item.getString("risk")?.takeIf { it == "suspicious" || it == "notable" } ?: "normal",
                reason = item.getString("reason").orEmpty(),
                deviceId = item.getString("deviceId"),
                seenAt = item.getString("seenAt"),
            )
        }.sortedWith(
            compareBy<AutostartItem> {
                // Entries are ranked 0, 1 and 2 by risk, then by key ignoring case. Suspicious
                // "b", normal "A" and suspicious "a" therefore sort as "a", "b", "A".
                when (it.risk) { "suspicious" -> 0; "notable" -> 1; else -> 2 }
            }.thenBy(String.CASE_INSENSITIVE_ORDER, AutostartItem::key),
        )
    }

    /** Builds the keep/remove action body for an entry; only these two actions are accepted. */
    fun actionRequest(item: AutostartItem, action: String): JsonObject {
        // Any other action throws IllegalArgumentException before a body is built.
        require(action == "keep" || action == "remove")
        return JsonHelper.jsonObjectOf(
            "key" to item.key,
            "action" to action,
        )
    }
}
