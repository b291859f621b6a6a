/*
 * The first-run biometric screen's button (HomeScreenContent): switches loading on, clears the
 * last message and runs BiometricSetupTask on the screen's scope, with the biometric prompt when
 * the device has a screen lock. The task reports into the same two states.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.norlano.sydarel.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.compose.ManagedActivityResultLauncher

class SetupStateAction(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val permissionRequester: ManagedActivityResultLauncher<String, Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<String?>,
    private val onSetupDone: () -> Unit,
    private val useBiometric: Boolean,
) : () -> Unit {
    override fun invoke() {
        // A second tap while setup runs does nothing (the button is disabled then, too).
        if (loadingState.value) return
        loadingState.value = true
        resultState.value = null
        val task = BiometricSetupTask(useBiometric, activity, permissionRequester, onSetupDone, resultState, loadingState)
        scope.launch { with(task) { invoke() } }
    }
}
