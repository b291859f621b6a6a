/*
 * Asks the server whether this app or its account is restricted (GET /api/app/v1/ban ->
 * {banned, reason, until, contact, terms}) and keeps AppContext.pendingMessage in step: the reason
 * (or an empty text when the server gives none) while restricted, which makes AppRoot show the
 * restricted-account screen over everything, and null once the restriction is lifted; details
 * holds the whole reply meanwhile (the screen's until, contact and terms lines). A background
 * check (force false) is skipped while that screen is already up, since the screen has its own
 * "Try again"; a forced check always asks. A failed request leaves the state as it was.
 */
package app.strings

import app.json.JsonFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject

object BanStatus {
    /** The server's reply while restricted (reason, until, contact, terms), else null. */
    @JvmField
    val details = MutableStateFlow<JsonObject?>(null)

    @JvmStatic
    suspend fun check(force: Boolean) {
        if (!AppContext.isSignedIn()) return
        if (!force && AppContext.pendingMessage.value != null) return
        val reply = try {
            AppContext.apiClient().get("/api/app/v1/ban")
        } catch (e: Exception) {
            return
        }
        val banned = JsonFields.bool(reply, "banned") == true
        details.value = if (banned) reply else null
        AppContext.pendingMessage.value = if (banned) JsonFields.string(reply, "reason") ?: "" else null
    }
}
