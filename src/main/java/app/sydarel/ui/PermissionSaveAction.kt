/*
 * The permission dialog's confirm button: closes the dialog and, on the screen's scope, saves one
 * switch (id to wanted) for the PC. saving holds the id meanwhile; the switches the server answers
 * with replace permissions and a "pm_saved" toast follows. A failure goes to status, naming the
 * PC when its name is known. Nothing is sent without a device id or while another save runs.
 */
package app.sydarel.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.family.PermissionPolicy
import app.norlano.sydarel.MainActivity
import app.strings.Localizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionSaveAction(
    private val id: String,
    private val wanted: Boolean,
    private val scope: CoroutineScope,
    private val saving: MutableState<String?>,
    private val permissions: MutableState<Map<String, Boolean>?>,
    private val activity: MainActivity,
    private val name: String?,
    private val deviceId: String?,
    private val context: Context,
    private val status: MutableState<String?>,
    private val toggle: MutableState<Pair<String, Boolean>?>,
) : () -> Unit {

    override fun invoke() {
        toggle.value = null
        val device = deviceId ?: return
        if (saving.value != null) return
        saving.value = id
        scope.launch {
            try {
                permissions.value = knownPermissions(PermissionPolicy.save(device, id, wanted) ?: (permissions.value.orEmpty() + (id to wanted)))
                status.value = null
                if (!activity.isFinishing) StringResources.showToast(context, Localizer.localize("pm_saved"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val error = StringResources.errorMessage(e)
                status.value = if (name == null) error else "$name: $error"
            } finally {
                saving.value = null
            }
        }
    }
}
