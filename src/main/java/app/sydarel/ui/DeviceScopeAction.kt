/*
 * Buttons that run a request on their screen's scope, one per kind. Kind 9 is a PC card's "Lock"
 * tile: it sends the PC the lock command (AccountRepository.fetchWithEmptyParams with "lock") and
 * says "Sent" or why it failed in a toast. Kind 11 is the vault's "Open vault" button: it opens
 * the vault with the typed password (KeyVaultViewModel.unlock, which shows its own progress and
 * failure) and clears the field.
 */
package app.sydarel.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.family.DeviceInfo
import app.strings.AppContext
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceScopeAction(
    val scope: CoroutineScope,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                val pc = first as DeviceInfo
                val context = second as Context
                val id = pc.id ?: return
                scope.launch {
                    val text = try {
                        AppContext.accountRepository().fetchWithEmptyParams(id, "lock")
                        Localizer.localize("sent")
                    } catch (e: Exception) {
                        StringResources.errorMessage(e)
                    }
                    StringResources.showToast(context, text)
                }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val password = first as MutableState<String>
                val vault = second as KeyVaultViewModel
                val typed = password.value
                if (typed.isEmpty()) return
                scope.launch {
                    vault.unlock(typed)
                    password.value = ""
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
