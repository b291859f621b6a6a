/*
 * Parts of the files and vault-key jobs that the tree's route bodies lack (same style as
 * DestinationScreens.kt). VaultMoveDialog is the vault access card's "Move to another PC" dialog,
 * put together from the tree's parts: its title (ActionContent 20), the target picker
 * (ItemLambda 10: one radio row per other PC, StateSync 1 picks it) and the confirm button
 * (PairingDialogEffect, whose VaultActionTask moves the key).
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
