/*
 * The building blocks the module dashboard sections (DashboardSectionsKt and its lambdas) put
 * together: a titled section card, a row of label/value columns of equal width, the list of config
 * switches of a module, a command card that asks for confirmation before sending, and the screen
 * frame with a back button and the module's title. Texts given as keys go through Localizer.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.Localizer

/** The display text for a string key. */
fun localize(key: String): String = Localizer.localize(key)

/** A card with a small title above its content. */
@Composable
fun LabeledSection(title: String, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
            content()
        }
    }
}

/** One row of (label, value) columns sharing the width equally, the value under its label. */
@Composable
fun WeightedRow(columns: Array<Pair<String, String>>) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        for ((label, value) in columns) {
            Column(modifier = Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.labelSmall)
                Text(value, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}

/** A switch per (config path, label key) pair; flipping one saves the module config. */
@Composable
fun SettingsList(host: DialogHost, switches: Array<Pair<String, String>>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for ((path, labelKey) in switches) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(localize(labelKey), modifier = Modifier.weight(1f))
                Switch(
                    checked = host.switchValue(path),
                    onCheckedChange = { host.setSwitch(path, it) },
                    enabled = !host.busy,
                )
            }
        }
    }
}

/**
 * A button for one module command. Pressing it asks the item's question; confirming sends the
 * command through the host. A primary card is a filled button, the others are outlined; a
 * dangerous command's confirm button is drawn in the error colour.
 */
@Composable
fun ModuleCard(host: DialogHost, item: ConfirmDialogState, modifier: Modifier = Modifier, primary: Boolean = false) {
    var asking by remember(item.key) { mutableStateOf(false) }
    if (primary) {
        Button(onClick = { asking = true }, modifier = modifier, enabled = !host.busy) { Text(item.label) }
    } else {
        OutlinedButton(onClick = { asking = true }, modifier = modifier, enabled = !host.busy) { Text(item.label) }
    }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false },
            title = { Text(item.label) },
            text = { Text(item.question) },
            confirmButton = {
                TextButton(
                    onClick = {
                        asking = false
                        host.send(item)
                    },
                    colors = if (item.danger) {
                        ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
                    } else {
                        ButtonDefaults.textButtonColors()
                    },
                ) { Text(localize("confirm")) }
            },
            dismissButton = { TextButton(onClick = { asking = false }) { Text(localize("cancel")) } },
        )
    }
}

/**
 * The frame of a module screen: a back button and the title from headerKey, then the content.
 * iconKey names the module and open navigates elsewhere; both reach the content through its own
 * lambda, which the caller builds from them.
 */
@Composable
fun ModuleConfigRow(
    headerKey: String,
    iconKey: String,
    back: () -> Unit,
    open: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back) { Text(localize("back")) }
            Text(localize(headerKey), style = MaterialTheme.typography.titleLarge)
        }
        content()
    }
}

/**
 * The latest presence events of the device (the dashboard's "last" array), one line each: what
 * the state became, by the mpz_st_ text of its state, and when, as the device wrote it. At most
 * ten lines are shown.
 */
@Composable
fun RecentEvents(events: Collection<*>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (event in events.take(10)) {
            val item = event as? kotlinx.serialization.json.JsonObject ?: continue
            val state = app.json.JsonFields.getString(item, "state") ?: app.json.JsonFields.getString(item, "type") ?: "unknown"
            val time = app.json.JsonFields.getString(item, "at") ?: app.json.JsonFields.getString(item, "time") ?: ""
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(localize("mpz_st_$state"), modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(time, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * The autostart summary of the privacy dashboard: how many entries start with Windows and how
 * many of them wait for a review (pending), then a button that opens the autostart review screen
 * through open (a route callback, "autostart/all").
 */
@Composable
fun AutostartSummary(autostart: kotlinx.serialization.json.JsonObject, pending: Int, open: (Any?) -> Any?) {
    val count = app.json.JsonFields.getInt(autostart, "count") ?: app.json.JsonFields.getArray(autostart, "items").size
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(localize("as_count").replace("{n}", count.toString()), style = MaterialTheme.typography.bodyMedium)
        if (pending > 0) {
            Text(
                localize("as_flagged").replace("{n}", pending.toString()),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
        TextButton(onClick = { open("autostart/all") }) { Text(localize("as_open_sub")) }
    }
}
