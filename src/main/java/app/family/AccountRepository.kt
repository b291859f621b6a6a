/*
 * The account's requests over the app's one ApiClient (AppContext.accountRepository): the plan and
 * its modules, the PCs' data keys, commands to a PC and the wait for their answers, unlock
 * requests, mail, and the Telegram link. Device data keys (DEKs) are kept on the server wrapped
 * under the account's KEK ("deviceId|dek|v1", see CollectionUtils.unwrapKey); once opened they are
 * cached in the ShareKeyCache the caller holds, so keyFor answers without a request.
 * Commands: POST /api/account/devices/{id}/commands {type, payload} gives the command id, and
 * GET /api/account/devices/{id}/commands/{cmd}?wait=25 long-polls its record until the PC has
 * answered (status acked, done or failed) or the caller's time runs out (null: still queued).
 */
package app.family

import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import app.urls.UrlPaths
import collections.CollectionUtils
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

class AccountRepository(val client: ApiClient) {

    /** The account's plan (GET /api/account/plan): name, state, limits and the modules it includes. */
    suspend fun fetchPlan(): PlanInfo {
        val env = client.get("/api/account/plan")
        val plan = JsonFields.obj(env, "plan") ?: env
        val limits = ArrayList<PlanLimit>()
        for (limit in JsonFields.list(plan, "limits")) {
            val key = JsonFields.string(limit, "key") ?: continue
            limits.add(
                PlanLimit(
                    key,
                    JsonFields.long(limit, "limit") ?: 0L,
                    JsonFields.bool(limit, "unlimited") == true,
                    JsonFields.getDouble(limit, "used"),
                ),
            )
        }
        // modules is {name: true|false}; a list of names counts each listed one as included.
        val modules = LinkedHashMap<String, Boolean>()
        JsonFields.obj(plan, "modules")?.let { obj ->
            for (name in obj.keys) modules[name] = JsonFields.bool(obj, name) == true
        }
        for (name in JsonFields.getStringList(plan, "modules")) modules[name] = true
        return PlanInfo(
            JsonFields.string(plan, "id"),
            JsonFields.string(plan, "name"),
            JsonFields.string(plan, "nameAr"),
            JsonFields.bool(plan, "paid") == true,
            JsonFields.string(plan, "source"),
            JsonFields.string(plan, "state"),
            JsonFields.string(plan, "expiresAt"),
            JsonFields.int(plan, "daysLeft"),
            limits,
            JsonFields.string(plan, "upgradeUrl"),
            modules,
        )
    }

    /** The device's data key already opened into [keys], or null. */
    fun keyFor(keys: ShareKeyCache, deviceId: String): ByteArray? = keys.keys[deviceId] as? ByteArray

    /**
     * The device's data key: from [keys] when opened before, else read from /api/account/me and
     * opened with the KEK; null when the account keeps no key for the device.
     */
    suspend fun fetchWrappedDek(keys: ShareKeyCache, deviceId: String): ByteArray? {
        keyFor(keys, deviceId)?.let { return it }
        val me = client.get("/api/account/me")
        val checks = HashMap<String, String?>()
        for (entry in JsonFields.list(me, "keys")) {
            JsonFields.string(entry, "keyId")?.let { checks[it] = JsonFields.string(entry, "keycheck") }
        }
        for (entry in JsonFields.list(me, "devices")) {
            JsonFields.string(entry, "deviceId")?.let { if (it !in checks) checks[it] = JsonFields.string(entry, "keycheck") }
        }
        for (pair in DeviceKeyParser.parseKeyEntries(me)) {
            val token = pair as TokenPair
            if (token.first != deviceId) continue
            val key = CollectionUtils.unwrapKey(token.second, checks[deviceId], deviceId, keys.kek)
            @Suppress("UNCHECKED_CAST")
            (keys.keys as HashMap<String, ByteArray>)[deviceId] = key
            return key
        }
        return null
    }

    /** The signed-in account's id from /api/account/me, or null when the reply names none. */
    suspend fun getAccountId(): String? {
        val me = client.get("/api/account/me")
        return JsonFields.obj(me, "account")?.let { JsonFields.string(it, "id") } ?: JsonFields.string(me, "accountId")
    }

    /** Queues a command for a PC and returns its id. */
    suspend fun sendCommand(deviceId: String, type: String, payload: JsonObject?): String {
        val reply = client.request(
            "POST",
            "/api/account/devices/" + UrlPaths.encode(deviceId) + "/commands",
            JsonHelper.jsonObjectOf("type" to type, "payload" to (payload ?: JsonObject(emptyMap()))),
        )
        return JsonFields.string(reply, "id")
            ?: JsonFields.obj(reply, "command")?.let { JsonFields.string(it, "id") }
            ?: throw ApiException(0, "bad_reply", null, null)
    }

    /**
     * Waits up to [timeoutMs] for the PC's answer to a command; null when it has not answered in
     * that time (the command stays queued for the PC).
     */
    suspend fun fetchWithDefaults(deviceId: String, commandId: String, timeoutMs: Long): CommandResult? {
        val deadline = System.currentTimeMillis() + timeoutMs
        val path = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/commands/" + UrlPaths.encode(commandId) + "?wait=25"
        while (true) {
            val reply = client.get(path)
            val row = JsonFields.obj(reply, "command") ?: reply
            val status = JsonFields.string(row, "status")
            if (status == "acked" || status == "done" || status == "failed") {
                val result: JsonElement? = row["result"]?.takeIf { it !is JsonNull }
                val ok = JsonFields.bool(row, "ok") ?: (result as? JsonObject)?.let { JsonFields.bool(it, "ok") }
                return CommandResult(ok, status, result, row)
            }
            if (System.currentTimeMillis() >= deadline) return null
            // The server holds the poll open for up to 25 s; a quick answer is not asked again at once.
            delay(POLL_PAUSE_MS)
        }
    }

    /** Approves or denies one unlock request of a PC. */
    suspend fun sendUnlockDecision(requestId: String, entryId: String, approve: Boolean) {
        client.request(
            "POST",
            "/api/account/unlock-requests/" + UrlPaths.encode(requestId) + "/decision",
            JsonHelper.jsonObjectOf("entryId" to entryId, "approve" to approve),
        )
    }

    /** Runs a one-word action on an unlock request (such as "lock": lock the PC instead). */
    suspend fun fetchWithEmptyParams(requestId: String, action: String) {
        client.request(
            "POST",
            "/api/account/unlock-requests/" + UrlPaths.encode(requestId) + "/" + UrlPaths.encode(action),
            JsonObject(emptyMap()),
        )
    }

    /** Deletes one mail message of the account's mailbox. */
    suspend fun deleteMailMessages(messageId: String) {
        client.request("DELETE", "/api/account/mail/messages", JsonHelper.jsonObjectOf("ids" to listOf(messageId)))
    }

    /** Whether the account's Telegram is linked, and a pending link's expiry. */
    suspend fun fetchTelegramStatus(): TelegramStatus {
        val reply = client.get("/api/account/telegram")
        return TelegramStatus(
            JsonFields.string(reply, "username"),
            JsonFields.string(reply, "bot"),
            JsonFields.obj(reply, "pending")?.let { JsonFields.string(it, "expiresAt") },
            JsonFields.bool(reply, "connected") == true,
        )
    }

    companion object {
        private const val POLL_PAUSE_MS = 1_000L

        /** The static form callers use for [fetchWithDefaults]. */
        @JvmStatic
        suspend fun fetchWithDefaults(repository: AccountRepository, deviceId: String, commandId: String, timeoutMs: Long): CommandResult? =
            repository.fetchWithDefaults(deviceId, commandId, timeoutMs)
    }
}
