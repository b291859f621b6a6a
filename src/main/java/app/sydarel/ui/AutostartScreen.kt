/*
 * The autostart review (route autostart/{id}): everything set to start with Windows on one PC, or
 * on every PC when deviceId is null, riskiest first. It loads the entries from the account's
 * autostart list, shows a count line (flagged entries in the warning colour) and one card per
 * entry (AppRiskCard) with Keep and Remove; Remove asks first. A decision is sent to the PC's
 * autostart setting as {key, action}; the PC applies it when it next checks in. While a decision is
 * on its way the card says so, after it the card shows what was sent; item_not_found means the
 * entry is gone from the PC.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.family.AutostartItem
import app.family.AutostartRepository
import app.network.ApiException
import app.strings.AppContext
import app.urls.UrlPaths
import kotlinx.coroutines.launch

private fun packedColor(value: Long): Color = Color(value.toULong())

/** Sends a keep or remove decision for one entry to the PC it was seen on. */
private suspend fun sendAutostartDecision(item: AutostartItem, action: String) {
    val deviceId = item.deviceId ?: return
    val body = AutostartRepository.actionRequest(item, action)
    AppContext.apiClient().request("PUT", "/api/account/devices/" + UrlPaths.encode(deviceId) + "/settings/autostart", body)
}

@Composable
fun AutostartScreen(deviceId: String?, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val colors = appColors()
    var items by remember { mutableStateOf<List<AutostartItem>?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    var confirmRemove by remember { mutableStateOf<AutostartItem?>(null) }
    // Per entry (LockScreens.labelOf): "busy" while sending, then the action that was sent.
    val sent: SnapshotStateMap<String, String> = remember { mutableStateMapOf() }
    val devices by AppContext.devices.collectAsState()

    LaunchedEffect(deviceId) {
        try {
            val all = AutostartRepository.fetchAutostartEntries(AppContext.apiClient())
            items = if (deviceId == null) all else all.filter { it.deviceId == deviceId }
        } catch (e: Exception) {
            message = StringResources.errorMessage(e)
            items = emptyList()
        }
    }

    fun decide(item: AutostartItem, action: String) {
        val key = LockScreens.labelOf(item)
        sent[key] = "busy"
        scope.launch {
            try {
                sendAutostartDecision(item, action)
                sent[key] = action
                message = tr("as_sent")
            } catch (e: Exception) {
                sent.remove(key)
                message = if (e is ApiException && e.errorCode == "item_not_found") tr("as_gone") else StringResources.errorMessage(e)
            }
        }
    }

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        StringResources.TopBar(tr("as_title"), onBack) {}
        val list = items
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { screens.ContentSwitch(5).invoke(this, currentComposer, 0) }
            if (deviceId == null) {
                item { Text(tr("as_all_pcs"), style = MaterialTheme.typography.titleMedium, color = packedColor(colors.text)) }
            }
            message?.let { text ->
                item { Text(text, style = MaterialTheme.typography.bodyMedium, color = packedColor(colors.warning)) }
            }
            when {
                list == null -> item { screens.ContentSwitch(6).invoke(this, currentComposer, 0) }
                list.isEmpty() -> item { screens.ContentSwitch(7).invoke(this, currentComposer, 0) }
                else -> {
                    item {
                        val flagged = list.count { it.risk != "normal" }
                        val summary = tr("as_count").replace("{n}", list.size.toString()) +
                            if (flagged > 0) " · " + tr("as_flagged").replace("{n}", flagged.toString()) else ""
                        Text(summary, color = packedColor(if (flagged > 0) colors.warning else colors.textMuted))
                    }
                    items(list, key = { LockScreens.labelOf(it) }) { entry ->
                        val riskColor = when (entry.risk) {
                            "suspicious" -> colors.error
                            "notable" -> colors.warning
                            else -> colors.textMuted
                        }
                        val source = devices.firstOrNull { it.id == entry.deviceId }?.name ?: ""
                        val card = AppRiskCard(
                            source, entry, riskColor, sent[LockScreens.labelOf(entry)],
                            { decide(entry, "keep") },
                            { confirmRemove = entry },
                        )
                        StringResources.GlassCard(Modifier.fillMaxWidth()) { card.invoke(this, currentComposer, 0) }
                    }
                }
            }
        }
    }

    confirmRemove?.let { entry ->
        AlertDialog(
            onDismissRequest = { confirmRemove = null },
            text = { Text(tr("as_remove_q")) },
            confirmButton = {
                TextButton(onClick = { confirmRemove = null; decide(entry, "remove") }) { Text(tr("as_remove"), color = packedColor(colors.error)) }
            },
            dismissButton = { TextButton(onClick = { confirmRemove = null }) { Text(tr("cancel")) } },
        )
    }
}
