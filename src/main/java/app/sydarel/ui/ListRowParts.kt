/*
 * The pieces that ItemContentRenderer draws its list rows with. AlertNotice is one alert of the
 * notification list (an icon coloured by severity, the title, the text, the device and the time),
 * AlertActionButton one of the buttons an alert may carry, and runAlertAction sends the chosen
 * action to the server. urlEntries holds, for each URL shown as a card, the MIME type and the
 * content loaded for it, and ContentFunction draws that content. shareFile offers a saved file to
 * other apps, and panelBackground is the rounded panel that a reorderable row sits on.
 */
package app.sydarel.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.json.JsonFields
import app.strings.AppContext
import app.strings.Localizer
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun rowColor(value: Long): Color = Color(value.toULong())

/** One alert: severity "alert", "high" or "error" is drawn in the error colour, "warn" in the warning colour. */
@Composable
fun AlertNotice(
    kind: String,
    severity: String,
    title: String,
    text: String,
    deviceName: String?,
    at: Long,
    onClick: () -> Unit
) {
    val colors = appColors()
    val tint = when (severity) {
        "alert", "high", "error", "critical" -> colors.error
        "warn", "warning" -> colors.warning
        else -> colors.accent
    }
    val icon = if (tint == colors.accent) Icons.Filled.Info else Icons.Filled.Warning
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = rowColor(tint))
        Column(Modifier.weight(1f)) {
            Text(title, color = rowColor(colors.text), style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (text.isNotEmpty()) {
                Text(text, color = rowColor(colors.textMuted), style = MaterialTheme.typography.bodySmall, maxLines = 4, overflow = TextOverflow.Ellipsis)
            }
            // The device name and the time share one caption line; a time of 0 (unknown) is left out.
            val parts = ArrayList<String>()
            if (!deviceName.isNullOrBlank()) parts.add(StringResources.ltr(deviceName))
            if (at > 0L) parts.add(StringResources.ltr(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(at))))
            if (parts.isNotEmpty()) {
                Text(parts.joinToString(" \u00b7 "), color = rowColor(colors.textMuted), style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** A small outlined button under an alert; a used action stays visible but disabled. */
@Composable
fun AlertActionButton(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, enabled = enabled) {
        Text(label, style = MaterialTheme.typography.labelMedium)
    }
}

/**
 * Sends the alert's action number [actionIndex] to the server for the alert's id, and shows the
 * outcome as a toast. An alert without an id can't be answered and is left alone.
 */
suspend fun runAlertAction(context: Context, item: JsonObject, actionIndex: Int) {
    val id = JsonFields.stringField(item, "id") ?: return
    val message = try {
        AppContext.apiClient().postJson(
            "/api/account/alerts/" + java.net.URLEncoder.encode(id, "UTF-8") + "/action",
            JsonObject(mapOf("index" to JsonPrimitive(actionIndex)))
        )
        Localizer.localize("done")
    } catch (e: Exception) {
        StringResources.errorMessage(e)
    }
    withContext(Dispatchers.Main) { StringResources.showToast(context, message) }
}

/** For each URL shown as a card: its MIME type and the content loaded for it. */
val urlEntries: SnapshotStateMap<String, Pair<String, Any?>> = mutableStateMapOf()

/**
 * Draws a URL's loaded content: text is shown as is (a few lines), bytes by their size, with the
 * MIME type and the URL's label from [labels] (the URL itself when it has none) above. A click
 * marks the URL as [selected]; [expanded] holds the URL whose text is shown in full.
 */
@Composable
fun ContentFunction(
    mimeType: String,
    content: Any?,
    labels: Map<*, *>,
    url: String,
    selected: MutableState<*>,
    expanded: MutableState<*>
) {
    val colors = appColors()
    val open = expanded.value == url
    Column(
        Modifier.fillMaxWidth().clickable {
            @Suppress("UNCHECKED_CAST")
            (selected as MutableState<Any?>).value = url
            @Suppress("UNCHECKED_CAST")
            (expanded as MutableState<Any?>).value = if (open) null else url
        },
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(StringResources.displayText(labels[url]?.toString() ?: url), color = rowColor(colors.text), style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(StringResources.ltr(mimeType), color = rowColor(colors.textMuted), style = MaterialTheme.typography.labelSmall)
        when (content) {
            is CharSequence -> Text(content.toString(), color = rowColor(colors.text), style = MaterialTheme.typography.bodySmall, maxLines = if (open) Int.MAX_VALUE else 4, overflow = TextOverflow.Ellipsis)
            is ByteArray -> Text(StringResources.formatSize(content.size.toLong()), color = rowColor(colors.textMuted), style = MaterialTheme.typography.bodySmall)
            null -> Text(Localizer.localize("loading"), color = rowColor(colors.textMuted), style = MaterialTheme.typography.bodySmall)
            else -> Text(content.toString(), color = rowColor(colors.text), style = MaterialTheme.typography.bodySmall, maxLines = if (open) Int.MAX_VALUE else 4, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Offers [file] to other apps with the MIME type its name gives. A failure is written to
 * [status] as a message instead of being thrown from the click.
 */
fun shareFile(context: Context, file: File, status: MutableState<*>) {
    try {
        RemoteCommandScreen.shareFile(context, file, StringResources.mimeTypeOf(file.name))
    } catch (e: Exception) {
        @Suppress("UNCHECKED_CAST")
        (status as MutableState<Any?>).value = StringResources.errorMessage(e)
    }
}

/** The rounded panel behind a list row, in the palette's alternate surface colour. */
fun Modifier.panelBackground(): Modifier = composed {
    background(rowColor(appColors().surfaceAlt), RoundedCornerShape(12.dp))
}
