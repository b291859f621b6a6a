/*
 * Creates, parses and lists file shares, and manages the per-account key that protects the owner's
 * copies of share secrets. createShare obtains that key through unwrapFileKey, uploads the file
 * under a fresh random file key, seals metadata and an owner copy of the file key, then registers
 * the share and builds a link carrying the secret in its fragment. unwrapFileKey caches its result
 * in the ShareKeyCache, so later shares skip the network round trip. parseShare is the single gate
 * for reply objects, used by both createShare and listShares.
 */
package app.family

import app.network.ApiClient
import app.network.ApiException
import app.network.jsonObjectOf
import app.json.booleanField
import app.json.intField
import app.json.objectArray
import app.json.stringField
import collections.CollectionUtils
import crypto.keys.Base64Codec
import crypto.keys.RandomBytes
import crypto.keys.SealCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.io.InputStream
import java.net.URLEncoder

object ShareService {
    /**
     * Durations in seconds: one hour, one day, seven days and thirty days.
     */
    @JvmField
    val RETENTION_SECONDS = listOf(3600, 86400, 604800, 2592000)
    /**
     * An ID must be exactly 22 characters, each a letter, digit, underscore or hyphen.
     */
    val SHARE_ID_PATTERN = Regex("^[A-Za-z0-9_-]{22}$")

    fun buildShareUrl(s: ShareItem, apiBase: String): String {
        val base = apiBase.trimEnd('/')
        // Drops any fragment; with no '#' the whole URL is kept.
        val raw = s.url.substringBefore('#', s.url)
        if (raw == "$base/s/${s.id}" || raw == "https://links.example/s/${s.id}") return raw
        return "$base/s/${s.id}"
    }

    fun parseShare(j: JsonObject): ShareItem? {
        val id = j.stringField("id") ?: return null
        // A reply with a missing or malformed id yields null rather than a partial item.
        if (!SHARE_ID_PATTERN.matches(id)) return null
        // Missing fileId and url become "", missing downloads becomes 0, and each flag is true
        // only when the field is literally true.
        return ShareItem(
            id, j.stringField("fileId") ?: "", j.stringField("url") ?: "",
            j.stringField("createdAt"), j.stringField("expiresAt"),
            j.intField("maxDownloads"),
            j.intField("downloads") ?: 0,
            j.booleanField("deleteAfterDownload") == true,
            j.booleanField("hasPassword") == true,
            j.stringField("ownerBlob"), j.stringField("ownerScope"),
            j.booleanField("active") == true,
        )
    }

    /**
     * Used as the label for sealing the owner's fragment, e.g. scope "k1" and id "X" give
     * "k1|share|X".
     */
    fun buildFragmentKey(scope: String, id: String): String = "$scope|share|$id"

    suspend fun createShare(
        api: ApiClient, keys: ShareKeyCache, name: String, mime: String, size: Long,
        stream: InputStream, options: ShareOptions,
        updater: ((Float) -> Unit)?,
    ): ShareLink2 {
        // Shares are limited to 100 MiB
        if (size < 0 || size > 104_857_600L) throw ApiException(0, "share_too_big", null)
        // Resolved before anything is uploaded, so a key conflict fails early.
        val dek = unwrapFileKey(api, keys)
        val fileKey = RandomBytes.generate(32)
        try {
            // 5 MiB chunks, at least one
            val chunks = maxOf(1L, (size + 5_242_880L - 1) / 5_242_880L).toInt()
            val wiped = api.request(
                "POST", "/api/account/files", jsonObjectOf(
                    "kind" to "share",
                    "size" to size + chunks.toLong() * 28,
                    "chunks" to chunks,
                )
            )
            val fileId = wiped.stringField("fileId") ?: throw ApiException(0, "bad_reply", null)
            withContext(Dispatchers.IO) { FilePartUploader(chunks, stream, size, api, fileId, fileKey, updater ?: {}).upload() }
            val meta = jsonObjectOf("name" to name, "mime" to mime, "size" to size).toString()
            val fileKeyBlob = jsonObjectOf("k" to Base64Codec.encode(fileKey)).toString().encodeToByteArray()
            // The label binds this blob to both the account key and this fileId.
            val ownerBlob = SealCrypto.seal(dek, fileKeyBlob, keys.ownerId + "|filekey|" + fileId)
            api.request(
                "POST",
                "/api/account/files/${URLEncoder.encode(fileId, "UTF-8")}/complete",
                jsonObjectOf(
                    "metaBlob" to SealCrypto.sealMeta(meta, "share", fileId, fileKey),
                    "ownerBlob" to ownerBlob,
                    "ownerScope" to keys.ownerId,
                )
            )
            var secret: ItemRecord? = null
            val password = options.password
            // Both null and empty passwords skip this step, and the fragment then becomes the
            // encoded file key.
            if (!password.isNullOrEmpty()) {
                secret = withContext(Dispatchers.Default, ShareKeyWorker(password, fileId, fileKey, null) as suspend CoroutineScope.() -> Any?) as ItemRecord
            }
            val j = api.request(
                "POST", "/api/account/shares", jsonObjectOf(
                    "fileId" to fileId,
                    "expiresInSec" to options.expiresInSec,
                    "maxDownloads" to options.maxDownloads,
                    "deleteAfterDownload" to options.deleteAfterDownload,
                    "password" to secret?.data,
                )
            )
            val share = parseShare(j) ?: throw ApiException(0, "bad_reply", null)
            val shareId = share.id
            // With a password the fragment comes from the worker's result, otherwise it is the raw
            // file key in encoded form.
            val fragment = secret?.updatedAt ?: Base64Codec.encode(fileKey)
            // Storing the owner's copy of the fragment is best effort
            try {
                // A failure here is swallowed, so the returned link is still valid even when the
                // owner copy is not stored.
                api.request(
                    "PATCH", "/api/account/shares/${URLEncoder.encode(shareId, "UTF-8")}",
                    jsonObjectOf(
                        "ownerBlob" to SealCrypto.seal(
                            dek, jsonObjectOf("fragment" to fragment).toString().encodeToByteArray(),
                            buildFragmentKey(keys.ownerId, shareId),
                        ),
                        "ownerScope" to keys.ownerId,
                    )
                )
            } catch (_: Exception) {
            }
            return ShareLink2(share, buildShareUrl(share, api.baseUrl) + "#k=" + fragment)
        } finally {
            // Runs on success and on every exception, so the file key bytes never outlive this
            // call.
            fileKey.fill(0)
        }
    }

    suspend fun unwrapFileKey(api: ApiClient, keys: ShareKeyCache): ByteArray {
        // A cached key skips both the upload and the lookup.
        keys.keyBytes?.let { return it }
        val dek = RandomBytes.generate(32)
        // The new key is wrapped under the kek and tied to this keyId.
        val w = SealCrypto.seal(keys.kek, dek, keys.ownerId + "|dek|v1")
        val k = SealCrypto.seal(dek, "acme-keycheck".encodeToByteArray(), keys.ownerId + "|keycheck|v1")
        val conflict = try {
            api.request(
                "PUT", "/api/account/files-key", jsonObjectOf(
                    "wrapped" to w,
                    "keycheck" to k,
                )
            )
            keys.keyBytes = dek
            return dek
        } catch (e: ApiException) {
            // Only 409, meaning a key already exists, falls through. The exception is kept so it
            // can be rethrown if no matching stored key is found.
            if (e.statusCode != 409) throw e
            e
        }
        // A files key already exists: unwrap the stored one instead
        val me = api.get("/api/account/me")
        // Needs an entry with kind "files" and the same keyId.
        val keyObj = me.objectArray("keys").firstOrNull {
            it.stringField("kind") == "files" && it.stringField("keyId") == keys.ownerId
        } ?: throw conflict
        // The unwrapped key is cached so later calls return at once.
        return CollectionUtils.unwrapKey(keyObj.stringField("wrapped")!!, keyObj.stringField("keycheck"), keys.ownerId, keys.kek)
            .also { keys.keyBytes = it }
    }

    /**
     * Items whose id fails the pattern are dropped without error.
     */
    suspend fun listShares(api: ApiClient): List<ShareItem> =
        api.get("/api/account/shares").objectArray("items").mapNotNull { parseShare(it) }
}
