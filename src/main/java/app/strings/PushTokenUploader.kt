/*
 * Sends a new Firebase push token to the server (POST /api/app/v1/push-token {token}), so pushes
 * reach this phone again after Firebase replaced its token. SydaRelFcm.onNewToken launches it in
 * AppContext.scope when push is on. The token is kept in AppContext.pushToken first, where app
 * registration reads it; without a signed-in app there is nothing to update yet, so it stops
 * there. A failed upload is logged and not retried.
 */
package app.strings

import app.network.JsonHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PushTokenUploader(
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "no push token task of kind $kind" }
        if (token.isBlank()) return
        AppContext.pushToken.value = token
        if (!AppContext.isSignedIn()) return
        try {
            AppContext.apiClient().postJson("/api/app/v1/push-token", JsonHelper.jsonObjectOf("token" to token))
        } catch (e: Exception) {
            android.util.Log.w("SydaRel", "push token upload failed", e)
        }
    }
}
