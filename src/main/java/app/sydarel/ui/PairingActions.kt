/*
 * The click handlers PairingScreenContent builds for its three cards: approving or denying a
 * child's PC (through FamilyViewModel.pairPartner),
 * approving a browser sign-in or refusing it ("not me"), adding a passkey, and the small ones that
 * write a row's value into a state (a chosen profile). Also the approve button of the approve-pair
 * screen (MainScreenContent mode 0: ApproveAction), which links the PC or restores an earlier one.
 */
package app.sydarel.ui

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import app.family.AccountClient
import app.family.IndexedList
import app.family.PairingInfo2
import app.family.ServerApi
import app.json.JsonFields
import app.network.JsonHelper
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.ui.ActivityHost
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** Approve on the child's-PC card: needs the codes confirmed unless they are known to match, and a name for a new profile. */
class ApprovePairingAction(
    val info: PairingInfo2, val scope: CoroutineScope, val error: MutableState<String?>, val sameConfirmed: MutableState<Boolean>,
    val selectedProfile: MutableState<String?>, val newProfileName: MutableState<String>, val model: FamilyViewModel,
    val activity: MainActivity, val onApproved: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val childId = selectedProfile.value
        if (info.matchesFingerprint() != true && !sameConfirmed.value) {
            error.value = tr("fa_fp_confirm_first")
        } else if (childId == null && newProfileName.value.isBlank()) {
            error.value = tr("fa_name_needed")
        } else {
            error.value = null
            scope.launch { if (model.pairPartner(activity, info, childId, newProfileName.value)) onApproved(childId ?: newProfileName.value) }
        }
    }
}

/** Deny on the child's-PC card: asks first; the PC is not linked and the card closes. */
class DenyPairingAction(
    val scope: CoroutineScope, val model: FamilyViewModel, val activity: MainActivity, val onDismiss: () -> Unit,
    val info: PairingInfo2, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (StringResources.confirm(activity, tr("fa_pair_deny"), null, true)) {
                model.showSuccess(tr("fa_pair_denied"))
                onDismiss()
            }
        }
    }
}

/**
 * Approve on the browser sign-in panel: the tree's approveSignIn (asks first, seals the account's
 * key to the browser's one-time key and approves with the request's code and the trust choice).
 */
class ApproveSignInAction(
    val scope: CoroutineScope, val approving: MutableState<Boolean>, val error: MutableState<String?>, val activity: MainActivity,
    val request: JsonObject, val requestId: String, val requestCode: String, val trustBrowser: MutableState<Boolean>,
    val signedIn: MutableState<Boolean>, val requestState: MutableState<JsonObject?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (approving.value) return
        approving.value = true
        error.value = null
        scope.launch {
            approveSignIn(activity, request, requestId, requestCode, trustBrowser, signedIn as MutableState<Boolean?>,
                error as MutableState<Any?>, requestState as MutableState<Any?>, approving)
        }
    }
}

/** "Not me" on the browser sign-in panel: refuses the request and closes the panel. */
class SignInRequestAction(val scope: CoroutineScope, val requestId: String, val requestCode: String, val onClose: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            try {
                AppContext.apiClient().request("POST", "/api/app/v1/qr-login/" + Uri.encode(requestId) + "/deny",
                    JsonHelper.jsonObjectOf(kotlin.Pair("t", requestCode)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The panel closes either way; a request that is gone cannot be signed in with.
            }
            onClose()
        }
    }
}

/** Add on the passkeys card: creates a passkey (behind the step-up check when asked) and lists the passkeys again. */
internal class AddPasskeyAction(
    val scope: CoroutineScope, val adding: MutableState<Boolean>, val error: MutableState<String?>, val activity: MainActivity,
    val client: AccountClient, val stepUp: ItemReplacer, val passkeys: MutableState<IndexedList?>,
) : () -> Unit {
    override fun invoke() {
        scope.runCardStep(adding, error) {
            withStepUp(stepUp) { ServerApi(AppContext.apiClient()).passkeyAfterTrustedTime(ActivityHost(activity), Build.MODEL ?: "") }
            StringResources.showToast(activity, tr("pk_created"))
            passkeys.value = client.listPasskeys()
        }
    }
}

/** A radio option's click: puts its value into the selection (kind 1: the profile a PC is linked to). */
class SelectValueAction(val value: String?, val state: MutableState<String?>, val kind: Int) : () -> Unit {
    override fun invoke() { state.value = value }
}

/**
 * Approve on the approve-pair screen (MainScreenContent mode 0): links the PC of the pairing
 * ([pairId], [code]: the token or "c-<code>") under [name] (null: the PC's own) through
 * AccountRepository.approvePair, which hands the PC its data key sealed to its key. With a PC
 * chosen in [restoreFrom], that PC's key is handed over instead (this phone must be able to open
 * it: restore_locked otherwise) and the server moves the old PC's place to this one. Then
 * [pairing] names the PC as the account now holds it, [pairCode] is used up, [restored] tells
 * whether it was a restore and [linked] shows the linked state. A refusal goes to [error] (its own text where it has one:
 * pair_not_found, restore_unavailable, pc_update_required...); [approving] is up meanwhile.
 */
class ApproveAction(
    val scope: CoroutineScope, val approving: MutableState<Any?>, val error: MutableState<Any?>, val activity: MainActivity,
    val pc: JsonObject, val pairId: String, val code: String, val name: MutableState<Any?>, val pairing: MutableState<Any?>,
    val linked: MutableState<Any?>, val pairCode: MutableState<Any?>, val restoreFrom: MutableState<Any?>, val restored: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (approving.value == true) return
        approving.value = true
        error.value = null
        scope.launch {
            try {
                val repository = AppContext.accountRepository()
                val keys = AppContext.shareKeys.value
                val from = restoreFrom.value as String?
                if (from != null && (keys == null || repository.fetchWrappedDek(keys, from) == null)) {
                    error.value = tr("restore_locked")
                    return@launch
                }
                val reply = repository.approvePair(pairId, code, keys, name.value as String?, if (from != null) mapOf("restoreFrom" to from) else null)
                val device = JsonFields.obj(reply, "device")
                val current = pairing.value as? JsonObject
                if (device != null && current != null) pairing.value = JsonObject(current + ("pc" to device))
                pairCode.value = null
                restored.value = from != null
                linked.value = true
                AppContext.refreshDevices()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = StringResources.knownErrorMessage(e) ?: StringResources.errorMessage(e)
            } finally {
                approving.value = false
            }
        }
    }
}
