/*
 * Draws the permission screen for one device and, while a toggle is pending, a confirmation
 * dialog. State lives in remembered holders that the refresh, toggle, dismiss and save actions
 * share. The toggle action fills toggle with a permission id and wanted state, which opens the
 * dialog. The reload key reruns the loading effect. The dialog text comes from PERMISSION_MAP's
 * label key and PermissionPolicy's session keys.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.family.DeviceInfo
import app.family.PermissionPolicy
import app.sydarel.actions.ToggleAction
import app.sydarel.job.ActionContinuation
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import kotlinx.coroutines.CoroutineScope

/**
 * Maps each permission id to its title and subtitle string keys; an id missing here makes the
 * dialog's getValue throw.
 */
val PERMISSION_MAP = mapOf(
    "remote" to Pair("pm_remote", "pm_remote_sub"),
    "files" to Pair("pm_files", "pm_files_sub"),
    "camera" to Pair("pm_camera", "pm_camera_sub"),
    "unlock" to Pair("pm_unlock", "pm_unlock_sub"),
    "control" to Pair("pm_control", "pm_control_sub"),
    "apps" to Pair("pm_apps", "pm_apps_sub"),
)

@Composable
fun PermissionItem(deviceId: String?, back: () -> Unit) {
    val startEffect = remember { ActionContinuation(2, null, 19) }
    // With a constant key, this effect runs once, when the screen first enters composition.
    LaunchedEffect(Unit, startEffect as suspend CoroutineScope.() -> Unit)
    val activity = LocalContext.current as MainActivity
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val devices by AppContext.devices.collectAsState()
    // Null when the device list has no entry with this id; the title then has no suffix and the
    // dialog uses the pc text.
    val name = devices.firstOrNull { it: DeviceInfo -> it.id == deviceId }?.name
    val status = remember { mutableStateOf<String?>(null) }
    val permissions = remember { mutableStateOf<Map<String, Boolean>?>(null) }
    val saving = remember { mutableStateOf<String?>(null) }
    val toggle = remember { mutableStateOf<Pair<String, Boolean>?>(null) }
    val reloadKey = remember { mutableIntStateOf(0) }
    // Runs again whenever the reload key changes
    val continuation = remember(deviceId) { PermissionsLoader(deviceId, permissions, status, 1) }
    LaunchedEffect(reloadKey.intValue, continuation)
    val title = Localizer.localize("pm_title") + if (name == null) "" else " · $name"
    val onRefresh = remember { RefreshAction(reloadKey, 21) }
    val onToggle = remember { ToggleAction(status, permissions, reloadKey, saving, toggle, 5) }
    StringResources.PermissionPage(title, back, permissions.value, saving.value, status.value, onRefresh, onToggle)
    val current = toggle.value
    if (current != null) {
        val (id, wanted) = current
        val label = Localizer.localize(PERMISSION_MAP.getValue(id).first)
        // Turning off a session key gets its own warning; for example, camera off with camera not
        // in sessionKeys falls through to pm_confirm_off.
        val message = (if (!wanted && id in PermissionPolicy.sessionKeys) {
            Localizer.localize("pm_confirm_off_session")
        } else if (wanted) {
            Localizer.localize("pm_confirm_on")
        } else {
            Localizer.localize("pm_confirm_off")
        }).replace("{p}", label).replace("{n}", name ?: Localizer.localize("pc"))
        val actionLabel = Localizer.localize(if (wanted) "pm_allow" else "pm_turn_off")
        val destructive = !wanted
        val onDismiss = remember { ResetStateAction(toggle, 22) }
        // Keyed on the dialog target, so a new id or wanted state builds a fresh action instead of
        // reusing a stale one.
        val onSave = remember(scope, activity, name, deviceId, context, id, wanted) {
            PermissionSaveAction(id, wanted, scope, saving, permissions, activity, name, deviceId, context, status, toggle)
        }
        StringResources.ConfirmDialog(label, message, actionLabel, destructive, { onDismiss() }, onSave)
    }
}
