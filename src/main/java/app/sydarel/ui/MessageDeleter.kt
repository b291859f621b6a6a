/*
 * Account teardown actions that each end in onComplete, with status used both as an input flag and
 * as the place errors are written.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState

import app.network.JsonHelper
import app.strings.AppContext
class MessageDeleter(private val accountId: String, private val onComplete: () -> Unit, private val status: MutableState<Any?>) {
    /**
     * When status holds true, remote messages are deleted with failures ignored; the session
     * values are reset either way.
     */
    suspend fun deleteMessages() { if (status.value == true) try { AppContext.accountRepository().deleteMailMessages(accountId) } catch (_: Exception) {} ; StringResources.accessToken = ""; StringResources.refreshToken = ""; StringResources.deviceId = ""; StringResources.lastUser = null; StringResources.pendingKey = null; onComplete() }

    suspend fun deleteRemote() {
        // On a request failure, the error text goes to status and onComplete is skipped.
        try { AppContext.accountRepository().client.request("DELETE", "/api/account/mail/messages", JsonHelper.jsonObjectOf("ids" to listOf(accountId))) } catch (e: Exception) { status.value = StringResources.errorMessageOf(e); return }
        try { onComplete() } catch (e: Exception) { status.value = StringResources.errorMessageOf(e) }
    }

    /**
     * A failed decline is ignored, so the session is still cleared and status is set to false.
     */
    suspend fun logoutAndDecline() { try { AppContext.accountRepository().declinePair(accountId) } catch (_: Exception) {}; AppContext.accountRepository().clearSession(); StringResources.errorText = null; StringResources.sessionText = null; status.value = false; onComplete() }
}
