/*
 * What a PC's page adds for the module dashboards (job F2): the firewall mode picker, whose rows
 * are the tree's GlassCardSection (kind 0: a mode's title, "current" badge and explanation) and
 * whose pick goes through ModeSwitchAction (variant 0: a "fw_mode" command), and the command
 * runner that RemoteCommandScreen.sendCommand hands on to: the command goes to the PC and its
 * outcome (sent and waiting, queued while the PC is away, done, or the PC's refusal) becomes the
 * page's status or error line; once the PC has done it the PC list is read again, so the page
 * shows the PC's new state.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.family.DeviceInfo
import app.family.FocusModes
import app.norlano.sydarel.MainActivity
import app.remote.RemoteUtils
import app.strings.AppContext
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The firewall card of device/{id}: the PC's mode ("Firewall: Quiet"), and, once opened, one row
 * per mode of FocusModes; picking a row sends it to the PC. A PC that reports no known mode has
 * no firewall to set. The PC list is read anew when the card comes up, for the PC's latest mode.
 */
@Composable
internal fun FirewallModeCard(id: String, device: DeviceInfo) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val picking = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<String?>(null) }
    val outcome = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val sent = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(id) { AppContext.refreshDevices() }
    val current = FocusModes.describe(device.fwMode, tr("fwm_now")) { mode -> tr("fwm_$mode") }
    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
        StringResources.SectionTitle(tr("fwm_title"), null)
        StringResources.HintText(current ?: tr("fwm_unavailable"), null)
        if (current != null && picking.value == null) {
            StringResources.OutlinedButton(tr("fwm_title"), Modifier.fillMaxWidth(), null, !busy.value, false) { picking.value = device.fwMode }
        }
        status.value?.let { StringResources.HintText(it, null) }
        error.value?.let { StringResources.ErrorLine(it, null) }
    }
    if (current == null || picking.value == null) return
    StringResources.HintText(tr("fwm_text"), null)
    val pick = ModeSwitchAction(picking, scope, busy, status, activity, device, id, outcome, error, sent)
    FocusModes.MODES.forEach { mode ->
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, { if (!busy.value) pick.invoke(mode) }) {
            @Suppress("UNCHECKED_CAST")
            (GlassCardSection(0, mode, device.fwMode) as @Composable ColumnScope.() -> Unit)(this)
        }
    }
}

/** RemoteCommandScreen.sendCommand: sends [command] to the PC [id] on [scope], reporting through the page's states. */
fun sendPcCommand(
    scope: CoroutineScope,
    busy: MutableState<Any?>,
    status: MutableState<Any?>,
    id: String,
    outcome: MutableState<Any?>,
    error: MutableState<Any?>,
    sent: MutableState<Any?>,
    command: Cmd,
) {
    scope.launch {
        busy.value = true
        error.value = null
        sent.value = command
        status.value = "${command.label} — ${tr("waiting_pc")}"
        try {
            val result = StringResources.sendCommand(id, command.type, command.args)
            outcome.value = result
            status.value = when {
                result.queued -> "${command.label} — ${tr("queued_offline")}"
                result.acked -> "\u2713 ${command.label}"
                else -> null
            }
            if (!result.queued && !result.acked) {
                error.value = "\u2716 ${command.label} — " + (RemoteUtils.refusalMessage(result.error, Localizer::localize) ?: tr("mk_failed"))
            }
            if (result.acked) AppContext.refreshDevices()
        } catch (e: Exception) {
            status.value = null
            error.value = "\u2716 ${command.label} — ${StringResources.errorText(e)}"
        } finally {
            busy.value = false
        }
    }
}
