/*
 * Parts of the files and vault-key jobs that the tree's route bodies lack (same style as
 * DestinationScreens.kt). VaultMoveDialog is the vault access card's "Move to another PC" dialog,
 * put together from the tree's parts: its title (ActionContent 20), the target picker
 * (ItemLambda 10: one radio row per other PC, StateSync 1 picks it) and the confirm button
 * (PairingDialogEffect, whose VaultActionTask moves the key). SavedRecordingsDialog is the tree's
 * saved-files list, the remote sessions' recordings kept on this phone (files/recordings, *.mp4):
 * its title (ActionHandler 15), the list (h1.t_2 10, whose rows are ItemContentRenderer 2 with
 * share and delete) and the delete (SuspendTask 9 deletes the file and lists the folder again).
 */
package app.sydarel.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.family.DeviceInfo
import app.family.VaultGrantApi
import app.family.VaultKeyEntry
import app.norlano.sydarel.MainActivity
import androidx.compose.runtime.LaunchedEffect
import app.strings.Localizer
import app.strings.SuspendTask
import app.usage.PathFilter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The move dialog for the key in [moving] (none: no dialog) of [device]; the other PCs of
 * [devices] are the targets. The outcome goes to [message]; [reload] reloads the card.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun VaultMoveDialog(device: DeviceInfo, devices: List<*>, api: VaultGrantApi, moving: MutableState<VaultKeyEntry?>,
    message: MutableState<String?>, reload: MutableState<Int>) {
    val entry = moving.value ?: return
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val targets = remember(devices, device.id) { ArrayList(devices.filter { it is DeviceInfo && it.id != device.id }) }
    val selected = remember(entry) { mutableStateOf<String?>(null) }
    val busy = remember(entry) { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { if (!busy.value) moving.value = null },
        confirmButton = PairingDialogEffect(activity, scope, moving, busy, selected, message, reload, targets, device, api, entry) as @Composable () -> Unit,
        dismissButton = { TextButton({ moving.value = null }, enabled = !busy.value) { (FaScreenSlots(23) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)(this) } },
        title = app.sydarel.ui.ActionContent(20) as @Composable () -> Unit,
        text = app.ui.ItemLambda(targets, selected, busy, 10) as @Composable () -> Unit,
    )
}

/** The saved recordings (newest first) while [open] holds true; a row's delete asks first (rec_delete_q). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SavedRecordingsDialog(open: MutableState<Boolean>) {
    if (!open.value) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<String?>(null) }
    val files = remember { mutableStateOf<List<File>?>(null) }
    val pending = remember { mutableStateOf<File?>(null) }
    LaunchedEffect(Unit) {
        files.value = withContext(Dispatchers.IO) {
            File(context.filesDir, "recordings").listFiles(PathFilter(2))?.sortedByDescending { it.lastModified() } ?: emptyList()
        }
    }
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = { TextButton({ open.value = false }) { androidx.compose.material3.Text(Localizer.localize("close")) } },
        title = ActionHandler(15) as @Composable () -> Unit,
        text = h1.t_2(context, message, files, pending, 10) as @Composable () -> Unit,
    )
    val doomed = pending.value ?: return
    StringResources.ConfirmDialog(Localizer.localize("rec_delete"), Localizer.localize("rec_delete_q"), Localizer.localize("sc_delete"), true,
        onDismiss = { pending.value = null },
        onConfirm = {
            pending.value = null
            scope.launch {
                files.value = withContext(Dispatchers.IO, SuspendTask(doomed, context, null, 9) as suspend CoroutineScope.() -> List<File>)
            }
        })
}
