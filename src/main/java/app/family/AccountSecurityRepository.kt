/*
 * Fetches account security data through ApiClient and turns each response's item array into typed
 * rows. Rows missing their identifying field are dropped, and enum strings outside their known
 * values get a fixed default. Every fetch is independent; the object holds only the group list and
 * the two regex patterns. The feed is paged by cursor, and distinctById merges each new page onto
 * the rows already held.
 */
package app.family

import kotlinx.serialization.json.JsonObject

import app.json.getArray
import app.json.getBoolean
import app.json.getInt
import app.json.getLong
import app.json.getObject
import app.json.getString
import app.network.ApiClient
import java.net.URLEncoder

/**
 * Parsing layer and small request builders for the account security
 * endpoints. Null-tolerant: anything off-contract is dropped so one bad
 * row never takes out the whole screen.
 */
internal object AccountSecurityRepository {

    /**
     * Lists the groups the feed accepts as a filter; "all" is listed but is never sent as a query
     * parameter.
     */
    val feedGroups = listOf("all", "attempts", "tamper", "account")

    // An id is interpolated into the media URL only after passing this, so it
    // can never path-traverse or smuggle a query terminator into the request.
    val imageIdPattern = Regex("^im_[0-9a-f]{24}\$")

    /**
     * Only a short lowercase key starting with sf_ passes, so "sf_login_failed" matches while
     * "sf_Login" or a 41-letter suffix does not.
     */
    val titleKeyPattern = Regex("^sf_[a-z_]{1,40}\$")

    /**
     * Rows without a deviceId are dropped. A mode or status outside its known values becomes
     * "unknown" or "offline", and a battery reading outside 0..100, such as 140, becomes null.
     */
    suspend fun fetchDevicesState(api: ApiClient): List<DeviceLiveState> {
        val body = api.get("/api/account/devices-state") as JsonObject
        return body.getArray("items").mapNotNull { item ->
            val deviceId = item.getString("deviceId") ?: return@mapNotNull null
            val mode = item.getString("mode")?.takeIf { it in listOf("lost", "locked", "unlocked") } ?: "unknown"
            val status = item.getString("status")?.takeIf { it == "online" || it == "recently" } ?: "offline"
            DeviceLiveState(
                deviceId,
                item.getString("name"),
                mode,
                status,
                item.getString("lastSeen"),
                item.getInt("battery")?.takeIf { it in 0..100 },
                item.getBoolean("charging"),
            )
        }
    }

    suspend fun fetchErrors(api: ApiClient): List<ErrorGroupItem> {
        val body = api.get("/api/account/errors") as JsonObject
        return body.getArray("items").mapNotNull { item ->
            val signature = item.getString("signature") ?: return@mapNotNull null
            // The remedy object supplies both hint languages; when it is absent, both hints are
            // null and hasKbRemedy is false.
            val kb = item.getObject("remedy")
            // A missing or unknown severity defaults to "error", and a missing count defaults to
            // 1.
            val severity = item.getString("severity")?.takeIf { it in listOf("info", "warning", "error", "fatal") } ?: "error"
            ErrorGroupItem(
                signature,
                severity,
                item.getLong("count") ?: 1L,
                item.getString("firstAt"),
                item.getString("lastAt"),
                item.getString("deviceId"),
                kb?.getString("en"),
                kb?.getString("ar"),
                kb?.getBoolean("canSelfHeal") == true,
            )
        }
    }

    suspend fun fetchSecurityFeed(
        api: ApiClient,
        group: String,
        cursor: String?,
    ): NamedList<FeedItem> {
        // The limit sent is always 30, because 30 already lies within 1..100.
        val params = StringBuilder("/api/account/security-feed?limit=").append(30.coerceIn(1, 100))
        // A group outside feedGroups, or "all", adds no group filter.
        if (group != "all" && group in feedGroups) params.append("&group=").append(group)
        // A null or empty cursor requests the first page; any other cursor is URL-encoded so its
        // characters cannot break the query string.
        if (cursor != null) cursor.ifEmpty { null }?.let { params.append("&cursor=").append(URLEncoder.encode(it, "UTF-8")) }
        val body = api.get(params.toString()) as JsonObject
        val items = body.getArray("items").mapNotNull { item ->
            val id = item.getString("id") ?: return@mapNotNull null
            val mediaRef = item.getObject("mediaRef")
            // Only an intruder mediaRef can supply mediaId, and that id must also match
            // imageIdPattern.
            val mediaObj = if (mediaRef?.getString("type") == "intruder") mediaRef else null
            FeedItem(
                id,
                item.getString("at"),
                item.getString("source").orEmpty(),
                item.getString("kind").orEmpty(),
                item.getString("group") ?: "account",
                item.getString("severity")?.takeIf { it == "high" || it == "warn" } ?: "info",
                item.getString("deviceId"),
                item.getString("deviceName"),
                // Unknown or malformed title keys fall back to sf_other.
                item.getString("titleKey")?.takeIf { it.matches(titleKeyPattern) } ?: "sf_other",
                if (item.getString("source") == "media") item.getString("detail") else null,
                mediaObj?.getString("id")?.takeIf { it.matches(imageIdPattern) },
                mediaRef?.getString("kind"),
            )
        }
        // nextCursor is passed on unchanged, ready to be given back as cursor for the following
        // page.
        return NamedList(nextCursor = body.getString("nextCursor"), items = items)
    }

    suspend fun fetchIntruderMedia(api: ApiClient): List<IntruderItem> {
        val body = api.get("/api/account/intruder-media") as JsonObject
        return body.getArray("items").mapNotNull { item ->
            val id = item.getString("id")?.takeIf { it.matches(imageIdPattern) } ?: return@mapNotNull null
            val rawKind = item.getString("kind")
            IntruderItem(
                id = id,
                kind = if (rawKind == "video" || rawKind == "audio") rawKind else "photo",
                caption = item.getString("caption"),
                takenAt = item.getString("takenAt"),
                deviceId = item.getString("deviceId"),
            )
        }
    }

    /** Builds the media file URL once the id has cleared the id shape guard. */
    fun intruderMediaFileUrl(id: String): String {
        // A non-matching id throws IllegalArgumentException instead of producing a URL.
        require(id.matches(imageIdPattern))
        return "/api/account/intruder-media/$id/file"
    }

    suspend fun fetchVaultReminders(api: ApiClient): List<VaultReminder> {
        val body = api.get("/api/account/vault/reminders") as JsonObject
        return body.getArray("reminders").mapNotNull { item ->
            val deviceId = item.getString("deviceId") ?: return@mapNotNull null
            VaultReminder(
                deviceId = deviceId,
                name = item.getString("name"),
                backedUp = item.getBoolean("backedUp") == true,
                show = item.getBoolean("show") == true,
            )
        }
    }

    /** Appends [incoming] to [existing], keeping only the first item for each id. */
    fun distinctById(existing: List<FeedItem>, incoming: List<FeedItem>): List<FeedItem> {
        val seen = HashSet<String>()
        // seen.add returns false for an id already present, so existing items win over incoming
        // ones. Duplicates inside incoming are dropped too, and order is kept.
        return (existing + incoming).filter { seen.add(it.id) }
    }
}
