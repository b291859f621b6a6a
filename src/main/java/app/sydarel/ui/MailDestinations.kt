/*
 * The bodies of the mail and unlock destinations of RouteLambda's graph, which StringResources
 * hands on to (same style as DestinationScreens.kt, whose frames they use). unlock/{dev}/{rid}: a
 * PC's unlock request as the notification's Approve (or the alerts list) opens it: the PC, the
 * request's note (GET /api/account/unlock-requests?deviceId=) and the decision, which the tree's
 * VaultKeyContinuation.unlock sends (allowing asks for a confirmation first). Every text is a
 * Localizer key.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import ui.VaultKeyContinuation

/** unlock/{dev}/{rid}: a PC's unlock request, allowed once or denied. */
@Composable
internal fun UnlockDestination(deviceId: String, requestId: String, onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val request = remember { mutableStateOf<JsonObject?>(null) }
    val result = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val devices by AppContext.devices.collectAsState()
    val device = devices.firstOrNull { it.id == deviceId }
    LaunchedEffect(deviceId, requestId) {
        try {
            request.value = AppContext.accountRepository().fetchUnlockRequests(deviceId)
                .firstOrNull { JsonFields.string(it, "id") == requestId }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.errorMessage(e)
        }
    }
    // The decision goes to the PC named in the route, for the request's key (its second part).
    val decide: (Boolean) -> Unit = { approve ->
        if (busy.value != true) {
            busy.value = true
            error.value = null
            scope.launch {
                try {
                    VaultKeyContinuation(activity, deviceId, approve, {}, result, error, busy).unlock(device, requestId)
                } finally {
                    busy.value = false
                }
            }
        }
    }
    Screen(tr("unlock_request"), onBack) {
        StringResources.SectionTitle(device?.name ?: deviceId, null)
        StringResources.BodyText(request.value?.let { JsonFields.string(it, "note") } ?: tr("unlock_request_text"), null)
        val decided = result.value
        if (decided != null) {
            StringResources.BodyText(decided.toString(), null)
            StringResources.PrimaryButton(tr("done"), Modifier.fillMaxWidth(), null, true, false, onBack)
        } else {
            StringResources.PrimaryButton(tr("approve"), Modifier.fillMaxWidth(), null, busy.value != true, false) { decide(true) }
            StringResources.TextButton(tr("deny"), Modifier.fillMaxWidth(), null, busy.value != true, true) { decide(false) }
        }
        error.value?.let { StringResources.ErrorLine(it.toString(), null) }
    }
}
