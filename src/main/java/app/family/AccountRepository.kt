/*
 * The account's requests over the app's one ApiClient (AppContext.accountRepository): the plan and
 * its modules, the PCs' data keys, commands to a PC and the wait for their answers, unlock
 * decisions, mail, and the Telegram link. Device data keys (DEKs) are kept on the server wrapped
 * under the account's KEK ("deviceId|dek|v1", see CollectionUtils.unwrapKey); once opened they are
 * cached in the ShareKeyCache the caller holds, so keyFor answers without a request.
 * Commands: POST /api/account/devices/{id}/commands {type, payload} gives the command id, and
 * GET /api/account/devices/{id}/commands/{cmd}?waitSec=25 long-polls its record until the PC has
 * answered (status acked, done or failed) or the caller's time runs out (null: still queued).
 * downloadFile opens a PC's private file the way ServerApi.uploadFile sealed it.
 * The lists (unlock requests, sign-ins, trusted browsers) are handed on as the server's item
 * objects; notification preferences go through ApiParsers.parseNotifPrefs.
 * Sign-up: register announces this install and its signing key, registerAccount waits for the
 * Telegram confirmation and stores the session id. Keys: syncDevices opens every PC key with a
 * KEK into a new cache; registerDeviceKey gives the account a recovery key that wraps the KEK and
 * recoverKey opens the KEK with it. approvePair lets a PC join the account and hands it its data
 * key; fetchMessage opens a mail message with the account's mail key ("messageId|mail|v1").
 * Restore from another phone: waitForQrApproval (this phone) shows a transfer code for a one-time
 * key and waits; approvePairCode (the phone with the keys) sends the KEK sealed to that key.
 */
package app.family

import app.coroutines.CoroutineLauncher
import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import app.strings.AppContext
import crypto.keys.Base64Codec
import crypto.keys.EcKeys
import crypto.keys.RandomBytes
import app.urls.UrlPaths
import collections.CollectionUtils
import crypto.keys.SealCrypto
import kotlinx.coroutines.Dispatchers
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
        // Kept for the settings list's plan row (MainScreenContent reads planName / planNameAr).
        AppContext.settings().putString("planName", JsonFields.string(plan, "name"))
        AppContext.settings().putString("planNameAr", JsonFields.string(plan, "nameAr"))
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
        val path = "/api/account/devices/" + UrlPaths.encode(deviceId) + "/commands/" + UrlPaths.encode(commandId) + "?waitSec=25"
        while (true) {
            commandResultOf(client.get(path))?.let { return it }
            if (System.currentTimeMillis() >= deadline) return null
            // The server holds the poll open for up to 25 s; a quick answer is not asked again at once.
            delay(POLL_PAUSE_MS)
        }
    }

    /** The command's record as it stands now; null while the PC has not answered. */
    suspend fun fetchCommandResult(deviceId: String, commandId: String): CommandResult? =
        commandResultOf(
            client.get("/api/account/devices/" + UrlPaths.encode(deviceId) + "/commands/" + UrlPaths.encode(commandId)),
        )

    /** A command record ({command:{...}} or the record itself) once answered, else null. */
    private fun commandResultOf(reply: JsonObject): CommandResult? {
        val row = JsonFields.obj(reply, "command") ?: reply
        val status = JsonFields.string(row, "status")
        if (status != "acked" && status != "done" && status != "failed") return null
        val result: JsonElement? = row["result"]?.takeIf { it !is JsonNull }
        val ok = JsonFields.bool(row, "ok") ?: (result as? JsonObject)?.let { JsonFields.bool(it, "ok") }
        return CommandResult(ok, status, result, row)
    }

    /** Approves or denies one unlock request of a PC. */
    suspend fun sendUnlockDecision(requestId: String, entryId: String, approve: Boolean) {
        client.request(
            "POST",
            "/api/account/unlock-requests/" + UrlPaths.encode(requestId) + "/decision",
            JsonHelper.jsonObjectOf("entryId" to entryId, "approve" to approve),
        )
    }

    /** Queues a command that takes no parameters (such as "lock") for a PC and returns its id. */
    suspend fun fetchWithEmptyParams(deviceId: String, type: String): String =
        sendCommand(deviceId, type, null)

    /** Deletes one mail message of the account's mailbox. */
    suspend fun deleteMailMessages(messageId: String) {
        client.request("DELETE", "/api/account/mail/messages", JsonHelper.jsonObjectOf("ids" to listOf(messageId)))
    }

    /**
     * Fetches a PC's private file and opens it with that PC's data key: GET /api/account/files/{id}
     * gives the owning device, the chunk count and the sealed metadata, then each part
     * (/parts/1..n) is opened as ServerApi.uploadFile sealed it (scope = the device id, zero-based
     * index, the last chunk marked).
     */
    suspend fun downloadFile(keys: ShareKeyCache, fileId: String): DownloadedFile {
        val path = "/api/account/files/" + UrlPaths.encode(fileId)
        val info = client.get(path)
        val file = JsonFields.obj(info, "file") ?: info
        val deviceId = JsonFields.string(file, "deviceId") ?: throw ApiException(0, "bad_reply", null, null)
        val key = fetchWrappedDek(keys, deviceId) ?: throw ApiException(0, "no_key", null, null)
        val chunks = JsonFields.int(file, "chunks") ?: 1
        val meta = JsonFields.string(file, "metaBlob")?.let {
            JsonHelper.parse(SealCrypto.openBlob(it, deviceId + "|file-meta|" + fileId, key).decodeToString()) as? JsonObject
        }
        val out = java.io.ByteArrayOutputStream()
        for (index in 0 until chunks) {
            val sealed = client.fetchBytes(path + "/parts/" + (index + 1))
            out.write(SealCrypto.openChunk(key, sealed, deviceId, fileId, index, index == chunks - 1))
        }
        return DownloadedFile(
            JsonFields.string(meta, "name") ?: fileId,
            JsonFields.string(meta, "mime"),
            out.toByteArray(),
        )
    }

    /** Unlock requests the account's PCs have raised, newest first; one PC's only when [deviceId] is given. */
    suspend fun fetchUnlockRequests(deviceId: String?): List<JsonObject> {
        val query = if (deviceId != null) "?deviceId=" + UrlPaths.encode(deviceId) else ""
        return JsonFields.list(client.get("/api/account/unlock-requests$query"), "items")
    }

    /** The account's latest sign-ins (at most [limit]; the server's default for 0). */
    suspend fun fetchLogins(limit: Int): List<JsonObject> {
        val query = if (limit > 0) "?limit=$limit" else ""
        return JsonFields.list(client.get("/api/account/logins$query"), "items")
    }

    /** The browsers the account trusts for sign-in without a second step. */
    suspend fun fetchTrustedBrowsers(): List<JsonObject> =
        JsonFields.list(client.get("/api/account/trusted-browsers"), "items")

    /** Which alerts go to which channel (ApiParsers.parseNotifPrefs reads the reply). */
    suspend fun getNotificationPrefs(): NotifPrefs {
        val reply = client.get("/api/account/notifications/prefs")
        return ApiParsers.parseNotifPrefs(JsonFields.obj(reply, "prefs") ?: reply)
    }

    /** Marks every account notification as seen. */
    suspend fun markNotificationsSeen() {
        client.request("POST", "/api/account/notifications/seen", JsonObject(emptyMap()))
    }

    /**
     * Claims [address] as the account's mail address (POST /api/account/mail/address
     * {address, reclaim, key?}); [reclaim] takes back the account's earlier address. With [newKey]
     * (no mail key yet) the account's mail key is made here and goes along wrapped under the KEK as
     * the keys entry of kind "mail" (CollectionUtils.wrapKey), which mailKeyFor opens again; it is
     * kept in [keys]. The reply names the address claimed.
     */
    suspend fun registerAddress(keys: ShareKeyCache, address: String, newKey: Boolean, reclaim: Boolean): JsonObject {
        val body = HashMap<String, Any?>()
        body["address"] = address
        body["reclaim"] = reclaim
        if (newKey) {
            val mailKey = RandomBytes.generate(32)
            val keyId = "mail-" + Base64Codec.encode(RandomBytes.generate(6))
            val (wrapped, keycheck) = CollectionUtils.wrapKey(mailKey, keyId, keys.kek)
            body["key"] = mapOf("keyId" to keyId, "kind" to MAIL_KIND, "wrapped" to wrapped, "keycheck" to keycheck)
            @Suppress("UNCHECKED_CAST")
            (keys.keys as HashMap<String, ByteArray>)[MAIL_KIND] = mailKey
        }
        return client.request("POST", "/api/account/mail/address", JsonHelper.toJsonElement(body) as JsonObject)
    }

    /** Removes the account's mail address (its mailbox stops receiving). */
    suspend fun deleteMailAddress() {
        client.request("DELETE", "/api/account/mail/address", null)
    }

    /**
     * Starts linking Telegram: the link's code, the link to open in Telegram, the command to send
     * the bot instead and its expiry; fetchTelegramStatus shows when it is done.
     */
    suspend fun requestTelegramLink(): TgLink {
        val reply = client.request("POST", "/api/account/telegram/link", JsonObject(emptyMap()))
        val url = JsonFields.string(reply, "url") ?: throw ApiException(0, "bad_reply", null, null)
        val code = JsonFields.string(reply, "code") ?: throw ApiException(0, "bad_reply", null, null)
        val command = JsonFields.string(reply, "command") ?: throw ApiException(0, "bad_reply", null, null)
        return TgLink(code, url, command, JsonFields.string(reply, "expiresAt"))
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

    /**
     * Registers this app install (POST /api/app/v1/register) with its signing key ([publicKey]:
     * Base64 SPKI of "sydarel-ak"); the reply names the Telegram link that confirms it and the
     * token registerAccount waits with.
     */
    suspend fun register(publicKey: String?, deviceId: String, appVersion: String, pushToken: String?): Registration {
        val reply = client.request(
            "POST",
            "/api/app/v1/register",
            JsonHelper.jsonObjectOf("publicKey" to publicKey, "deviceId" to deviceId, "appVersion" to appVersion, "pushToken" to pushToken),
        )
        val appId = JsonFields.string(reply, "appId") ?: throw ApiException(0, "bad_reply", null, null)
        val regToken = JsonFields.string(reply, "regToken") ?: throw ApiException(0, "bad_reply", null, null)
        return Registration(
            appId,
            regToken,
            JsonFields.string(reply, "botLink") ?: JsonFields.string(reply, "url"),
            JsonFields.string(reply, "code"),
            JsonFields.string(reply, "expiresAt"),
        )
    }

    /**
     * Waits (up to 25 s, POST /api/app/v1/register/wait) for the registration to be confirmed.
     * Null while it is pending; once done the session id is stored for signed requests and the
     * result says whether the KEK must be set up or unlocked. An expired registration throws
     * ApiException(410, "registration_expired").
     */
    suspend fun registerAccount(registration: Registration): RegistrationResult? {
        // A request that reaches no server is the network failure (0, "network") that the poll waits out.
        val reply = try {
            client.request(
                "POST",
                "/api/app/v1/register/wait",
                JsonHelper.jsonObjectOf("appId" to registration.appId, "regToken" to registration.regToken, "waitSec" to 25),
            )
        } catch (e: ApiException) {
            throw e
        } catch (e: java.io.IOException) {
            throw ApiException(0, "network", e.message)
        }
        when (JsonFields.string(reply, "status")) {
            "done" -> {}
            "expired" -> throw ApiException(410, "registration_expired", null, reply)
            else -> return null
        }
        val accountId = JsonFields.string(reply, "accountId") ?: throw ApiException(0, "bad_reply", null, reply)
        val sessionId = JsonFields.string(reply, "sessionId") ?: throw ApiException(0, "bad_reply", null, reply)
        AppContext.settings().putString("sessionId", sessionId)
        AppContext.settings().putString("accountId", accountId)
        AppContext.settings().putString("handle", JsonFields.string(reply, "handle"))
        AppContext.settings().putString("displayName", JsonFields.string(reply, "name"))
        return RegistrationResult(
            accountId,
            sessionId,
            JsonFields.string(reply, "needsKek") ?: "setup",
            JsonFields.bool(reply, "isNew") == true,
        )
    }

    /**
     * A new account made from a PC's pairing (the welcome screen's "Link my PC"): this install is
     * registered as [register] does, then POST /api/app/v1/register/pair {appId, regToken, pairId,
     * code} makes the account at once, no Telegram needed. The session is stored as
     * registerAccount stores it; the reply names the pairing ({pairId, token}: a typed code is
     * swapped for the PC's own) and the PC ({device, ecdhPub}, kept as the view).
     */
    suspend fun registerWithPair(pairId: String, code: String, publicKey: String?, deviceId: String, appVersion: String, pushToken: String?): AppPairing {
        val registration = register(publicKey, deviceId, appVersion, pushToken)
        val reply = client.request(
            "POST",
            "/api/app/v1/register/pair",
            JsonHelper.jsonObjectOf("appId" to registration.appId, "regToken" to registration.regToken, "pairId" to pairId, "code" to code),
        )
        val accountId = JsonFields.string(reply, "accountId") ?: throw ApiException(0, "bad_reply", null, reply)
        val sessionId = JsonFields.string(reply, "sessionId") ?: throw ApiException(0, "bad_reply", null, reply)
        AppContext.settings().putString("sessionId", sessionId)
        AppContext.settings().putString("accountId", accountId)
        val done = RegistrationResult(accountId, sessionId, JsonFields.string(reply, "needsKek") ?: "setup", JsonFields.bool(reply, "isNew") == true)
        return AppPairing(registration.appId, done, JsonFields.string(reply, "pairId") ?: pairId, JsonFields.string(reply, "token") ?: code, reply)
    }

    /**
     * The account's key entries from /api/account/me; [AccountKeys.id] is the id of the account's
     * recovery entry (me.recovery: the KEK wrapped under the recovery key, see
     * registerDeviceKey), null while the account has none, that is before its first phone set
     * its keys up.
     */
    suspend fun fetchKeys(): AccountKeys {
        val me = client.get("/api/account/me")
        return AccountKeys(JsonFields.obj(me, "recovery")?.let { JsonFields.string(it, "keyId") }, JsonFields.list(me, "keys"))
    }

    /**
     * Gives the account its recovery key: a new random key that wraps the KEK
     * (PUT /api/account/recovery-key {keyId, wrapped, keycheck}, label "recovery|dek|v1"), so the
     * keys can be opened on a new phone without this one (recoverKey). It is kept apart from the
     * account's key list, which holds only keys wrapped under the KEK. Returns the entry's id and
     * the recovery key as the user writes it down (16 random bytes as 26 Crockford Base32
     * characters; the wrapping key is HKDF-SHA256 of them); the key itself is not kept.
     */
    suspend fun registerDeviceKey(kek: ByteArray): Pair<String, String> {
        val recoverySeed = RandomBytes.generate(16)
        val recoveryKey = recoveryWrapKey(recoverySeed)
        try {
            // The KEK is the key being wrapped here; the recovery key wraps it.
            val (wrapped, keycheck) = CollectionUtils.wrapKey(kek, RECOVERY_KEY_ID, recoveryKey)
            client.request(
                "PUT",
                "/api/account/recovery-key",
                JsonHelper.jsonObjectOf("keyId" to RECOVERY_KEY_ID, "wrapped" to wrapped, "keycheck" to keycheck),
            )
            return Pair(RECOVERY_KEY_ID, app.mime.MimeDecoder.encodeBase32(recoverySeed))
        } finally {
            recoveryKey.fill(0)
            recoverySeed.fill(0)
        }
    }

    /** The 32-byte key that a recovery key's 16 bytes stand for. */
    private fun recoveryWrapKey(seed: ByteArray): ByteArray =
        SealCrypto.hkdfSha256(seed, RECOVERY_KEY_ID.encodeToByteArray(), "sydarel-recovery-key-v1")

    /**
     * The KEK opened with the account's recovery key ([recoveryKey] as registerDeviceKey gave it);
     * throws when the account has no recovery entry or the key does not open it.
     */
    suspend fun recoverKey(recoveryKey: String): ByteArray {
        val me = client.get("/api/account/me")
        val entry = JsonFields.obj(me, "recovery") ?: throw ApiException(404, "no_recovery_key", null, null)
        val seed = app.mime.MimeDecoder.decodeBase32Crockford(recoveryKey.trim())
        val keyBytes = recoveryWrapKey(seed)
        seed.fill(0)
        try {
            return CollectionUtils.unwrapKey(
                JsonFields.string(entry, "wrapped") ?: throw ApiException(0, "bad_reply", null, null),
                JsonFields.string(entry, "keycheck"),
                JsonFields.string(entry, "keyId") ?: RECOVERY_KEY_ID,
                keyBytes,
            )
        } finally {
            keyBytes.fill(0)
        }
    }

    /**
     * A key cache for the signed-in account opened with [kek]: every PC data key the account
     * keeps (/api/account/me) that opens with it is put in the cache. The cache keeps its own
     * copy of the KEK; an entry that does not open is left out.
     */
    suspend fun syncDevices(kek: ByteArray): ShareKeyCache {
        val me = client.get("/api/account/me")
        val accountId = JsonFields.obj(me, "account")?.let { JsonFields.string(it, "id") } ?: JsonFields.string(me, "accountId")
        val cache = ShareKeyCache(accountId, kek.copyOf())
        val checks = HashMap<String, String?>()
        for (entry in JsonFields.list(me, "keys")) {
            JsonFields.string(entry, "keyId")?.let { checks[it] = JsonFields.string(entry, "keycheck") }
        }
        for (entry in JsonFields.list(me, "devices")) {
            JsonFields.string(entry, "deviceId")?.let { if (it !in checks) checks[it] = JsonFields.string(entry, "keycheck") }
        }
        for (pair in DeviceKeyParser.parseKeyEntries(me)) {
            val token = pair as TokenPair
            try {
                val key = CollectionUtils.unwrapKey(token.second, checks[token.first], token.first, cache.kek)
                @Suppress("UNCHECKED_CAST")
                (cache.keys as HashMap<String, ByteArray>)[token.first] = key
            } catch (e: Exception) {
                // a key wrapped under another KEK stays closed
            }
        }
        return cache
    }

    /**
     * The PC pairing typed or scanned before sign-in (setting "oneCodePair": {pairId, code}), as
     * (pair id, code); null when there is none.
     */
    fun getStoredPair(): Pair<String, String>? {
        val stored = AppContext.settings().getString("oneCodePair") ?: return null
        val obj = try {
            JsonHelper.parse(stored) as? JsonObject
        } catch (e: Exception) {
            null
        } ?: return null
        val pairId = JsonFields.string(obj, "pairId") ?: return null
        val code = JsonFields.string(obj, "code") ?: return null
        return Pair(pairId, code)
    }

    /**
     * Approves a PC that asked to join the account with a pairing (pair id and the code or token
     * it showed). POST /api/account/pair/inspect names the PC and its P-256 key; with [keys] the
     * app makes the PC's data key, keeps it wrapped under the KEK (PUT
     * /api/account/device-keys/{deviceId}) and sends it sealed to the PC's key
     * ("deviceId|pair-dek|v1") in POST /api/account/pair/approve, with [name] when given and any
     * [extras] (with "restoreFrom", the key of that earlier PC instead of a new one). Returns the
     * approve reply ({device:{id, name}, ...}).
     */
    suspend fun approvePair(
        pairId: String,
        code: String,
        keys: ShareKeyCache?,
        name: String?,
        extras: Map<String, Any?>?,
    ): JsonObject {
        val info = client.request("POST", "/api/account/pair/inspect", JsonHelper.jsonObjectOf("pairId" to pairId, "code" to code))
        val body = LinkedHashMap<String, Any?>()
        extras?.let { body.putAll(it) }
        body["pairId"] = pairId
        body["code"] = code
        if (name != null) body["name"] = name
        val deviceId = JsonFields.obj(info, "device")?.let { JsonFields.string(it, "id") }
        val ecdhPub = JsonFields.string(info, "ecdhPub")
        if (keys != null && deviceId != null && ecdhPub != null) {
            // A restore ([extras] "restoreFrom": an earlier PC of the account) hands that PC's key over.
            val restoreFrom = extras?.get("restoreFrom") as? String
            val dek = if (restoreFrom == null) RandomBytes.generate(32) else (fetchWrappedDek(keys, restoreFrom) ?: error("restore_locked")).copyOf()
            try {
                val (wrapped, keycheck) = CollectionUtils.wrapKey(dek, deviceId, keys.kek)
                client.request(
                    "PUT",
                    "/api/account/device-keys/" + UrlPaths.encode(deviceId),
                    JsonHelper.jsonObjectOf("wrappedDek" to wrapped, "keycheck" to keycheck),
                )
                body["dek"] = Base64Codec.encode(SealCrypto.sealToDeviceKey(Base64Codec.decode(ecdhPub), dek, "$deviceId|pair-dek|v1"))
                @Suppress("UNCHECKED_CAST")
                (keys.keys as HashMap<String, ByteArray>)[deviceId] = dek.copyOf()
            } finally {
                dek.fill(0)
            }
        }
        return client.request("POST", "/api/account/pair/approve", JsonHelper.toJsonElement(body) as JsonObject)
    }

    /**
     * One mail message as stored (GET /api/account/mail/messages/{id}), its sealed content opened:
     * the record's blob is sealed under the account's mail key ("messageId|mail|v1"), which the
     * account keeps wrapped under the KEK (keys[] entry of kind "mail"). A record without a blob
     * is handed on as it is.
     */
    suspend fun fetchRawMessage(keys: ShareKeyCache, messageId: String): JsonObject {
        val record = client.get("/api/account/mail/messages/" + UrlPaths.encode(messageId))
        val blob = JsonFields.string(record, "blob") ?: return record
        val mailKey = mailKeyFor(keys) ?: throw ApiException(0, "no_key", null, null)
        val plain = SealCrypto.openBlob(blob, "$messageId|mail|v1", mailKey)
        try {
            return JsonHelper.parse(plain.decodeToString()) as? JsonObject ?: throw IllegalStateException("bad message")
        } finally {
            plain.fill(0)
        }
    }

    /** The mail message [messageId] opened for reading: recipients, subject and bodies. */
    suspend fun fetchMessage(keys: ShareKeyCache, messageId: String): MailMessage {
        val message = fetchRawMessage(keys, messageId)
        // A message kept as it arrived ("raw", Base64 MIME) is decoded for its subject and bodies.
        val mime = JsonFields.string(message, "raw")?.let { app.mime.MimeMessage.parse(Base64Codec.decode(it)) }
        return MailMessage(
            // A message as it arrived names its recipients in its MIME headers.
            ContactParser.fromJsonRecipients(message["to"]).ifEmpty { mime?.let { ContactParser.parseAddressList(it.to) } ?: emptyList<Any>() },
            ContactParser.fromJsonRecipients(message["cc"]).ifEmpty { mime?.let { ContactParser.parseAddressList(it.cc) } ?: emptyList<Any>() },
            ContactParser.fromJsonRecipients(message["bcc"]),
            mime?.subject ?: JsonFields.string(message, "subject") ?: "",
            mime?.text ?: JsonFields.string(message, "text") ?: "",
            mime?.html ?: JsonFields.string(message, "html") ?: "",
            // The record itself goes along: it names the sender and the attachments.
            message,
        )
    }

    /** The account's mail key opened with the KEK, kept in [keys] under "mail" once opened; null when there is none. */
    private suspend fun mailKeyFor(keys: ShareKeyCache): ByteArray? {
        keyFor(keys, MAIL_KIND)?.let { return it }
        val me = client.get("/api/account/me")
        val entry = JsonFields.list(me, "keys").firstOrNull { JsonFields.string(it, "kind") == MAIL_KIND } ?: return null
        val key = CollectionUtils.unwrapKey(
            JsonFields.string(entry, "wrapped") ?: return null,
            JsonFields.string(entry, "keycheck"),
            JsonFields.string(entry, "keyId"),
            keys.kek,
        )
        @Suppress("UNCHECKED_CAST")
        (keys.keys as HashMap<String, ByteArray>)[MAIL_KIND] = key
        return key
    }

    /** Changes notification preferences (PUT /api/account/notifications/prefs with the changed fields); the stored preferences come back. */
    suspend fun update(body: JsonObject): NotifPrefs {
        val reply = client.request("PUT", "/api/account/notifications/prefs", body)
        return ApiParsers.parseNotifPrefs(JsonFields.obj(reply, "prefs") ?: reply)
    }

    /**
     * Restore from another phone, this phone's side: asks for a transfer code
     * (POST /api/account/keys/transfer with this phone's one-time P-256 point) that the other
     * phone scans or types.
     */
    suspend fun requestPairCode(publicPoint: ByteArray): PairingInfo {
        val reply = client.request("POST", "/api/account/keys/transfer", JsonHelper.jsonObjectOf("pub" to Base64Codec.encode(publicPoint)))
        return PairingInfo(JsonFields.string(reply, "code") ?: throw ApiException(0, "bad_reply", null, reply))
    }

    /**
     * Restore from another phone: makes a one-time key, gets a transfer code for it and hands the
     * code to [showCode] (the screen draws it as a QR code), then waits (pollPhoneRestore) until
     * the other phone has approved and returns the KEK it sent. A refused or expired transfer
     * throws ApiException (403 transfer_denied, 410 transfer_expired).
     */
    suspend fun waitForQrApproval(showCode: (PairingInfo) -> Unit): ByteArray {
        val restore = startPhoneRestore()
        showCode(restore)
        while (true) {
            pollPhoneRestore(restore)?.let { return it }
        }
    }

    /**
     * The first half of waitForQrApproval: the transfer code for a one-time key, whose private
     * half and point wait in PairKeyStore under that code for the other phone's answer.
     */
    suspend fun startPhoneRestore(): PairingInfo {
        val keyPair = EcKeys.generateP256KeyPair()
        val point = EcKeys.encodePublicPoint(keyPair.public)
        val pairing = requestPairCode(point)
        PairKeyStore.pairKeys[pairing.code] = EcKeys.privateKeyBytes(keyPair.private) + point
        return pairing
    }

    /**
     * One 25 s poll of GET /api/account/keys/transfer/{code}: the KEK the other phone sent, sealed
     * to the one-time key ("code|key-transfer|v1"), once it has approved; null while it has not.
     * A refused or expired transfer throws ApiException (403 transfer_denied, 410 transfer_expired).
     */
    suspend fun pollPhoneRestore(pairing: PairingInfo): ByteArray? {
        val code = pairing.code
        val key = PairKeyStore.INSTANCE.getPairKey(code) ?: throw ApiException(410, "transfer_expired", null, null)
        val reply = client.get("/api/account/keys/transfer/" + UrlPaths.encode(code) + "?waitSec=25")
        val status = JsonFields.string(reply, "status")
        if (status == "approved" || status == "denied" || status == "expired") PairKeyStore.INSTANCE.removePairKey(code)
        return when (status) {
            "approved" -> {
                val sealed = JsonFields.string(reply, "sealed") ?: throw ApiException(0, "bad_reply", null, reply)
                SealCrypto.openWithDeviceKey(EcKeys.decodePrivateKey(key.copyOfRange(0, 32)), key.copyOfRange(32, key.size), Base64Codec.decode(sealed), "$code|key-transfer|v1")
            }
            "denied" -> throw ApiException(403, "transfer_denied", null, reply)
            "expired" -> throw ApiException(410, "transfer_expired", null, reply)
            else -> null
        }
    }

    /**
     * Restore from another phone, the phone that has the keys: sends this phone's KEK (from the
     * open key cache) sealed to the one-time key behind [code]
     * (POST /api/account/keys/transfer/{code}/approve {sealed}).
     */
    suspend fun approvePairCode(code: String) {
        val keys = AppContext.shareKeys.value ?: throw ApiException(0, "keys_locked", null, null)
        val path = "/api/account/keys/transfer/" + UrlPaths.encode(code)
        val pub = JsonFields.string(client.get(path), "pub") ?: throw ApiException(404, "transfer_not_found", null, null)
        val sealed = SealCrypto.sealToDeviceKey(Base64Codec.decode(pub), keys.kek, "$code|key-transfer|v1")
        client.request("POST", "$path/approve", JsonHelper.jsonObjectOf("sealed" to Base64Codec.encode(sealed)))
    }

    /**
     * The account password's KEK: Argon2id of [password] over the account's salt at its cost
     * (/api/account/me "salt", "t", "m", "p"), as PasswordChange derives it. A password that opens none
     * of the account's keys throws ApiException "wrong_password". The second value is a new
     * recovery key (registerDeviceKey) when the account had none yet, for the user to write down.
     */
    suspend fun unlock(password: String): Pair<ByteArray, String?> {
        val me = client.get("/api/account/me")
        val kek = passwordKek(me, password)
        val recoveryKey = if (JsonFields.obj(me, "recovery") == null) registerDeviceKey(kek).second else null
        return Pair(kek, recoveryKey)
    }

    /**
     * A new recovery key for the account, replacing the old one: it wraps [secret], the KEK of the
     * unlocked keys (StringResources.promptSecret); the text is the key as the user writes it down.
     */
    suspend fun recoverWithKey(secret: ByteArray): String? = registerDeviceKey(secret).second

    /**
     * Password backup: every key of the account, opened with [seed] (the KEK of the unlocked
     * keys), is wrapped again under the KEK of [password] with a new salt (PUT
     * /api/account/password, as PasswordChange builds it), so that the keys can later be
     * restored from the password alone.
     */
    suspend fun backupKeyWithPassword(seed: ByteArray, password: String) {
        val me = client.get("/api/account/me")
        // The Argon2id work runs off the caller's thread, as AccountClient builds its change.
        client.request("PUT", "/api/account/password", CoroutineLauncher.run(Dispatchers.Default) { PasswordChange(me, seed, password) }.json)
    }

    /**
     * [password]'s KEK, checked against the first of the account's keys that it opens. The
     * password check (PasswordCheckJob) runs on Dispatchers.Default; a phone without the memory
     * for it gives low_memory.
     */
    private suspend fun passwordKek(me: JsonObject, password: String): ByteArray {
        val salt = JsonFields.string(me, "salt")?.let { Base64Codec.decode(it) }
            ?: throw ApiException(0, "no_password", null, null)
        val check = PasswordCheckJob(password, salt, JsonFields.int(me, "t") ?: PasswordChange.PASSES,
            JsonFields.int(me, "m") ?: PasswordChange.MEMORY_KIB, JsonFields.int(me, "p") ?: PasswordChange.LANES, null)
        val kek = CoroutineLauncher.run(Dispatchers.Default, check) as ByteArray
        val checks = HashMap<String, String?>()
        for (entry in JsonFields.list(me, "keys")) {
            JsonFields.string(entry, "keyId")?.let { checks[it] = JsonFields.string(entry, "keycheck") }
        }
        val entries = DeviceKeyParser.parseKeyEntries(me)
        // An account without keys has nothing to check the password against yet.
        if (entries.isEmpty()) return kek
        for (pair in entries) {
            val token = pair as TokenPair
            try {
                CollectionUtils.unwrapKey(token.second, checks[token.first], token.first, kek).fill(0)
                return kek
            } catch (e: Exception) {
                // try the next key
            }
        }
        kek.fill(0)
        throw ApiException(0, "wrong_password", null, null)
    }

    /**
     * One password the account keeps (GET /api/account/passwords/{id} -> {id, label, username,
     * blob}), its blob sealed under the KEK ("id|pw|v1") opened for showing; null without an id
     * or when there is no such entry.
     */
    suspend fun openPassword(keys: ShareKeyCache, id: String?): PwView? {
        if (id == null) return null
        val record = try {
            client.get("/api/account/passwords/" + UrlPaths.encode(id))
        } catch (e: ApiException) {
            if (e.statusCode == 404) return null
            throw e
        }
        val blob = JsonFields.string(record, "blob") ?: return null
        val plain = SealCrypto.openBlob(blob, "$id|pw|v1", keys.kek)
        try {
            return PwView(id, JsonFields.string(record, "label"), JsonFields.string(record, "username"), plain.decodeToString())
        } finally {
            plain.fill(0)
        }
    }

    /**
     * Turns down a PC's pairing request (POST /api/account/pair/decline {pairId}); a stored
     * pairing for it (getStoredPair) is dropped.
     */
    suspend fun declinePair(pairId: String) {
        client.request("POST", "/api/account/pair/decline", JsonHelper.jsonObjectOf("pairId" to pairId))
        if (getStoredPair()?.first == pairId) AppContext.settings().putString("oneCodePair", null)
    }

    /** Forgets the signed-in session on this phone: the session id, the account id and the unlocked keys. */
    fun clearSession() {
        AppContext.settings().putString("sessionId", null)
        AppContext.settings().putString("accountId", null)
        AppContext.shareKeys.value = null
    }

    /**
     * Lets a browser sign in to the account by the QR it shows (POST
     * /api/app/v1/qr-login/{sid}/approve {t, trust, sealed, code}): the KEK [master] goes sealed
     * to the browser's one-time P-256 key [browserPub] ("requestId|web-signin|v1"), with the QR's
     * [ticket] and whether the browser is to be trusted; [request] is the request as the phone
     * saw it (WebSignInRegistry), whose code goes along.
     */
    suspend fun approveWebSignIn(requestId: String, ticket: String, browserPub: String, master: ByteArray, trust: Boolean, request: JsonObject?) {
        val sealed = SealCrypto.sealToDeviceKey(Base64Codec.decode(browserPub), master, "$requestId|web-signin|v1")
        val body = JsonHelper.jsonObjectOf(
            "t" to ticket,
            "trust" to trust,
            "sealed" to Base64Codec.encode(sealed),
            "code" to request?.let { JsonFields.string(it, "code") },
        )
        client.request("POST", "/api/app/v1/qr-login/" + UrlPaths.encode(requestId) + "/approve", body)
    }

    /**
     * Saves the mail being written as a draft of the mailbox (POST /api/account/mail/drafts
     * {id, blob}): its recipients, subject and text, as fetchMessage reads a stored record back,
     * sealed under the account's mail key as "id|mail|v1". [draftId] is the draft saved before;
     * a new draft's id is made here. Returns the draft's id.
     */
    suspend fun saveDraft(keys: ShareKeyCache, draftId: String?, message: MailMessage): String {
        val mailKey = mailKeyFor(keys) ?: throw ApiException(0, "no_key", null, null)
        val id = draftId ?: ("dr_" + UrlPaths.encode(Base64Codec.encodeUrlSafe(RandomBytes.generate(12))))
        val record = JsonHelper.jsonObjectOf(
            "to" to ContactParser.toRecipients(message.to),
            "cc" to ContactParser.toRecipients(message.cc),
            "bcc" to ContactParser.toRecipients(message.bcc),
            "subject" to message.subject,
            "text" to message.text,
            "html" to message.html,
        )
        val body = JsonHelper.jsonObjectOf("id" to id, "blob" to SealCrypto.seal(mailKey, record.toString().encodeToByteArray(), "$id|mail|v1"))
        return JsonFields.string(client.request("POST", "/api/account/mail/drafts", body), "id") ?: id
    }

    /** The account's mail address and its state (GET /api/account/mail -> {address, mailbox, enabled}). */
    suspend fun mailboxInfo(): JsonObject = client.get("/api/account/mail")

    /**
     * The account's mail messages matching [query] (GET /api/account/mail/messages?q=), newest
     * first; the mail key is opened into [keys] first, so the messages can then be read.
     */
    suspend fun listMailboxes(keys: ShareKeyCache, query: String): List<MailRow> {
        mailKeyFor(keys) ?: throw ApiException(0, "no_key", null, null)
        val reply = client.get("/api/account/mail/messages" + if (query.isBlank()) "" else "?q=" + UrlPaths.encode(query.trim()))
        return JsonFields.list(reply, "messages").mapNotNull { app.sydarel.ui.mailRowOf(it) }
    }

    companion object {
        private const val POLL_PAUSE_MS = 1_000L

        /** The id of the account's recovery entry (the KEK wrapped under the recovery key). */
        private const val RECOVERY_KEY_ID = "recovery"

        /** The kind of the account's mail key entry, and its name in a key cache. */
        private const val MAIL_KIND = "mail"

        /** The static form callers use for [fetchWithDefaults]. */
        @JvmStatic
        suspend fun fetchWithDefaults(repository: AccountRepository, deviceId: String, commandId: String, timeoutMs: Long): CommandResult? =
            repository.fetchWithDefaults(deviceId, commandId, timeoutMs)
    }
}
