/*
 * Wraps the account news endpoints. listNews fetches up to 50 items and leaves parsing, with the
 * choice of Arabic texts, to NotificationFeed.parseFeed. The two read calls share one endpoint and
 * differ only in body, ids versus all, and each returns the server's unread count. markClicked
 * posts a click event. Every call is a single independent request, and the client keeps no state.
 */
package app.family

import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import app.urls.UrlPaths

/**
 * News REST client (`/api/account/news`): [listNews] pages the feed, [markRead] / [markAllRead]
 * confirm reads, and [markClicked] records a click-through.
 *  - [listNews]: `GET /api/account/news?limit=50` → a [PageResult] (empty on 404).
 *  - [markRead]: `POST /api/account/news/read` `{ ids }` → the unread count after the mark, if reported.
 *  - [markAllRead]: `POST /api/account/news/read` `{ all:true }` → ditto.
 *  - [markClicked]: `POST /api/account/news/{id}/event` `{ type:"clicked" }` → ignores failures.
 */
class NewsClient(private val client: ApiClient) {

    /** Page the feed. Returns an EMPTY page when the REST API 404s; other errors are rethrown. */
    suspend fun listNews(isArabic: Boolean): PageResult = try {
        val response = client.get("/api/account/news?limit=50")
        NotificationFeed.parseFeed(response, isArabic)
    } catch (e: ApiException) {
        // A 404 becomes a PageResult built from 0 and an empty list, so callers get an empty feed;
        // any other ApiException, such as a 500, still propagates.
        if (e.statusCode == 404) PageResult(0, emptyList<Any>()) else throw e
    }

    /** Confirm reads server-side; returns the unread count after the mark, if reported. */
    suspend fun markRead(ids: List<String>): Int? {
        val response = client.request("POST", "/api/account/news/read", JsonHelper.jsonObjectOf("ids" to ids))
        // Null when the reply has no integer unread field, leaving the caller without a fresh
        // count.
        return JsonFields.getInt(response, "unread")
    }

    /** Mark every item read. Returns the unread count after, if reported. */
    suspend fun markAllRead(): Int? {
        val response = client.request("POST", "/api/account/news/read", JsonHelper.jsonObjectOf("all" to true))
        return JsonFields.getInt(response, "unread")
    }

    /** Record a click. Best-effort — errors are swallowed. */
    suspend fun markClicked(id: String) {
        try {
            // The id goes through CheckIconCache.urlEncode before it is spliced between the fixed
            // path segments.
            val path = "/api/account/news/" + UrlPaths.encode(id) + "/event"
            // The path is built and the request sent inside the try, so encoding and network
            // failures are both dropped and the caller never learns whether the click was stored.
            client.request("POST", path, JsonHelper.jsonObjectOf("type" to "clicked"))
        } catch (_: Exception) {
            // best-effort: failures are ignored
        }
    }
}
