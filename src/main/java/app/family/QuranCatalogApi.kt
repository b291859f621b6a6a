/*
 * Loads the public Quran catalog and keeps only entries that pass validation. Reciters and radios
 * whose id is missing or not a slug are dropped, and radios also need a URL that isAllowedRadioUrl
 * accepts. Only the number of topics is kept.
 */
package app.family

import app.json.getArray
import app.json.getString
import app.network.ApiClient
import java.net.URI

object QuranCatalogApi {

    /**
     * A slug is 2 to 40 characters of lowercase ASCII letters, digits and hyphens.
     */
    private val slugPattern = Regex("^[a-z0-9-]{2,40}$")
    private val allowedHosts = listOf("everyayah.com", "mp3quran.net", "qurango.net")

    fun isAllowedRadioUrl(url: String): Boolean {
        return try {
            val uri = URI(url)
            // A missing host becomes an empty string, which matches no allowed host.
            val host = uri.host?.lowercase() ?: ""
            uri.scheme == "https" && uri.port == -1 && uri.userInfo == null &&
                uri.rawQuery == null && allowedHosts.any { host == it || host.endsWith(".$it") }
        } catch (ignored: Exception) {
            // Strings that do not parse as a URI give false instead of throwing.
            false
        }
    }

    suspend fun fetchCatalog(api: ApiClient): ShareListing {
        val res = api.get("/api/v1/public/quran/catalog")
        val reciters = res.getArray("reciters").mapNotNull { o ->
            val id = o.getString("id") ?: return@mapNotNull null
            if (!slugPattern.matches(id)) return@mapNotNull null
            Reciter(id, o.getString("nameAr") ?: "", o.getString("nameEn") ?: "", o.getString("style"))
        }
        val radios = res.getArray("radios").mapNotNull { o ->
            val url = o.getString("url") ?: return@mapNotNull null
            if (!isAllowedRadioUrl(url)) return@mapNotNull null
            val id = o.getString("id") ?: return@mapNotNull null
            if (!slugPattern.matches(id)) return@mapNotNull null
            Radio(id, o.getString("nameAr") ?: "", o.getString("nameEn") ?: "", url)
        }
        return ShareListing(ArrayList(reciters), ArrayList(radios), res.getArray("topics").size)
    }
}
