/*
 * The permission screen's loading effect: fetches the PC's permission switches into permissions
 * and clears the status line, or leaves permissions empty and puts the error text into status. The
 * screen reruns it whenever its reload key changes (the refresh button). Without a device id there
 * is nothing to load. The switches are kept in PERMISSION_MAP's order, each known id present (an
 * id the PC does not report is off, ids the screen has no texts for are left out).
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.PermissionPolicy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PermissionsLoader(
    private val deviceId: String?,
    private val permissions: MutableState<Map<String, Boolean>?>,
    private val status: MutableState<String?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val id = deviceId ?: return
                permissions.value = null
                try {
                    permissions.value = knownPermissions(PermissionPolicy.load(id))
                    status.value = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    permissions.value = emptyMap()
                    status.value = StringResources.errorMessage(e)
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}

/** The PC's switches for the ids the permission screen knows, in its order; unreported ones off. */
internal fun knownPermissions(reported: Map<String, Boolean>): Map<String, Boolean> =
    PERMISSION_MAP.keys.associateWith { reported[it] == true }
