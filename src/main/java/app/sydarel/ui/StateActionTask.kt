/*
 * The "Show my recovery key" button of the new-recovery-key screen (kind 9). On the screen's
 * scope it makes the account a new recovery key for the opened key-encryption key
 * (AccountRepository.registerDeviceKey; any earlier recovery key stops working) and puts it in
 * recoveryKeyState, which shows it once. The account's keys must be open on this phone
 * (AppContext.shareKeys); otherwise, or when the request fails, the reason goes to errorState.
 * busyState is true meanwhile.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateActionTask(
    val scope: CoroutineScope,
    val busyState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val activity: MainActivity,
    val recoveryKeyState: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> {
                if (busyState.value) return
                busyState.value = true
                errorState.value = null
                scope.launch {
                    try {
                        val kek = AppContext.shareKeys.value?.kek ?: throw IllegalStateException(Localizer.localize("keys_locked"))
                        @Suppress("UNCHECKED_CAST")
                        (recoveryKeyState as MutableState<String?>).value = AppContext.accountRepository().registerDeviceKey(kek.copyOf()).second
                        SettingsHolder.cachedToken = null
                        AppContext.settings().putString("rkPending", null)
                    } catch (e: Exception) {
                        errorState.value = StringResources.errorMessage(e)
                    } finally {
                        busyState.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
