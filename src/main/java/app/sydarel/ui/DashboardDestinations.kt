/*
 * What a PC's page adds for the module dashboards (job F2): the firewall mode picker, whose rows
 * are the tree's GlassCardSection (kind 0: a mode's title, "current" badge and explanation) and
 * whose pick goes through ModeSwitchAction (variant 0: a "fw_mode" command), and the command
 * runner that RemoteCommandScreen.sendCommand hands on to: the command goes to the PC and its
 * outcome (sent and waiting, queued while the PC is away, done, or the PC's refusal) becomes the
 * page's status or error line; once the PC has done it the PC list is read again, so the page
 * shows the PC's new state. Also the page's command tiles ("All actions": lock, lock Windows,
 * screenshot, locate, message, siren and the power commands), each tap going through the tree's
 * PcTapReference to RemoteCommandScreen.PcScreen$tap (tapPcCommand): asked first where the tables
 * hold a question, sent and waited for as lockWireguard does, then the PC's answer as the page's
 * line (a restart's delay, a refusal through RemoteUtils.refusalMessage, the timeout), a
 * screenshot's picture opened on the phone with the PC's key and a location with its map link.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.family.FamilyLocation
import app.family.DeviceInfo
import app.family.FocusModes
import app.json.JsonFields
import app.network.JsonHelper
import app.norlano.sydarel.MainActivity
import app.remote.RemoteUtils
import app.strings.AppContext
import app.strings.Localizer
import app.ui.ItemLambda
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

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
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = null
            error.value = "\u2716 ${command.label} — ${StringResources.errorText(e)}"
        } finally {
            busy.value = false
        }
    }
}

/**
 * The command tiles of device/{id}, under the PC's card: each tile is a Cmd (type, label, icon,
 * question) tapped through the tree's PcTapReference, which hands it with the page's states to
 * RemoteCommandScreen.PcScreen$tap. A message is typed in the tree's form the message tile opens; a
 * location the PC sends is shown with its map link; a screenshot's picture goes to [onPicture].
 */
@Composable
internal fun PcCommandTiles(id: String, device: DeviceInfo, onPicture: (File) -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val sent = remember { mutableStateOf<Any?>(null) }
    val status = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val text = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val place = remember { mutableStateOf<Any?>(null) }
    val writing = remember { mutableStateOf<Any?>(false) }
    val seconds = remember { mutableStateOf<Any?>(10f) }
    val tap = PcTapReference(onPicture, id, scope, sent, status, busy, activity, device, text, error, place, writing, 0)
    fun cmd(type: String, icon: androidx.compose.ui.graphics.vector.ImageVector, question: String?) =
        Cmd(type, tr(type), icon, question?.let { tr(it) }, null, 0)
    val rows = listOf(
        listOf(cmd("lock", Icons.Filled.Lock, null), cmd("lock_windows", Icons.Filled.DesktopWindows, null), cmd("screenshot", Icons.Filled.Screenshot, null)),
        listOf(cmd("locate", Icons.Filled.LocationOn, null), cmd("message", Icons.AutoMirrored.Filled.Message, null), cmd("siren", Icons.Filled.Campaign, "confirm_siren")),
    )
    val power = listOf(
        cmd("restart", Icons.Filled.RestartAlt, "confirm_restart"), cmd("shutdown", Icons.Filled.PowerSettingsNew, "confirm_shutdown"),
        cmd("sleep", Icons.Filled.Bedtime, "confirm_sleep"), cmd("hibernate", Icons.Filled.AcUnit, "confirm_hibernate"),
        cmd("logoff", Icons.AutoMirrored.Filled.Logout, "confirm_logoff"),
    )
    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
        (rows + listOf(power)).forEachIndexed { index, row ->
            if (index == rows.size) StringResources.SectionTitle(tr("power"), null)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { command -> StringResources.ActionTile(command.icon, command.label, Modifier.weight(1f)) { if (busy.value != true) tap.invoke(command) } }
            }
        }
        if (writing.value == true) {
            // The tree's message form (SettingsScreenLambda 0) and its Send (ItemLambda 4: the trimmed text and whole seconds).
            val send = { typed: Any?, shown: Any? -> tap.invoke(Cmd("message", tr("message"), Icons.AutoMirrored.Filled.Message, null, JsonHelper.jsonObjectOf("text" to typed, "seconds" to shown), 0)) }
            SettingsScreenLambda(text, seconds, 0).invoke(currentComposer, 1)
            ItemLambda(send, text, seconds, 4).invoke(currentComposer, 1)
        }
        (place.value as? FamilyLocation)?.let { location ->
            StringResources.SectionTitle(tr("location"), null)
            location.timestamp?.let { StringResources.HintText(StringResources.formatTime(it), null) }
            CoordinatesDisplay(location.lat, location.lon, location.accuracy).invoke(currentComposer, 1)
            TextButton({ openMap(activity, location) }) { screens.ContentSwitch(16).invoke(this, currentComposer, 0) }
        }
        if (busy.value == true) StringResources.LoadingLine((status.value as? String) ?: tr("waiting_pc"), null)
        else (status.value as? String)?.let { StringResources.HintText(it, null) }
        (error.value as? String)?.let { StringResources.ErrorLine(it, null) }
    }
}

/**
 * RemoteCommandScreen.PcScreen$tap: one tap of a PC page's tile. The message tile opens the tree's
 * message form, whose Send taps again with the text and its seconds. The question is asked where the command has one; then the
 * command goes to the PC as lockWireguard sends it (AccountRepository.sendCommand and its 25 s
 * wait), with [busy] set and the waiting line in [status]. The PC's answer becomes the line: done
 * (a restart or shutdown scheduled with its delay), refused (RemoteUtils.refusalMessage of its
 * code), or no answer in time (res_timeout; queued_offline for a PC that is offline). A
 * screenshot's picture (a file the PC put up sealed with its data key) is opened with the
 * unlocked keys and handed to [onPicture]; a location goes to [place]. The PC list is read again.
 */
fun tapPcCommand(
    onPicture: (File) -> Unit,
    id: String,
    scope: CoroutineScope,
    sent: MutableState<Any?>,
    status: MutableState<Any?>,
    busy: MutableState<Any?>,
    activity: MainActivity,
    device: DeviceInfo,
    text: State<Any?>,
    error: MutableState<Any?>,
    place: MutableState<Any?>,
    writing: MutableState<Any?>,
    command: Cmd,
) {
    if (busy.value == true) return
    val args = command.args
    if (command.type == "message" && args == null) {
        writing.value = true
        return
    }
    scope.launch {
        if (command.question != null && !StringResources.confirm(activity, command.label, command.question, false, command.label)) return@launch
        busy.value = true
        sent.value = command
        error.value = null
        status.value = "${command.label} — ${tr("waiting_pc")}"
        try {
            val repo = AppContext.accountRepository()
            val commandId = if (args == null) repo.fetchWithEmptyParams(id, command.type) else repo.sendCommand(id, command.type, args)
            val wait = repo.fetchWithDefaults(id, commandId, 25_000L)
            if (wait == null) {
                status.value = if (device.online) "\u231b ${command.label} — ${tr("res_timeout")}" else "${command.label} — ${tr("queued_offline")}"
            } else if (wait.ok != false && wait.status == "acked") {
                val answer = wait.result as? JsonObject
                status.value = "\u2713 ${command.label}"
                when (command.type) {
                    "screenshot" -> showPicture(activity, command, JsonFields.string(answer, "fileId"), status, error, onPicture)
                    "locate" -> {
                        val lat = answer?.let { JsonFields.getDouble(it, "lat") }
                        val lon = answer?.let { JsonFields.getDouble(it, "lon") }
                        if (lat == null || lon == null) {
                            error.value = "\u2716 ${command.label} — ${tr("no_fix")}"
                        } else {
                            place.value = FamilyLocation(lat, lon, JsonFields.getDouble(answer, "acc"), JsonFields.string(answer, "at"))
                        }
                    }
                    "message" -> writing.value = false
                }
                // A restart or shutdown the PC scheduled: in how many seconds, and whether it can be cancelled there.
                answer?.let { JsonFields.int(it, "delaySec") }?.let { seconds ->
                    val key = if (JsonFields.bool(answer, "locked") == true) "res_scheduled_locked" else "res_scheduled"
                    status.value = "\u2713 ${command.label} — " + tr(key).replace("{n}", seconds.toString())
                }
            } else {
                val code = app.icons.Icons.resultLabel(wait.row, wait.result, wait.status)
                val described = RemoteUtils.refusalMessage(code) { key -> Localizer.localize(key as String) }
                status.value = null
                error.value = "\u2716 ${command.label} — " + (described ?: tr(if (command.type == "lock") "res_lock_failed" else "mk_failed"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            status.value = null
            error.value = "\u2716 ${command.label} — ${StringResources.errorText(e)}"
        } finally {
            busy.value = false
        }
        AppContext.refreshDevices()
    }
}

/**
 * A screenshot's picture: the file [fileId] the PC put up sealed with its data key, opened with
 * the keys unlocked on this phone (media_locked while they are not), kept in the cache and handed
 * to [onPicture] when it is a picture (media_undecodable otherwise; res_media_fail without a file).
 */
private suspend fun showPicture(activity: MainActivity, command: Cmd, fileId: String?, status: MutableState<Any?>, error: MutableState<Any?>, onPicture: (File) -> Unit) {
    if (fileId == null) {
        status.value = null
        error.value = "\u2716 ${command.label} — ${tr("res_media_fail")}"
        return
    }
    val keys = AppContext.shareKeys.value
    if (keys == null) {
        status.value = "\u2713 ${command.label} — ${tr("media_locked")}"
        return
    }
    status.value = tr("waiting_picture")
    val downloaded = AppContext.accountRepository().downloadFile(keys, fileId)
    val folder = File(activity.cacheDir, "pc_media")
    val file = File(folder, downloaded.name.replace(Regex("[\\\\/:*?\"<>|]"), "_").take(120).ifBlank { fileId })
    val picture = withContext(Dispatchers.IO) {
        folder.mkdirs()
        downloaded.writeTo(file)
        // A file that is no picture gives none (Robolectric's decoder throws where Android returns null).
        try { android.graphics.BitmapFactory.decodeFile(file.path) } catch (e: RuntimeException) { null }
    }
    if (picture == null) {
        status.value = null
        error.value = "\u2716 ${command.label} — ${tr("media_undecodable")}"
        return
    }
    status.value = "\u2713 ${command.label}"
    onPicture(file)
}
