/*
 * The confirm action of the vault key's move dialog (PairingDialogEffect builds it): hands the
 * vault key a PC keeps on the server ([entry], wrapped under the source PC's data key) to the PC
 * picked in the dialog. The phone confirms the user (its screen lock), opens the key with the
 * source PC's data key, and VaultGrantApi.uploadVaultKey wraps it for the target PC, stores it and
 * opens the target's grant. The row's message tells the outcome (va_moved, va_moved_no_grant when
 * the grant could not be opened, or why it did not move); on success the dialog closes and the
 * row reloads.
 */
package app.sydarel.ui

import app.family.DeviceInfo
import app.family.VaultGrantApi
import app.family.VaultKeyEntry
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Localizer
import androidx.compose.runtime.MutableState
import crypto.keys.SealCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [selectedState] holds the picked target's id, [busyState] whether the move runs, [dialogState]
 * the key being moved (null closes the dialog), [messageState] the row's message and [reloadState]
 * the row's reload counter; [targets] are the PCs offered, [source] the PC that holds the key.
 */
class VaultActionTask(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val selectedState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    private val dialogState: MutableState<VaultKeyEntry?>,
    private val messageState: MutableState<String?>,
    private val reloadState: MutableState<Int>,
    private val targets: ArrayList<*>,
    private val source: DeviceInfo,
    private val api: VaultGrantApi,
    private val entry: VaultKeyEntry,
) : () -> Unit {

    override fun invoke() {
        val target = targets.firstOrNull { it is DeviceInfo && it.id == selectedState.value } as DeviceInfo? ?: return
        busyState.value = true
        scope.launch {
            try {
                messageState.value = move(target)?.let { Localizer.localize(it).replace("{n}", target.name ?: "PC") }
            } catch (e: Exception) {
                messageState.value = StringResources.errorMessage(e)
            } finally {
                busyState.value = false
            }
        }
    }

    /** The message key of the outcome, or null when the user did not confirm. */
    private suspend fun move(target: DeviceInfo): String? {
        val keys = AppContext.shareKeys.value ?: return "keys_locked"
        if (entry.alg != null && entry.alg != "A256GCM") return "va_bad_alg"
        val sourceKey = AppContext.accountRepository().keyFor(keys, source.id) ?: return "va_open_failed"
        val targetKey = AppContext.accountRepository().keyFor(keys, target.id) ?: return "va_target_no_key"
        if (!StringResources.authenticate(activity, Localizer.localize("va_move_title"), target.name, true)) return null
        val plain = try {
            SealCrypto.openBlob(entry.wrappedKey, source.id + "|vault-key|" + entry.vaultId, sourceKey)
        } catch (e: Exception) {
            return "va_open_failed"
        }
        try {
            val granted = api.uploadVaultKey(targetKey, plain, entry, target.id)
            dialogState.value = null
            reloadState.value = reloadState.value + 1
            return if (granted) "va_moved" else "va_moved_no_grant"
        } finally {
            plain.fill(0)
        }
    }
}
