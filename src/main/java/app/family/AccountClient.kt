/*
 * Manages the account password, passkeys and recovery codes through the REST API. changePassword
 * is the one multi-step flow: it reads /api/account/me, builds the body with KeyTask on
 * DispatcherProvider.io, then PUTs it. A 409 keys_changed on the first attempt repeats that whole
 * read-build-send cycle once. The other methods are single requests whose replies are read with
 * JsonFields, which skips or defaults bad fields, and renamePasskey checks its inputs before
 * sending anything.
 */
package app.family

import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper

/**
 * Account-management REST client. [changePassword] builds the new password body from `/api/account/me` and
 * PUTs `/api/account/password`, retrying ONCE on a 409 `keys_changed`.
 */
class AccountClient(private val client: ApiClient) {

    /** Build the new password body and PUT /api/account/password, retrying once on keys_changed. */
    suspend fun changePassword(oldPassword: String, newPassword: String) {
        // At most two attempts: only attempt 0 may continue after keys_changed, and attempt 1
        // rethrows every error, so the loop always ends by returning or throwing.
        repeat(2) { attempt ->
            val me = client.get("/api/account/me")
            // PasswordChange is built on DispatcherProvider.io, which keeps that work off the caller's
            // dispatcher.
            val body = CoroutineLauncher.run(DispatcherProvider.io) { PasswordChange(me, oldPassword, newPassword) }
            try {
                client.request("PUT", "/api/account" + "/password", body.json)
                // This return leaves changePassword itself, not just the repeat lambda, so success
                // ends the loop.
                return
            } catch (e: ApiException) {
                // 409 + {error:"keys_changed"} → re-read /me and rebuild (once); anything else surfaces.
                if (e.statusCode != 409 || e.errorCode != "keys_changed" || attempt != 0) throw e
            }
        }
    }

    /** List the account's passkeys; entries without a valid id are skipped. */
    suspend fun listPasskeys(): IndexedList {
        val response = client.get("/api/account/passkeys")
        val raw = JsonFields.getArray(response, "items")
        val items = ArrayList<Passkey>()
        for (p in raw) {
            // Entries with a missing id or one failing PASSKEY_ID_PATTERN are skipped, so the list
            // only holds ids that renamePasskey would also accept.
            val id = JsonFields.getString(p, "id")?.takeIf { DeviceKeyParser.passkeyIdPattern.matches(it) } ?: continue
            items.add(
                Passkey(
                    id,
                    JsonFields.getString(p, "name") ?: "",
                    JsonFields.getString(p, "createdAt"),
                    JsonFields.getString(p, "lastUsedAt"),
                    JsonFields.getInt(p, "alg") == -257,
                    JsonFields.get(p, "backedUp") == true,
                    JsonFields.get(p, "hasWrappedKek") == true,
                    JsonFields.get(p, "suspended") == true,
                    JsonFields.get(p, "legacy") == true,
                ),
            )
        }
        // max defaults to 10 when absent and comes from the reply, not from the filtered items, so
        // it can differ from items.size.
        return IndexedList(JsonFields.getInt(response, "max") ?: 10, items)
    }

    /** The password facts: has a salt, and the last-set date. */
    suspend fun getPasswordStatus(): Pair<Boolean, String?> {
        val me = client.get("/api/account/me")
        // Only whether a salt string is present is checked; its value is not used.
        val hasSalt = JsonFields.getString(me, "salt") != null
        // passwordSetAt is nested under account; a missing account object or a missing field gives
        // null.
        val setAt = JsonFields.getObject(me, "account")?.let { JsonFields.getString(it, "passwordSetAt") }
        return hasSalt to setAt
    }

    /** The remaining recovery-code count (clamped to 0..10) and the creation date. */
    suspend fun getRecoveryCodeStatus(): IndexedName {
        // A missing remaining field becomes 0, and coerceIn clamps the value, so 14 becomes 10 and
        // -3 becomes 0.
        val response = client.get("/api/account/recovery-codes")
        return IndexedName(
            JsonFields.getString(response, "createdAt"),
            (JsonFields.getInt(response, "remaining") ?: 0).coerceIn(0, 10),
        )
    }

    /** Regenerate the backup codes (POST); returns the fresh plaintext codes + timestamp. An empty code
     *  list is a bad reply. */
    suspend fun regenerateRecoveryCodes(): ItemBatch {
        val response = client.postJson("/api/account/recovery-codes")
        // takeIf turns an empty list into null so the elvis throws, which means a returned
        // ItemBatch always holds at least one code.
        val codes = JsonFields.getList(response, "codes").takeIf { it.isNotEmpty() }
            ?: throw ApiException(-1, "bad_reply")
        return ItemBatch(codes, JsonFields.getString(response, "createdAt"))
    }

    /** Rename a passkey (validated id + normalized name). */
    suspend fun renamePasskey(id: String, name: String) {
        // The id is checked against the same pattern listPasskeys uses before it goes into the
        // path unencoded; a mismatch throws IllegalArgumentException and no request is sent.
        require(DeviceKeyParser.passkeyIdPattern.matches(id)) { "bad passkey id" }
        // If normalizeLabel returns null, error throws IllegalStateException, again before any
        // request.
        val trimmed = DeviceKeyParser.normalizeLabel(name) ?: error("name")
        client.request("PATCH", "/api/account/passkeys/$id", JsonHelper.jsonObjectOf("name" to trimmed))
    }
}
