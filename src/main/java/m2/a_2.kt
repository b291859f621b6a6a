/*
 * Merged actions, chosen by kind. Kind 3 is the "Create link" button of the remote session's
 * viewers list (AccessScreen kind 1): with the loading flag raised and the error cleared, it asks
 * the GuestManager for an invite valid for the chosen minutes and puts the endpoint into the
 * state the list shows it from; a refusal's gu_err_* text (else gu_err_generic) goes to the error.
 */
package m2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.remote.GuestManager
import app.remote.StreamProtocolException
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class a_2(
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: State<*>,
    @JvmField val error: State<*>,
    @JvmField val manager: GuestManager,
    @JvmField val minutes: MutableIntState,
    @JvmField val endpoint: State<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 3) throw IllegalArgumentException("case $kind")
        // The list hands its states over as State; they are its mutable states.
        val loading = loading as MutableState<Any?>
        val error = error as MutableState<Any?>
        val endpoint = endpoint as MutableState<Any?>
        loading.value = true
        error.value = null
        scope.launch {
            try {
                endpoint.value = manager.createInvite(minutes.intValue)
            } catch (e: StreamProtocolException) {
                val text = Localizer.localize("gu_err_" + (e.message ?: "generic"))
                error.value = if (text.startsWith("gu_err_")) Localizer.localize("gu_err_generic") else text
            } finally {
                loading.value = false
            }
        }
    }
}
