/*
 * The create button of the key flow's new-keys step (KeyRecoveryScreen, kind 10). It raises the
 * busy flag, clears the message and, on the screen's scope, makes a fresh key-encryption key and
 * gives the account its recovery key for it (AccountRepository.registerDeviceKey, off the main
 * thread). The KEK waits in SettingsHolder for the biometric step, and the recovery key goes to
 * SettingsHolder.cachedToken and to recoveryKeyState, which shows it for the user to write down.
 * A failure lands in the message state; the busy flag drops at the end either way.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.strings.AppContext
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScopeAction(
    val scope: CoroutineScope,
    val busyState: MutableState<Boolean>,
    val messageState: MutableState<String?>,
    val recoveryKeyState: MutableState<String?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                busyState.value = true
                messageState.value = null
                scope.launch {
                    try {
                        val kek = ByteArray(32).also { SecureRandom().nextBytes(it) }
                        // registerDeviceKey gets a copy: the KEK itself stays for the next step.
                        val recoveryKey = withContext(Dispatchers.Default) {
                            AppContext.accountRepository().registerDeviceKey(kek.copyOf()).second
                        }
                        SettingsHolder.cachedKey = kek
                        SettingsHolder.cachedToken = recoveryKey
                        recoveryKeyState.value = recoveryKey
                    } catch (e: Exception) {
                        messageState.value = StringResources.errorMessage(e)
                    } finally {
                        busyState.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
