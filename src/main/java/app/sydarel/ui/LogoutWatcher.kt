/*
 * Handles logout for the signed-in app account: watch is a delayed automatic logout, and
 * finishLogout is an immediate one that also wipes the session values held in StringResources.
 * Both pass the shared state holders straight on to StringResources.performLogout.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState

import app.norlano.sydarel.MainActivity
import kotlinx.coroutines.delay

/** Logs the account out after a delay or on close, and clears the stored session values. */
class LogoutWatcher(
    private val appAccount: MutableState<Boolean>, private val remainLoggedIn: MutableState<Boolean>,
    private val activity: MainActivity, private val email: String, private val accounts: String,
    private val status: MutableState<Boolean?>, private val busy: MutableState<Boolean>,
    private val secondaryAccount: MutableState<Any?>, private val secondaryBusy: MutableState<Boolean>,
    private val secondaryLoaded: MutableState<Boolean>, private val family: MutableState<Boolean>,
    private val loggingOut: MutableState<Boolean>, private val faAgeText: MutableState<Any?>,
    private val logoutState: MutableState<Any?>,
    private val onFunctionExit: () -> Unit,
) {
    /** Waits 8 seconds and logs out unless the user chose to remain logged in. */
    suspend fun watch() {
        // When appAccount is false nothing is scheduled and watch returns at once.
        if (appAccount.value) {
            delay(8000L)
            // remainLoggedIn is read after the delay, so a choice made during the 8 seconds still
            // stops the logout.
            if (!remainLoggedIn.value) {
                StringResources.performLogout(activity, email, appAccount, accounts, status, busy, secondaryAccount, secondaryBusy, secondaryLoaded, family, loggingOut, faAgeText, logoutState, closeApplication = false)
            }
        }
    }

    /** Logs out if needed, clears the stored session values and calls the exit callback. */
    suspend fun finishLogout() {
        if (appAccount.value) StringResources.performLogout(activity, email, appAccount, accounts, remainLoggedIn, status, busy, secondaryAccount, secondaryBusy, secondaryLoaded, family, loggingOut, faAgeText, closeApplication = false)
        // Runs even when no logout was needed, so the tokens, device id, last user and pending key
        // are always reset before onFunctionExit.
        StringResources.accessToken = ""; StringResources.refreshToken = ""; StringResources.deviceId = ""; StringResources.lastUser = null; StringResources.pendingKey = null
        onFunctionExit()
    }
}
