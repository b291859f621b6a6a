/*
 * Asks the server whether this app or its account is restricted (GET /api/app/v1/ban ->
 * {banned, reason}) and keeps AppContext.pendingMessage in step: the reason (or an empty text when
 * the server gives none) while restricted, which makes AppRoot show the restricted-account screen
 * over everything, and null once the restriction is lifted. A background check (force false) is
 * skipped while that screen is already up, since the screen has its own "Check again"; a forced
 * check always asks. A failed request leaves the state as it was.
 */
package app.strings

import app.json.JsonFields

object BanStatus {
    @JvmStatic
    suspend fun check(force: Boolean) {
        if (!AppContext.isSignedIn()) return
        if (!force && AppContext.pendingMessage.value != null) return
        val reply = try {
            AppContext.apiClient().get("/api/app/v1/ban")
        } catch (e: Exception) {
            return
        }
        AppContext.pendingMessage.value =
            if (JsonFields.bool(reply, "banned") == true) JsonFields.string(reply, "reason") ?: "" else null
    }
}
