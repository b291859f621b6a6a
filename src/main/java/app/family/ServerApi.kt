/*
 * Wraps an ApiClient with the account, family, device module, password vault, passkey and private
 * file endpoints. Anything secret is sealed or opened through FamilyCrypto or SealCrypto on
 * Dispatchers.Default before a request goes out or after a reply comes in, so request bodies carry
 * only sealed blobs, wrapped keys and plain metadata. Server errors arrive as ApiException: a 409
 * with code stale_rev becomes a result object, and a 404 becomes null, a no-op or
 * UploadGoneException, depending on the method. Random key buffers made here are zeroed once they
 * are no longer needed. A private file is created with uploadDeviceFileAfterSecurityDecision,
 * whose returned id is then passed to uploadFile; both must derive the same chunk count and sealed
 * size from the same plain size. The family screen's key and sealed records (decryptMasterKey,
 * decryptFamilyState) and a device's password vault (acquireFamilyData opens the keyring with the
 * master password, decryptPasswordItem opens an item, purgeExpiredKeyTrash empties the trash) are
 * opened here as well.
 */
package app.family

import android.app.Activity
import android.os.Build
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import app.pairing.PairCode
import app.passkey.PasskeyClient
import app.json.JsonFields
import app.ui.ActivityHost
import app.urls.UrlPaths
import crypto.keys.Base64Codec
import crypto.keys.RandomBytes
import crypto.keys.SealCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max

/**
 * Account and family endpoints of the server. Sealing and unsealing of blobs run on a
 * background dispatcher; the server only receives the sealed blobs.
 */
class ServerApi(val api: ApiClient) {

    // Module config of a device, sealed with the given key.
    suspend fun pushDeviceConfig(key: ByteArray, deviceId: String, moduleId: String, config: JsonObject, rev: Long): Any {
        // Sealing runs before any request, so a sealing failure surfaces before the server is
        // contacted.
        val blob = withContext(Dispatchers.Default) { FamilyCrypto.sealModuleConfig(key, config, deviceId, moduleId) }
        try {
            // The rev is sent exactly as given; unlike savePolicy, it is not incremented here.
            val reply = api.send(
                "POST",
                modulesPath(deviceId) + "/" + moduleId + "/config",
                JsonHelper.jsonObjectOf("blob" to blob, "rev" to rev),
            )
            // Each field of the reply falls back on its own. A missing rev keeps the sent one, a
            // missing command object gives a null commandId, and live is true only for a boolean
            // true.
            val newRev = JsonFields.long(reply, "rev") ?: rev
            val commandId = JsonFields.obj(reply, "command")?.let { JsonFields.string(it, "id") }
            val live = JsonFields.bool(reply, "live") == true
            // The return type is Any, so callers must check whether they got ModuleConfigSaved or
            // ModuleConfigStale.
            return SentRevision(newRev, commandId, live)
        } catch (e: ApiException) {
            // Only a 409 whose code is stale_rev becomes a result. Every other error, including a
            // 409 with another code, is rethrown.
            if (e.status != 409 || e.code != "stale_rev") throw e
            // The stale result carries the server's current rev from the error body, or the rev
            // that was sent when the body has none.
            return ConflictRevision(e.body?.let { JsonFields.long(it, "rev") } ?: rev)
        }
    }

    /** Weekly access rules for one child, sealed under the family key. */
    suspend fun putChildPolicy(familyKey: ByteArray, familyId: String, childId: String, policy: JsonObject, rev: Long): Any {
        // The policy is sealed with the family key and bound to both the family id and the child
        // id.
        val blob = withContext(Dispatchers.Default) { FamilyCrypto.sealPolicy(familyKey, policy, familyId, childId) }
        try {
            // The body carries rev + 1: for rev 4 it sends 5, and a reply without a rev is taken
            // to have stored 5.
            val reply = api.send(
                "PUT",
                "/api/account/family/children/" + UrlPaths.encode(childId) + "/policy",
                JsonHelper.jsonObjectOf("blob" to blob, "rev" to rev + 1L),
            )
            return SavedRevision2(JsonFields.long(reply, "rev") ?: (rev + 1L))
        } catch (e: ApiException) {
            if (e.status != 409 || e.code != "stale_rev") throw e
            // Unlike the module config case, the stale rev here may be null when the error body
            // lacks one.
            return StaleRevision(e.body?.let { JsonFields.long(it, "rev") })
        }
    }

    suspend fun fetchModule(key: ByteArray, deviceId: String, moduleId: String): ModuleState? {
        // A 404 means the module has no state yet and yields null. Other errors propagate.
        val reply = try {
            api.fetchJson(modulesPath(deviceId) + "/" + moduleId)
        } catch (e: ApiException) {
            if (e.status != 404) throw e
            return null
        }
        // A reply without a blob also yields null.
        val blob = JsonFields.string(reply, "blob") ?: return null
        // The aad names the device, the word module and the module id. It has to match the one
        // used when the blob was sealed, and it differs from the config read's aad only in the
        // middle segment.
        val aad = "$deviceId|module|$moduleId"
        // Errors from opening the blob are not caught here, unlike in fetchModuleConfig.
        val data = withContext(Dispatchers.Default) { FamilyCrypto.openModuleBlob(key, blob, aad) }
        return ModuleState(data, JsonFields.string(reply, "updatedAt"))
    }

    suspend fun verifyPasskeyAfterTrustedTime(host: ActivityHost): Boolean {
        // Step-up runs in two rounds: fetch options with a challenge id, run the system passkey
        // prompt, then post the signed assertion with that same challenge id.
        val opts = api.postJson("/api/account/stepup/passkey/options")
        val challengeId = JsonFields.string(opts, "challengeId")
            ?: throw ApiException(-1, "bad_reply", null, null)
        val publicKey = JsonFields.obj(opts, "publicKey")
            ?: throw ApiException(-1, "bad_reply", null, null)
        // The relying party id defaults to the fixed host and is replaced by the API base URL's
        // host when that URI parses and has a host.
        var rpId = "app.example"
        try {
            val serverHost = URI(api.baseUrl).host
            if (serverHost != null) rpId = serverHost
        } catch (e: Exception) {
            // keep the default relying party id
        }
        // An absent or empty challenge is handed to PasskeyAuth before any account call is made.
        val challenge = JsonFields.string(publicKey, "challenge")
        if (challenge == null || challenge.isEmpty()) {
            PasskeyAuth.systemFailureBeforeAccountCall()
        }
        // The server's options are copied so the relying party id can be added without touching
        // the parsed reply.
        val options = publicKey.toMutableMap()
        val declaredRpId = JsonFields.string(publicKey, "rpId")
        // A non-empty rpId from the server always wins over the derived host.
        if (declaredRpId == null || declaredRpId.isEmpty()) {
            options["rpId"] = JsonPrimitive(rpId)
        }
        val optionsJson = JsonObject(options).toString()
        // The Android version check comes after the options are built but before the system
        // prompt, and fails with code pk_need_14.
        if (Build.VERSION.SDK_INT < 34) {
            throw ApiException(0, "pk_need_14", null, null)
        }
        // host.activity must be an Activity, or the cast throws.
        val json = PasskeyClient.getPasskeyAssertion(host.activity as Activity, optionsJson)
        // The listed names are the assertion response fields that buildAssertion takes from the
        // system result.
        val credential = PasskeyAuth.buildAssertion(json, listOf("clientDataJSON", "authenticatorData", "signature"))
        val reply = api.send(
            "POST",
            "/api/account/stepup/passkey",
            JsonHelper.jsonObjectOf("challengeId" to challengeId, "credential" to credential),
        )
        val ok = reply["ok"] as? JsonPrimitive
        // Any reply other than an explicit ok of false counts as verified. For example,
        // {"ok":false} gives false, while {} or {"ok":true} gives true.
        return ok?.content != "false"
    }

    suspend fun passkeyAfterTrustedTime(host: ActivityHost, label: String): JsonObject {
        // Registration follows the same two rounds as step-up, but against the passkey register
        // endpoints, and it creates a credential instead of signing one.
        val opts = api.postJson("/api/account/passkeys/register/options")
        val challengeId = JsonFields.string(opts, "challengeId")
            ?: throw ApiException(-1, "bad_reply", null, null)
        val publicKey = JsonFields.obj(opts, "publicKey")
            ?: throw ApiException(-1, "bad_reply", null, null)
        // A missing user object is handed to PasskeyAuth before any account call.
        val user = JsonFields.obj(publicKey, "user")
            ?: PasskeyAuth.systemFailureBeforeAccountCall()
        // An empty user name falls back to the display name.
        val userName = JsonFields.string(user, "name")?.takeIf { it.isNotEmpty() }
            ?: JsonFields.string(user, "displayName")
            ?: PasskeyAuth.systemFailureBeforeAccountCall()
        // An empty display name is passed on as null rather than as an empty string.
        val displayName = JsonFields.string(user, "displayName")?.takeIf { it.isNotEmpty() }
        // The relying party id is derived here the same way as in verifyPasskeyAfterTrustedTime.
        var rpId = "app.example"
        try {
            val serverHost = URI(api.baseUrl).host
            if (serverHost != null) rpId = serverHost
        } catch (e: Exception) {
            // keep the default relying party id
        }
        val options = publicKey.toMutableMap()
        // Without an rp object, a name-only default is used. That default is written into the
        // options only when an id has to be added.
        val rp = JsonFields.obj(publicKey, "rp") ?: JsonHelper.jsonObjectOf("name" to "SydaRel")
        val declaredRpId = JsonFields.string(rp, "id")
        if (declaredRpId == null || declaredRpId.isEmpty()) {
            // The rp id is filled in only when the server left it absent or empty; a server-given
            // id is kept as it is.
            options["rp"] = JsonObject(rp + ("id" to JsonPrimitive(rpId)))
        }
        val challenge = JsonFields.string(publicKey, "challenge")
        if (challenge == null || challenge.isEmpty()) {
            PasskeyAuth.systemFailureBeforeAccountCall()
        }
        // The user id is read again from publicKey, and an absent or empty one stops before the
        // system prompt.
        val userId = JsonFields.obj(publicKey, "user")?.let { JsonFields.string(it, "id") }
        if (userId == null || userId.isEmpty()) {
            PasskeyAuth.systemFailureBeforeAccountCall()
        }
        val optionsJson = JsonObject(options).toString()
        if (Build.VERSION.SDK_INT < 34) {
            throw ApiException(0, "pk_need_14", null, null)
        }
        val json = PasskeyClient.createPasskey(host.activity as Activity, optionsJson, userName, displayName)
        // Registration sends attestationObject in place of the authenticatorData and signature
        // used by step-up.
        val credential = PasskeyAuth.buildAssertion(json, listOf("clientDataJSON", "attestationObject"))
        // The label is mapped through PasskeyLabels, and the name falls back to a fixed word when
        // no mapping exists.
        val name = PasskeyLabels.labelFor(label) ?: "Passkey"
        // The server's reply is returned unparsed.
        return api.send(
            "POST",
            "/api/account/passkeys/register",
            JsonHelper.jsonObjectOf("challengeId" to challengeId, "name" to name, "credential" to credential),
        )
    }

    /** Adds a child and, when the family key is at hand, gives it the default weekly rules. Returns the child's id. */
    suspend fun addChild(name: String, avatar: String?, familyKey: ByteArray?, familyId: String, fridayWeekend: Boolean): String {
        // The name is trimmed before sending. The avatar may be null.
        val reply = api.send(
            "POST",
            "/api/account/family/children",
            JsonHelper.jsonObjectOf("name" to name.trim(), "avatar" to avatar),
        )
        val child = JsonFields.obj(reply, "child")
        if (child != null) {
            val childId = JsonFields.string(child, "id")
            if (childId != null) {
                if (familyKey != null) {
                    // The default policy allows 120 daily minutes. It has two bedtime ranges,
                    // 21:30 to 07:00 and 23:00 to 08:00. With fridayWeekend, the late range covers
                    // thu and fri, and the early one covers sat through wed. Otherwise, the late
                    // range covers fri and sat, and the early one covers sun through thu.
                    val policy = JsonHelper.parse(
                        "{\"v\":1,\"enabled\":true,\"limits\":{\"daily\":120,\"days\":{},\"cats\":{}},\"bedtime\":["
                            + (if (fridayWeekend)
                                "{\"days\":\"sat,sun,mon,tue,wed\",\"from\":\"21:30\",\"to\":\"07:00\"},{\"days\":\"thu,fri\",\"from\":\"23:00\",\"to\":\"08:00\"}"
                            else
                                "{\"days\":\"sun,mon,tue,wed,thu\",\"from\":\"21:30\",\"to\":\"07:00\"},{\"days\":\"fri,sat\",\"from\":\"23:00\",\"to\":\"08:00\"}")
                            + "],\"focus\":[],\"block\":{\"cats\":[],\"apps\":[],\"sites\":[]},\"allow\":{\"apps\":[],\"sites\":[]},\"safeSearch\":true,\"onLimit\":\"block\",\"warn\":[10,5,1],\"pin\":null,\"location\":{\"requested\":false,\"everyMin\":30},\"weekly\":true}",
                    ) as JsonObject
                    // Rev 0 makes savePolicy send rev 1. A stale result is ignored and the child
                    // id is still returned, but an exception from savePolicy propagates after the
                    // child already exists on the server.
                    putChildPolicy(familyKey, familyId, childId, policy, 0L)
                }
                return childId
            }
        }
        // A reply without a child object, or a child without an id, ends in a 500 bad_reply.
        throw ApiException(500, "bad_reply", null, null)
    }

    /**
     * A 404 counts as success, so deleting twice is harmless.
     */
    suspend fun deleteFile(fileId: String) {
        try {
            api.send("DELETE", "/api/account/files/" + UrlPaths.encode(fileId), null)
        } catch (e: ApiException) {
            // already gone
            if (e.status != 404) throw e
        }
    }

    suspend fun fetchModuleConfig(key: ByteArray, deviceId: String, moduleId: String): ModuleConfig? {
        val reply = try {
            api.fetchJson(modulesPath(deviceId) + "/" + moduleId + "/config")
        } catch (e: ApiException) {
            if (e.status != 404) throw e
            return null
        }
        // A missing rev is reported as 0.
        val rev = JsonFields.long(reply, "rev") ?: 0L
        // A config record without a blob still returns its rev, with null data.
        val blob = JsonFields.string(reply, "blob") ?: return ModuleConfig(rev, null)
        return try {
            val aad = "$deviceId|module-config|$moduleId"
            val data = withContext(Dispatchers.Default) { FamilyCrypto.openModuleBlob(key, blob, aad) }
            ModuleConfig(rev, data)
        } catch (e: ModuleBlobException) {
            // an unreadable blob counts as no config
            ModuleConfig(rev, null)
        }
    }

    /** Creates a family with a fresh family key; the key is wiped if anything fails. */
    suspend fun createFamily(accountKey: ByteArray, ownerId: String, name: String): Pair<FamilyGroup, ByteArray> {
        // The id is fam_ followed by 24 lowercase hex characters, two per random byte. For
        // example, a byte of 10 gives 0a, and %02x prints negative bytes as two unsigned hex
        // digits.
        val familyId = "fam_" + RandomBytes.next(12).joinToString("") { "%02x".format(it) }
        // The fresh family key is 32 random bytes. On success it is returned to the caller, who
        // then owns the buffer.
        val familyKey = RandomBytes.next(32)
        try {
            // The key is wrapped under the account key and bound to the family and owner ids,
            // along with a keycheck value that is sent next to it.
            val (wrappedFk, keycheck) = withContext(Dispatchers.Default) {
                FamilyCrypto.wrapNewFamilyKey(accountKey, familyKey, familyId, ownerId)
            }
            val reply = api.send(
                "POST",
                "/api/account/family",
                JsonHelper.jsonObjectOf(
                    "id" to familyId,
                    "name" to name.trim(),
                    "wrappedFk" to wrappedFk,
                    "keycheck" to keycheck,
                ),
            )
            return Pair(ApiParsers.parseFamily(reply), familyKey)
        } catch (e: Exception) {
            // The catch also covers cancellation, so the key is zeroed before any exception leaves
            // this method.
            familyKey.fill(0)
            throw e
        }
    }

    suspend fun createInvite(
        familyKey: ByteArray,
        familyId: String,
        role: String,
        childId: String?,
        forHandle: String?,
        ttlHours: Int,
    ): ShareLink {
        // Any role other than parent or child fails with IllegalArgumentException before any
        // random bytes are drawn.
        require(role == "parent" || role == "child")
        // The token is 32 random bytes in Base64. It is sent to the server and also placed in the
        // link.
        val token = Base64Codec.encode(RandomBytes.next(32))
        // The invite key never goes to the server on its own; it travels only inside the link
        // built from base, token and key.
        val inviteKey = RandomBytes.next(32)
        try {
            val body = HashMap<String, Any?>()
            body["role"] = role
            body["token"] = token
            body["ttlHours"] = ttlHours
            // A null or blank handle is omitted, and a non-blank one is trimmed.
            if (forHandle != null && !forHandle.isBlank()) {
                body["forHandle"] = forHandle.trim()
            }
            if (role != "child") {
                // Only adults receive the family key, wrapped for the invite.
                body["wrappedFk"] = withContext(Dispatchers.Default) {
                    FamilyCrypto.wrapForInvite(familyKey, familyId, token, inviteKey)
                }
            } else {
                // A child invite carries the child id and no wrapped family key.
                body["childId"] = childId
            }
            val reply = api.send(
                "POST",
                "/api/account/family/invites",
                JsonHelper.jsonObjectOf(*body.toList().toTypedArray()),
            )
            // A server URL is used only when it ends with the #join= marker. Otherwise the base
            // URL, with trailing slashes trimmed, gets the family join path appended.
            val base = JsonFields.string(reply, "url")?.takeIf { it.endsWith("#join=") }
                ?: (api.baseUrl.trimEnd('/') + "/me/family/#join=")
            val link = InviteLinkPatterns.buildLink(base, token, inviteKey)
            val expiresAt = JsonFields.obj(reply, "invite")?.let { JsonFields.string(it, "expiresAt") }
            return ShareLink(link, expiresAt)
        } finally {
            // The invite key is zeroed in finally, on success as well as on failure, since the
            // link already holds its encoded form.
            inviteKey.fill(0)
        }
    }

    /**
     * The dates are written with LocalDate's ISO form and are not URL-encoded. The return type is
     * whatever openDays yields.
     */
    suspend fun fetchChildDays(familyKey: ByteArray, familyId: String, childId: String, from: LocalDate, to: LocalDate) =
        api.fetchJson(
            "/api/account/family/children/" + UrlPaths.encode(childId) + "/days?from=" + from + "&to=" + to,
        ).let { reply ->
            withContext(Dispatchers.Default) { FamilyCrypto.openDays(reply, familyKey, familyId, childId) }
        }

    suspend fun decideRequest(requestId: String, approve: Boolean, minutes: Int) {
        val path = "/api/account/family/requests/" + UrlPaths.encode(requestId) + "/decision"
        // Minutes are sent only with an approval, so a denial ignores the minutes argument.
        val body = if (approve) {
            JsonHelper.jsonObjectOf("approve" to true, "minutes" to minutes)
        } else {
            JsonHelper.jsonObjectOf("approve" to false)
        }
        api.send("POST", path, body)
    }

    /**
     * Deletion is a single tombstone item with no blob, posted to the device's sync endpoint with
     * the base rev the caller last saw.
     */
    suspend fun deletePasswordItem(vault: Vault, id: String, baseRev: Long, updatedAt: String): ListScreenBodyLambda {
        // One reserved id can never be deleted through this call.
        require(id != "sydarel-keys-keyring")
        val path = syncPath(vault.deviceId)
        val body = JsonHelper.jsonObjectOf(
            "items" to listOf(
                JsonHelper.jsonObjectOf(
                    "id" to id,
                    "kind" to "pw",
                    "baseRev" to baseRev,
                    "updatedAt" to updatedAt,
                    "deleted" to true,
                ),
            ),
        )
        return parseSyncReply(api.send("POST", path, body), id)
    }

    suspend fun fetchEvents(before: Long?, limit: Int): ArrayList<FamilyEvent> {
        // The before parameter is added only when given, so the first page is requested with just
        // the limit.
        val beforeParam = before?.let { "&before=$it" } ?: ""
        val reply = api.fetchJson("/api/account/family/events?limit=$limit$beforeParam")
        val events = ArrayList<FamilyEvent>()
        for (e in JsonFields.list(reply, "items")) {
            // Items without a numeric id are skipped.
            val id = JsonFields.long(e, "id") ?: continue
            val at = JsonFields.string(e, "at")
            // A missing type becomes info, and alert is true only when severity is exactly alert.
            val type = JsonFields.string(e, "type") ?: "info"
            val childId = JsonFields.string(e, "childId")
            val byName = JsonFields.string(e, "byName")
            val detail = JsonFields.string(e, "detail")
            val alert = JsonFields.string(e, "severity") == "alert"
            val kind = JsonFields.obj(e, "data")?.let { JsonFields.string(it, "kind") }
            events.add(FamilyEvent(id, at, type, childId, byName, detail, alert, kind))
        }
        return events
    }

    suspend fun grantMinutes(childId: String, minutes: Int) {
        val path = "/api/account/family/children/" + UrlPaths.encode(childId) + "/grant"
        api.send("POST", path, JsonHelper.jsonObjectOf("minutes" to minutes))
    }

    /** Creates a private file upload; the announced size includes the per-chunk sealing overhead. */
    suspend fun uploadDeviceFileAfterSecurityDecision(deviceId: String, size: Long): String {
        // parts rounds up. For size 12000000, (12000000 + CHUNK_SIZE - 1) / CHUNK_SIZE gives 3.
        val parts = (size + CHUNK_SIZE - 1L) / CHUNK_SIZE
        // The announced size adds one overhead per chunk, so 12000000 bytes becomes 3 * 28 +
        // 12000000 = 12000084. For size 0, max lifts the count to 1 chunk, announced as 28 bytes.
        val body = JsonHelper.jsonObjectOf(
            "kind" to "private",
            "deviceId" to deviceId,
            "size" to max(1L, parts).toInt() * CHUNK_OVERHEAD + size,
            "chunks" to max(1L, parts).toInt(),
        )
        val reply = api.send("POST", "/api/account/files", body)
        // A reply without a fileId becomes an ApiException with status 0.
        return JsonFields.string(reply, "fileId")
            ?: throw ApiException(0, "bad_reply", "Unexpected answer from the server", null)
    }

    /** Joins a family. For an adult, returns the family key and stores it wrapped under the account key. */
    suspend fun joinFamily(invite: Credentials, accountKey: ByteArray?, ownerId: String): ByteArray? {
        // A malformed invite key fails with invite_broken before the join request is sent.
        val inviteKey = try {
            Base64Codec.decode(invite.secret)
        } catch (e: Exception) {
            throw ApiException(400, "invite_broken", null, null)
        }
        try {
            val reply = api.send(
                "POST",
                "/api/account/family/join",
                JsonHelper.jsonObjectOf("token" to invite.token),
            )
            // Only a parent receives the family key. For any other role the join still happens,
            // and null is returned.
            if (JsonFields.string(reply, "role") == "parent") {
                val familyId = JsonFields.obj(reply, "family")?.let { JsonFields.string(it, "id") }
                    ?: throw ApiException(500, "bad_reply", null, null)
                // Unwrapping happens after the join POST, so an invite_broken here comes after the
                // server has already recorded the join.
                val familyKey = withContext(Dispatchers.Default) {
                    FamilyCrypto.unwrapInvitedKey(reply, familyId, invite, inviteKey)
                } ?: throw ApiException(400, "invite_broken", null, null)
                // Without an account key the family key is returned but not stored wrapped on the
                // server.
                if (accountKey != null) {
                    val wrapped = withContext(Dispatchers.Default) {
                        FamilyCrypto.wrapFamilyKey(accountKey, familyKey, familyId, ownerId)
                    }
                    api.send("PUT", "/api/account/family/key", JsonHelper.jsonObjectOf("wrapped" to wrapped))
                }
                return familyKey
            }
            return null
        } finally {
            // The decoded invite key is zeroed whichever way the method ends.
            inviteKey.fill(0)
        }
    }

    suspend fun inspectInvite(token: String): InviteInfo {
        val reply = api.send(
            "POST",
            "/api/account/family/join/inspect",
            JsonHelper.jsonObjectOf("token" to token),
        )
        // Missing family fields become empty strings, and a missing role defaults to child.
        val familyName = JsonFields.obj(reply, "family")?.let { JsonFields.string(it, "name") } ?: ""
        val ownerName = JsonFields.obj(reply, "family")?.let { JsonFields.string(it, "ownerName") } ?: ""
        val role = JsonFields.string(reply, "role") ?: "child"
        val childName = JsonFields.string(reply, "childName")
        val expiresAt = JsonFields.string(reply, "expiresAt")
        // canJoin is true only for a boolean true in the reply.
        val canJoin = JsonFields.bool(reply, "canJoin") == true
        val reason = JsonFields.string(reply, "reason")
        return InviteInfo(familyName, ownerName, role, childName, expiresAt, canJoin, reason)
    }

    suspend fun fetchFamily(): FamilyGroup {
        val reply = api.fetchJson("/api/account/family")
        return ApiParsers.parseFamily(reply)
    }

    suspend fun approvePair(familyKey: ByteArray, familyId: String, pairing: PairingInfo2, childId: String) {
        // Only an explicit false refuses the pairing, and the refusal happens before anything is
        // wrapped or sent.
        if (pairing.matchesFingerprint() == false) {
            throw IllegalArgumentException("safety code mismatch")
        }
        // The family key is wrapped for the pairing device, giving an ephemeral value and a blob
        // that are sent together.
        val wrapped = withContext(Dispatchers.Default) { FamilyCrypto.wrapForPairing(familyKey, pairing, familyId) }
        // The original inspect body is merged with childId and wrappedFk. On a key clash, the
        // added entries win.
        val body = JsonObject(
            pairing.ref + mapOf(
                "childId" to JsonPrimitive(childId),
                "wrappedFk" to JsonHelper.jsonObjectOf("eph" to wrapped.eph, "blob" to wrapped.blob),
            ),
        )
        api.send("POST", "/api/account/family/pair/approve", body)
    }

    suspend fun inspectPair(body: JsonObject, code: String?): PairingInfo2 {
        val reply = api.send("POST", "/api/account/family/pair/inspect", body)
        // The device object and ecdhPub are required, and a reply without either is a 500
        // bad_reply.
        val device = JsonFields.obj(reply, "device")
            ?: throw ApiException(500, "bad_reply", null, null)
        val ecdhPub = JsonFields.string(reply, "ecdhPub")
            ?: throw ApiException(500, "bad_reply", null, null)
        // The safety code is derived from the device's public key, so the user can compare it with
        // the one shown on that device.
        val safetyCode = withContext(Dispatchers.Default) { FamilyCrypto.safetyCode(ecdhPub) }
        return PairingInfo2(
            body,
            JsonFields.string(device, "id") ?: "",
            JsonFields.string(device, "name") ?: "PC",
            JsonFields.string(device, "os"),
            JsonFields.string(device, "appVersion"),
            ecdhPub,
            JsonFields.obj(reply, "boundTo")?.let { JsonFields.string(it, "childId") },
            JsonFields.obj(reply, "boundTo")?.let { JsonFields.string(it, "childName") },
            safetyCode,
            code,
        )
    }

    suspend fun pauseChild(childId: String, minutes: Int) {
        val path = "/api/account/family/children/" + UrlPaths.encode(childId) + "/pause"
        api.send("POST", path, JsonHelper.jsonObjectOf("minutes" to minutes))
    }

    /** Password health counters from the device's "keys" module; null when unavailable. */
    suspend fun fetchKeysSummary(key: ByteArray, deviceId: String): PasswordHealth? {
        try {
            // A second ServerApi on the same client reads the keys module.
            val state = ServerApi(api).fetchModule(key, deviceId, "keys")
            val data = state?.data ?: return null
            if (JsonFields.bool(data, "locked") == true) return null
            // Missing counters count as 0. Any failure, including network errors and blobs that
            // cannot be opened, gives null.
            val weak = JsonFields.int(data, "weak") ?: 0
            val reused = JsonFields.int(data, "reused") ?: 0
            val breached = JsonFields.int(data, "breached") ?: 0
            return PasswordHealth(weak, reused, breached)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

    /** Reads all password items of a device, following the cursor for at most 200 pages. */
    suspend fun listPasswordItems(deviceId: String): LinkedHashMap<String, VaultRow> {
        // Rows are keyed by id. A later page overwrites an earlier row with the same id, while the
        // map keeps that id's first insertion order.
        val items = LinkedHashMap<String, VaultRow>()
        var page = 0
        // The first request uses an empty cursor, so it reads from the start.
        var cursor = ""
        while (page < 200) {
            val reply = api.fetchJson(syncPath(deviceId) + "?since=" + UrlPaths.encode(cursor))
            for (item in JsonFields.list(reply, "items")) {
                // Items of any kind other than pw are ignored.
                if (JsonFields.string(item, "kind") != "pw") continue
                val id = JsonFields.string(item, "id") ?: continue
                items[id] = VaultRow(
                    id,
                    JsonFields.long(item, "rev") ?: 0L,
                    JsonFields.string(item, "updatedAt"),
                    JsonFields.bool(item, "deleted") == true,
                    JsonFields.string(item, "blob") ?: "",
                )
            }
            val next = JsonFields.string(reply, "cursor")?.takeIf { it.isNotEmpty() }
            // A missing or empty cursor leaves the previous one in place for the next request.
            if (next != null) cursor = next
            // Paging stops as soon as the reply's more flag is anything but true.
            if (JsonFields.bool(reply, "more") != true) return items
            page++
        }
        // Reached only after 200 pages, and returns whatever was collected by then.
        return items
    }

    /**
     * Uploads a file in sealed chunks. When resuming, parts the server already holds with the
     * expected size are skipped; the metadata is sealed and sent last.
     */
    suspend fun uploadFile(
        fileId: String,
        deviceId: String,
        name: String,
        mime: String,
        size: Long,
        key: ByteArray,
        openStream: () -> InputStream,
        fresh: Boolean,
        keysUnlocked: () -> Boolean,
        onProgress: (Int, Int) -> Unit,
    ) {
        // chunks is at least 1, so an empty file still uploads one sealed part.
        val chunks = max(1L, (size + CHUNK_SIZE - 1L) / CHUNK_SIZE).toInt()
        var done: Set<Int> = emptySet()
        // A fresh upload skips the status check and sends every part.
        if (!fresh) {
            val status = try {
                api.fetchJson("/api/account/files/" + UrlPaths.encode(fileId) + "/parts")
            } catch (e: ApiException) {
                // A vanished upload becomes UploadGoneException, so callers can tell it apart from
                // other errors.
                if (e.status == 404) throw UploadGoneException()
                throw e
            }
            // An upload the server already marks ready reports full progress and returns without
            // sending the completion call again.
            if (JsonFields.string(status, "status") == "ready") {
                onProgress(chunks, chunks)
                return
            }
            val serverChunks = JsonFields.int(status, "chunks")
            // The server's chunk count and sealed size must equal those computed from the local
            // size, or the file is treated as changed.
            if (serverChunks == null || serverChunks != chunks) throw FileChangedException()
            val parts = (size + CHUNK_SIZE - 1L) / CHUNK_SIZE
            val sealedSize = max(1L, parts).toInt() * CHUNK_OVERHEAD + size
            val serverSize = JsonFields.long(status, "size")
            if (serverSize == null || serverSize != sealedSize) throw FileChangedException()
            val partCount = max(1L, parts).toInt()
            val uploaded = ArrayList<Int>()
            for (part in JsonFields.list(status, "parts")) {
                var n = JsonFields.int(part, "n")
                if (n != null) {
                    if (n in 1..partCount) {
                        val partSize = JsonFields.long(part, "size")
                        val count = max(1L, parts).toInt()
                        if (n < 1 || n > count) throw IllegalArgumentException("part out of range")
                        // Every part but the last is a full chunk plus overhead. For size
                        // 12000000, parts 1 and 2 must be 5242908 bytes and part 3 must be
                        // 12000000 - 10485760 + 28 = 1514268.
                        val expected = if (n < count) {
                            CHUNK_SIZE + CHUNK_OVERHEAD
                        } else {
                            size - (count - 1) * CHUNK_SIZE + CHUNK_OVERHEAD
                        }
                        // A part whose size is missing or wrong is left out of done, so it is
                        // uploaded again.
                        if (partSize == null || partSize != expected) n = null
                    } else {
                        n = null
                    }
                }
                if (n != null) uploaded.add(n)
            }
            done = uploaded.toSet()
        }
        // Progress starts at the count of parts already held, so a resumed upload does not restart
        // from zero.
        var sent = done.size
        onProgress(sent, chunks)
        if (sent < chunks) {
            // The stream is opened only when some part is still missing, and it is closed by use
            // even if a part fails.
            openStream().use { stream ->
                val buffer = ByteArray(CHUNK_SIZE.toInt())
                for (index in 0 until chunks) {
                    // Cancellation and key lock are both checked before each chunk, so a locked
                    // key stops the upload between parts.
                    coroutineContext.ensureActive()
                    if (!keysUnlocked()) throw CancellationException("keys locked")
                    val last = chunks - 1
                    // The last part takes the remainder. For size 0 it is 0 bytes long.
                    val partLen = (if (index < last) CHUNK_SIZE else size - last * CHUNK_SIZE).toInt()
                    val partNo = index + 1
                    if (done.contains(partNo)) {
                        // already on the server: skip its bytes
                        var remaining = partLen.toLong()
                        // skip may return 0 before the end of the stream, so a single read decides
                        // whether the data ended early.
                        while (remaining > 0L) {
                            val skipped = stream.skip(remaining)
                            if (skipped > 0L) {
                                remaining -= skipped
                                continue
                            }
                            if (stream.read() < 0) throw FileChangedException()
                            remaining -= 1L
                        }
                        continue
                    }
                    var offset = 0
                    // read may return fewer bytes than asked, so the loop continues until the
                    // whole part is buffered, and an early end counts as a changed file.
                    while (offset < partLen) {
                        val read = stream.read(buffer, offset, partLen - offset)
                        if (read < 0) throw FileChangedException()
                        offset += read
                    }
                    // A full chunk is sealed straight from the shared buffer. A shorter last part
                    // is copied to its exact length.
                    val plain = if (partLen == buffer.size) buffer else buffer.copyOf(partLen)
                    // Sealing uses the zero-based index and a last-chunk flag, while the URL uses
                    // the one-based part number.
                    val sealed = SealCrypto.sealChunk(key, plain, deviceId, fileId, index, index == last)
                    val path = "/api/account/files/" + UrlPaths.encode(fileId) + "/parts/" + partNo
                    try {
                        withContext(Dispatchers.IO) { api.putBytes(path, sealed) }
                    } catch (e: ApiException) {
                        if (e.status == 404) throw UploadGoneException()
                        throw e
                    }
                    sent++
                    onProgress(sent, chunks)
                }
                // The buffer is zeroed only when the loop finishes; an exception leaves it as it
                // is.
                buffer.fill(0)
            }
        }
        // The plain name, mime type and size are sealed into the metadata blob.
        val meta = JsonHelper.jsonObjectOf("name" to name, "mime" to mime, "size" to size).toString()
        try {
            val path = "/api/account/files/" + UrlPaths.encode(fileId) + "/complete"
            val metaBlob = SealCrypto.sealMeta(meta, deviceId, fileId, key)
            api.send("POST", path, JsonHelper.jsonObjectOf("metaBlob" to metaBlob))
        } catch (e: ApiException) {
            if (e.status == 404) throw UploadGoneException()
            // 409: already completed
            if (e.status != 409) throw e
        }
    }

    /**
     * The item is sealed with the vault before the sync body is built. It has the same shape as
     * deleteVaultItem, but with deleted false and a blob.
     */
    suspend fun pushPasswordItem(vault: Vault, id: String, record: JsonObject, baseRev: Long, updatedAt: String): ListScreenBodyLambda {
        // One reserved id can never be written through this call.
        require(id != "sydarel-keys-keyring")
        val blob = withContext(Dispatchers.Default) { FamilyCrypto.sealVaultItem(vault, id, record) }
        val path = syncPath(vault.deviceId)
        val body = JsonHelper.jsonObjectOf(
            "items" to listOf(
                JsonHelper.jsonObjectOf(
                    "id" to id,
                    "kind" to "pw",
                    "baseRev" to baseRev,
                    "updatedAt" to updatedAt,
                    "deleted" to false,
                    "blob" to blob,
                ),
            ),
        )
        return parseSyncReply(api.send("POST", path, body), id)
    }

    /**
     * The family key from the signed-in member's copy (the family shape's me.wrappedKey, parsed
     * into [FamilyGroup.timezone]), wrapped under the account key with
     * "familyId|family-key|accountId" (the member id is parsed into [FamilyGroup.inviteCode]).
     * Null when the group has no id or copy, or the copy does not open with [accountKey].
     */
    fun decryptMasterKey(group: FamilyGroup, accountKey: ByteArray): ByteArray? {
        val familyId = group.id ?: return null
        val wrapped = group.timezone ?: return null
        return try {
            FamilyKeyCrypto.unwrapFamilyKey(wrapped, familyId, group.inviteCode, accountKey)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Opens what the family's children and their devices sealed under the family key: each
     * child's policy ("familyId|family-policy|childId"), each child's usage today from the device
     * status that counted the most minutes ("familyId|family-status|deviceId"), and the last
     * location of every device that shares it ("familyId|family-location|deviceId", kept only for
     * valid coordinates). Policies and usage are keyed by child id, locations by device id; a
     * record that does not open is left out.
     */
    fun decryptFamilyState(
        group: FamilyGroup,
        familyKey: ByteArray,
        familyId: String,
    ): Triple<Map<String, JsonObject>, Map<String, FamilyToday>, Map<String, FamilyLocation>> {
        val policies = LinkedHashMap<String, JsonObject>()
        val today = LinkedHashMap<String, FamilyToday>()
        val locations = LinkedHashMap<String, FamilyLocation>()
        // FamilyGroup.members holds the family shape's children.
        for (child in group.members) {
            child as FamilyChild
            openFamilyJson(child.policyBlob, "$familyId|family-policy|${child.id}", familyKey)?.let { policies[child.id] = it }
            var busiest: JsonObject? = null
            for (device in child.devices) {
                device as FamilyDevice
                val status = openFamilyJson(device.statusBlob, "$familyId|family-status|${device.id}", familyKey)
                if (status != null && (busiest == null || (JsonFields.int(status, "usedMin") ?: 0) > (JsonFields.int(busiest, "usedMin") ?: 0))) {
                    busiest = status
                }
                if (!device.locationShared) continue
                val point = openFamilyJson(device.encryptedLocation, "$familyId|family-location|${device.id}", familyKey) ?: continue
                val lat = JsonFields.getDouble(point, "lat") ?: continue
                val lon = JsonFields.getDouble(point, "lon") ?: continue
                if (lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0 || lat.isNaN() || lon.isNaN()) continue
                locations[device.id] = FamilyLocation(lat, lon, JsonFields.getDouble(point, "acc"), device.locationAt ?: JsonFields.string(point, "at"))
            }
            busiest?.let { status ->
                // The three apps used longest, as the status lists them ({n: name, min: minutes}).
                val top = ArrayList<Any>()
                for (entry in JsonFields.list(status, "top")) {
                    val name = JsonFields.string(entry, "n") ?: continue
                    if (top.size < 3) top.add(Pair(name, JsonFields.int(entry, "min") ?: 0))
                }
                today[child.id] = FamilyToday(
                    JsonFields.int(status, "usedMin"),
                    JsonFields.int(status, "limitMin"),
                    JsonFields.int(status, "extraMin") ?: 0,
                    JsonFields.int(status, "remainingMin"),
                    top,
                )
            }
        }
        return Triple(policies, today, locations)
    }

    /** A family-sealed JSON object, or null when there is none or it does not open. */
    private fun openFamilyJson(blob: String?, label: String, familyKey: ByteArray): JsonObject? {
        if (blob.isNullOrEmpty()) return null
        return try {
            FamilyKeyCrypto.decryptFamilyKeyJson(blob, label, familyKey) as? JsonObject
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Leaves the family (DELETE /api/account/family): a member leaves it, the owner closes it.
     * [memberId] is the signed-in member's id in the family, which the server takes from the
     * session; null when the family shape named none.
     */
    suspend fun leaveFamily(memberId: String?) {
        api.request("DELETE", "/api/account/family", null)
    }

    /** Removes a member from the owner's family (DELETE /api/account/family/members/{accountId}). */
    suspend fun removeMember(accountId: String) {
        api.request("DELETE", "/api/account/family/members/" + UrlPaths.encode(accountId), null)
    }

    /**
     * Opens a device's password vault with the master password. The keyring row
     * ("sydarel-keys-keyring", sealed under the device's data key) names the vault key's id and
     * the PBKDF2 salt and rounds; the password key opens the vault key ("sydarel-keys|vk|v1|kid").
     * Null when there is no keyring row. A password that does not open the vault key throws
     * WrongPasswordException. The result carries the device id, the key id, the device's data key
     * and the vault key, in that order of WrappedDek's fields (keyId, x5519Priv, dek, iv).
     */
    fun acquireFamilyData(rows: Map<String, VaultRow>, fileKey: ByteArray, deviceId: String, password: String): WrappedDek? {
        val row = rows[KEYRING_ID]?.takeIf { !it.deleted && it.blob.isNotEmpty() } ?: return null
        val spec = try {
            VaultKeys.parseKeyring(deviceId, row.blob, fileKey)
        } catch (e: Exception) {
            return null
        }
        val passwordBytes = password.encodeToByteArray()
        val passwordKey = try {
            SealCrypto.derivePasswordKey(passwordBytes, Base64Codec.decode(spec.salt), spec.iter)
        } catch (e: IllegalArgumentException) {
            throw WrongPasswordException()
        } finally {
            passwordBytes.fill(0)
        }
        try {
            val vaultKey = try {
                SealCrypto.openSealed(spec.wrap, "sydarel-keys|vk|v1|" + spec.kid, passwordKey)
            } catch (e: Exception) {
                throw WrongPasswordException()
            }
            if (vaultKey.size != 32) {
                vaultKey.fill(0)
                throw WrongPasswordException()
            }
            // WrappedDek copies the data key but keeps the vault key array itself (its iv field);
            // the vault screen zeroes it when it locks.
            return WrappedDek(deviceId, spec.kid, fileKey, vaultKey)
        } finally {
            passwordKey.fill(0)
        }
    }

    /** Opens one password item of the open vault [dek] (see acquireFamilyData for its fields). */
    fun decryptPasswordItem(dek: WrappedDek, row: VaultRow): JsonObject =
        VaultKeys.decryptItem(dek.dek, dek.iv, dek.x5519Priv, dek.keyId, row.id, row.blob)

    /**
     * Deletes for good the vault items that were moved to the trash (the item's trashedAt, epoch
     * milliseconds or ISO time) more than [KEY_TRASH_DAYS] days ago, each as a sync tombstone
     * against the revision read; returns how many were removed. An item that does not open or
     * whose tombstone is refused stays for the next time.
     */
    suspend fun purgeExpiredKeyTrash(dek: WrappedDek): Int {
        val deviceId = dek.keyId
        val vault = Vault(deviceId, dek.x5519Priv, dek.iv, dek.dek)
        val cutoff = System.currentTimeMillis() - KEY_TRASH_DAYS * 24L * 3600_000L
        var purged = 0
        for ((id, row) in listPasswordItems(deviceId)) {
            if (id == KEYRING_ID || row.deleted || row.blob.isEmpty()) continue
            val item = try {
                decryptPasswordItem(dek, row)
            } catch (e: Exception) {
                continue
            }
            val trashedAt = JsonFields.long(item, "trashedAt")
                ?: JsonFields.string(item, "trashedAt")?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
                ?: continue
            if (trashedAt > cutoff) continue
            val now = java.time.Instant.now().toString()
            if (deletePasswordItem(vault, id, row.rev, now) is SavedRevision) purged++
        }
        return purged
    }


    companion object {
        /** The reserved sync item that holds a device's vault keyring. */
        private const val KEYRING_ID = "sydarel-keys-keyring"

        /** Days a trashed vault item is kept before purgeExpiredKeyTrash removes it. */
        private const val KEY_TRASH_DAYS = 30L

        /**
         * Plain bytes per part. uploadFile and uploadDeviceFileAfterSecurityDecision must use the
         * same value for their counts to agree.
         */
        private const val CHUNK_SIZE = 5242880L

        // nonce and tag added to each sealed chunk
        private const val CHUNK_OVERHEAD = 28L

        /**
         * The device id here goes through URLEncoder's form encoding, which turns a space into a
         * plus sign, while syncPath uses UrlPaths.encode.
         */
        @JvmStatic
        fun modulesPath(deviceId: String): String =
            "/api/account/devices/" + URLEncoder.encode(deviceId, "UTF-8") + "/modules"

        /** Reads the per-id result of a sync POST; an id without an answer is retried. */
        @JvmStatic
        fun parseSyncReply(reply: JsonObject, id: String): ListScreenBodyLambda {
            // Only the first result carrying this id is considered.
            val match = JsonFields.list(reply, "results")
                .firstOrNull { JsonFields.string(it, "id") == id }
            if (match != null) {
                if (JsonFields.string(match, "status") == "ok") {
                    // A success without a rev is reported as revision 0.
                    return SavedRevision(JsonFields.long(match, "rev") ?: 0L)
                }
                if (JsonFields.string(match, "status") == "conflict") {
                    return DefaultMarkers.first
                }
                if (JsonFields.string(match, "error") == "quota_exceeded") {
                    // The quota limit comes from the top-level quota object and may be null.
                    return PolicyResult(JsonFields.obj(reply, "quota")?.let { JsonFields.int(it, "limit") })
                }
            }
            // Any other status or error, as well as a missing result, falls through to RETRY.
            return DefaultMarkers.second
        }

        /** Pairing body: either the raw code, or the pair id with its token. */
        @JvmStatic
        fun pairBody(code: String?, pair: PairCode?): JsonObject {
            // When both are given, the code wins and the pair is ignored.
            if (code != null) {
                return JsonHelper.jsonObjectOf("code" to code)
            }
            // With no code, a null pair throws NullPointerException here.
            pair!!
            return JsonHelper.jsonObjectOf("pairId" to pair.pairId, "token" to pair.token)
        }

        @JvmStatic
        fun syncPath(deviceId: String): String =
            "/api/account/devices/" + UrlPaths.encode(deviceId) + "/sync"
    }
}
