/*
 * The body of the convert destination of RouteLambda's graph (tools: "Convert on my PC",
 * NavigateRouteAction 24), which StringResources.ConvertScreen hands on to (same style as
 * DestinationScreens.kt, whose frame it uses). No route body of the tree draws it; the work is the
 * tree's: the file is picked with the system picker through MimeLauncher (kind 1, any type), and
 * the convert button (ActionLambda2 kind 4) runs ConvertFileCoroutine.kt's
 * unifiedConvertSyncWithoutTimeout, which
 * queues the file on UploadManager (sealed in parts with the PC's data key, resumed after a
 * network loss), sends the PC the "convert" command, waits for its answer and downloads the sealed
 * result into the cache. While the upload runs, its UploadView from UploadManager.uploadsState is
 * shown with the queue's up_* texts (queued, percent, waiting for the network or the keys, or the
 * failure's key); up_cancel cancels it after asking. The converted file can be opened,
 * shared and saved to Download (FileSaveAction
 * 2, 1, 0). Every text is a Localizer key.
 */
package app.sydarel.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Localizer
import app.strings.UploadManager
import app.strings.UploadPhase
import app.strings.UploadView
import java.io.File
import kotlinx.coroutines.launch

/**
 * The targets offered: a format, or "op:" and an operation on the file as it is (the ones the tree
 * names: ConvertFileCoroutine's "pdf" and "op:rotate", and the compress text).
 */
private val CONVERT_TARGETS = listOf("pdf", "op:compress", "op:rotate")

/** convert: pick a PC and a file, choose the target, convert on the PC. */
@Composable
internal fun ConvertDestination(onBack: () -> Unit) {
    val context = LocalContext.current
    val activity = context as MainActivity
    val scope = rememberCoroutineScope()
    val devices by AppContext.devices.collectAsState()
    val uploads by UploadManager.uploadsState.collectAsState()
    val pickedUri = remember { mutableStateOf<Uri?>(null) }
    // the chosen PC's id (the coroutine sends the command to it and seals with its key)
    val pickedName = remember { mutableStateOf<String?>(null) }
    val target = remember { mutableStateOf("pdf") }
    val status = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val uploadId = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf<File?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) pickedUri.value = uri
    }
    if (pickedName.value == null && devices.size == 1) pickedName.value = devices[0].id
    Screen(Localizer.localize("convert_pc"), onBack) {
        StringResources.HintText(Localizer.localize("convert_note"), null)
        StringResources.SectionTitle(Localizer.localize("choose_pc"), null)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (device in devices) {
                FilterChip(pickedName.value == device.id, { pickedName.value = device.id }, { Text(device.name ?: device.id) })
            }
        }
        StringResources.SectionTitle(Localizer.localize("choose_file"), null)
        StringResources.SecondaryButton(Localizer.localize("pick_file"), Modifier.fillMaxWidth(), null, !busy.value) {
            MimeLauncher(picker, 1).invoke()
        }
        pickedUri.value?.let { Text(StringResources.fileName(context, it)) }
        StringResources.SectionTitle(Localizer.localize("convert_to"), null)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in CONVERT_TARGETS) {
                val label = if (option.startsWith("op:")) Localizer.localize(option.removePrefix("op:")) else option.uppercase()
                FilterChip(target.value == option, { target.value = option }, { Text(label) })
            }
        }
        StringResources.PrimaryButton(
            Localizer.localize("convert"), Modifier.fillMaxWidth(), null,
            pickedUri.value != null && pickedName.value != null && !busy.value, false,
            // the tree's convert button (ActionLambda2 kind 4)
            ActionLambda2(scope, busy, activity, context, { file: File -> result.value = file }, pickedUri, pickedName, status, uploadId, target)::invoke
        )
        uploadId.value?.let { id -> uploads[id]?.let { StringResources.HintText(uploadText(it), null) } }
        // up_cancel, while the upload is not over, asks up_cancel_q and cancels it.
        val id = uploadId.value
        val phase = id?.let { uploads[it]?.phase }
        if (id != null && phase != null && phase !in listOf(UploadPhase.DONE, UploadPhase.FAILED, UploadPhase.CANCELLED)) {
            StringResources.TextButton(Localizer.localize("up_cancel"), Modifier.fillMaxWidth(), null, true, true) {
                scope.launch { if (StringResources.confirmDialog(context, Localizer.localize("up_cancel_q"), Localizer.localize("up_cancel"), true)) UploadManager.cancel(context, id) }
            }
        }
        status.value?.let { Text(it) }
        result.value?.let { file ->
            val mime = StringResources.mimeTypeOf(file.name)
            Text(file.name)
            StringResources.HintText(StringResources.formatSize(file.length()), null)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                StringResources.SecondaryButton(Localizer.localize("open"), null, null, true, FileSaveAction(context, file, mime, 2)::invoke)
                StringResources.SecondaryButton(Localizer.localize("share"), null, null, true, FileSaveAction(context, file, mime, 1)::invoke)
                StringResources.SecondaryButton(Localizer.localize("download"), null, null, true, FileSaveAction(context, file, mime, 0)::invoke)
            }
        }
    }
}

/** The queue's text for one upload's phase (a failure shows its own key's text). */
private fun uploadText(view: UploadView): String = when (view.phase) {
    UploadPhase.QUEUED -> Localizer.localize("up_queued")
    UploadPhase.RUNNING -> Localizer.localize("up_running").replace("{p}", view.percent.toString())
    UploadPhase.WAITING_NETWORK -> Localizer.localize("up_wait_net")
    UploadPhase.WAITING_KEYS -> Localizer.localize("up_wait_keys")
    UploadPhase.FAILED -> Localizer.localize(view.errorKey ?: "up_failed")
    UploadPhase.CANCELLED -> Localizer.localize("up_cancelled")
    UploadPhase.DONE -> Localizer.localize("up_running").replace("{p}", "100")
}
