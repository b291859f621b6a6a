/*
 * The autostart review (route autostart/{id}): everything set to start with Windows on one PC, or
 * on every PC when deviceId is null. It loads the entries from the account's autostart list and
 * draws the tree's list (ScreenContentLambda3 kind 0: intro, a PC picker when there are several,
 * the message or a retry, a count line and one card per entry, AppRiskCard with Keep and Remove).
 * Remove asks first, then runs the tree's remove (ActionLambda4 0); a decision goes to the PC as an
 * autostart command {key, action} (AuthFlowContinuation 5). While it is on its way the card says
 * so, after it the card shows what was sent; item_not_found means the entry is gone from the PC.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.family.AutostartItem
import app.family.AutostartRepository
import app.strings.AppContext

private fun packedColor(value: Long): Color = Color(value.toULong())

@Composable
fun AutostartScreen(deviceId: String?, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val colors = appColors()
    val items = remember { mutableStateOf<List<AutostartItem>?>(null) }
    // The PCs the entries were seen on; the picked one (the route's PC first) filters the list.
    val groups = remember { mutableStateOf<List<String>>(emptyList()) }
    val group = remember { mutableStateOf(deviceId) }
    val message = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    val confirmRemove = remember { mutableStateOf<AutostartItem?>(null) }
    // Per entry (LockScreens.labelOf): "busy" while sending, then the action that was sent.
    val sent: SnapshotStateMap<String, String> = remember { mutableStateMapOf() }

    LaunchedEffect(reload.intValue) {
        message.value = null
        try {
            val all = AutostartRepository.fetchAutostartEntries(AppContext.apiClient())
            groups.value = all.mapNotNull { it.deviceId }.distinct()
            items.value = all
        } catch (e: Exception) {
            message.value = StringResources.errorMessage(e)
        }
    }

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        StringResources.TopBar(tr("as_title"), onBack) {}
        val list = ScreenContentLambda3(items, groups, group, message, reload, sent, scope, confirmRemove)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { list.invoke(this) }
    }

    confirmRemove.value?.let { entry ->
        AlertDialog(
            onDismissRequest = { confirmRemove.value = null },
            text = { Text(tr("as_remove_q")) },
            confirmButton = {
                TextButton(onClick = { confirmRemove.value = null; ActionLambda4(scope, message, entry, sent, 0).invoke() }) {
                    Text(tr("as_remove"), color = packedColor(colors.error))
                }
            },
            dismissButton = { TextButton(onClick = { confirmRemove.value = null }) { Text(tr("cancel")) } },
        )
    }
}
