/*
 * Runs two suspend actions for one mail address: unlock sends an allow or deny decision for a
 * request, and claim registers the address with the unlocked keys. Both report through shared
 * Compose states, success to resultState and failures to errorState. claim casts resultState to
 * Boolean, so it must hold one when claim is called.
 */
package ui

import app.sydarel.ui.StringResources

import app.strings.Localizer

import androidx.compose.runtime.MutableState
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.family.ContactParser
import app.family.DeviceInfo
import app.json.JsonFields
import app.network.ApiException
import app.usage.UsageTracker

/** State shared by the unlock-decision and mail-claim coroutines. */
class VaultKeyContinuation(
    private val activity: MainActivity,
    private val address: String,
    private val flag: Boolean,
    private val callback: () -> Unit,
    private val resultState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
) {

    /** Confirms first when allowing, then sends the unlock decision. */
    suspend fun unlock(device: DeviceInfo?, requestId: String) {
        try {
            // Only allowing asks for confirmation; denying sends the decision at once.
            if (flag) {
                val r = StringResources.confirm(
                    activity,
                    Localizer.localize("allow_once"),
                    device?.name,
                    true
                )
                // A declined confirmation returns before any request, leaving every state
                // unchanged.
                if (!r) return
            }
            AppContext.accountRepository().sendUnlockDecision(address, requestId, flag)
            resultState.value = Localizer.localize(
                when {
                    flag -> "unlock_allowed"
                    else -> "unlock_denied"
                }
            )
        } catch (e: Exception) {
            // On failure, resultState keeps its previous value.
            errorState.value = StringResources.errorText(e)
        }
    }

    /** Claims the mail address with the unlocked keys; always clears the busy flag. */
    suspend fun claim() {
        try {
            // Locked keys throw through error(), so the catch below reports them in errorState.
            val k = StringResources.unlockKeys(activity)
                ?: error(Localizer.localize("keys_locked"))
            val r =  AppContext.accountRepository().registerAddress(k, address, resultState.value as Boolean, flag)
            UsageTracker.instance.recordFeature(if (flag) "mail.reclaim" else "mail.claim")
            // The toast shows the address from the response when present, otherwise the requested
            // one.
            StringResources.showToast(
                activity,
                Localizer.localize("mx_claimed").replace("{a}", JsonFields.optString(r, "address") ?: address)
            )
            callback()
        } catch (e: Exception) {
             // A refused address says why: the server's reason as its mx_rsn_ text.
             errorState.value = (e as? ApiException)?.body?.let { JsonFields.optString(it, "reason") }
                 ?.let { Localizer.localize(ContactParser.usernameErrorCode(it)) } ?: StringResources.errorMessage(e)
        } finally {
            // Runs after success and failure alike, so the busy flag is always cleared.
            busyState.value = false
        }
    }
}
