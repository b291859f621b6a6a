/*
 * Draws one row of a lazy list, picking one of four layouts by variant: an alert notice with
 * optional action buttons, a card for a URL's content, a file row with play, share and delete buttons,
 * or a URI row that can be reordered. The constructor fields are untyped slots whose meaning
 * changes with variant, so each branch casts items, first, last and context to what it needs. A
 * wrong cast fails only when that row is drawn. Clicks send work back through those same slots, as
 * launched coroutines, MutableState writes or edits to a shared SnapshotStateList.
 */
package app.sydarel.ui

import app.sydarel.ui.StringResources.Card
import app.strings.Localizer

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.json.JsonFields
import java.io.File
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemContentRenderer(
    val items: List<Any?>,
    val first: Any?,
    val last: Any?,
    val context: Any?,
    val variant: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Lets callers pass the Context before first and last; it only reorders the arguments and
     * stores the Context as Any?.
     */
    constructor(items: List<Any?>, context: Context, first: Any?, last: Any?, variant: Int) :
        this(items, first, last, context as Any?, variant)

    /** The compiled form of a lazy list's item content: runs [Content] in the caller's composer. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(scope, index) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // Variant 0 draws alerts, 1 draws URL cards, 2 draws files, and any other value draws
        // URIs.
        when (variant) {
            0 -> {
                val ctx = context as Context
                val coroutineScope = last as CoroutineScope
                val onOpen = first as (kotlinx.serialization.json.JsonObject) -> Unit
                val item = items[index] as kotlinx.serialization.json.JsonObject
                val alert = JsonFields.objectField(item, "alert")
                // Recorded push frames carry their type as "t".
                val type = JsonFields.stringField(item, "type") ?: JsonFields.stringField(item, "t") ?: ""
                Column {
                    // A generic "alert" item takes its kind from the alert object. For example,
                    // type "alert" with no kind field stays "alert".
                    val kind = if (type == "alert" && alert != null) JsonFields.stringField(alert, "kind") ?: type else type
                    // Severity falls back to "info" when there is no alert object or it has no
                    // severity field.
                    val severity = if (alert != null) JsonFields.stringField(alert, "severity") ?: "info" else "info"
                    // The title from the alert object wins; otherwise known types map to localized
                    // strings.
                    val title = (if (alert != null) JsonFields.stringField(alert, "title") else null) ?: when (type) {
                        "signin_ok" -> Localizer.localize("n_signin")
                        "device_linked" -> Localizer.localize("n_linked")
                        "device_unlinked" -> Localizer.localize("n_unlinked")
                        "command" -> Localizer.localize("n_command")
                        "remote_started" -> Localizer.localize("n_remote_start")
                        "remote_ended" -> Localizer.localize("n_remote_end")
                        "lost_mode" -> Localizer.localize("lost_mode")
                        "unlock_request" -> Localizer.localize("unlock_request")
                        else -> {
                            // Unknown types are made readable: "battery_low" becomes "battery low"
                            // and then "Battery low". Locale.ROOT keeps the capital letter the
                            // same on every device locale, and an empty type gives an empty title.
                            val replaced = type.replace('_', ' ')
                            if (replaced.isNotEmpty()) replaced.substring(0, 1).uppercase(Locale.ROOT) + replaced.substring(
                                1
                            ) else ""
                        }
                    }
                    // The body text comes from the alert's text, then the item's detail, then "".
                    val text = (if (alert != null) JsonFields.stringField(alert, "text") else null) ?: (JsonFields.stringField(item, "detail") ?: "")
                    val devName = JsonFields.stringField(item, "deviceName")
                    // The "at" value is parsed as an ISO-8601 instant into epoch milliseconds. A
                    // missing field (the !! throws) or a bad format is caught and gives 0.
                    val `when` = try { Instant.parse(JsonFields.stringField(item, "at")!!).toEpochMilli() } catch (_: Exception) { 0L }
                    AlertNotice(kind, severity, title, text, devName, `when`, { onOpen(item) })
                    // Actions are read only from the alert object, so items without one never show
                    // the button row.
                    val actions = if (alert != null) JsonFields.arrayField(alert, "actions") else emptyList()
                    if (actions.isNotEmpty()) {
                        Row(
                            Modifier.padding(start = 52.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // actionIndex tells runAlertAction which action to run. The call is
                            // launched in the row's coroutine scope, so it runs after the click
                            // and not during composition.
                            actions.forEachIndexed { actionIndex, action ->
                                val label = JsonFields.stringField(action, "label") ?: "\u2026"
                                // An action that was already used stays visible but disabled
                                val enabled = JsonFields.booleanField(action, "used") != true
                                AlertActionButton(
                                    label,
                                    enabled = enabled,
                                    onClick = { coroutineScope.launch { runAlertAction(ctx, item, actionIndex) } }
                                )
                            }
                        }
                    }
                }
            }

            1 -> {
                // Every listed URL needs an entry in urlEntries, because getValue throws for a
                // missing key.
                val url = items[index] as String
                val entry = urlEntries.getValue(url)
                val mimeType = entry.first
                val content = entry.second
                Card(Modifier.fillMaxWidth(), 14f) {
                    // The content is drawn with first as a map and with last and context as state
                    // holders.
                    ContentFunction(
                        mimeType,
                        content,
                        first as Map<*, *>,
                        url,
                        last as MutableState<*>,
                        context as MutableState<*>
                    )
                }
            }
            2 -> {
                val ctx = context as Context
                // In this branch first is a state handed to shareFile, and last holds the file
                // waiting to be deleted.
                val f = items[index] as File
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            StringResources.fileName(f.getName()),
                            color = Color(appColors().primaryText.toULong()),
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Bytes are divided by 1048576, so 3670016 bytes shows as "3.5 MB". The
                        // format uses the default locale, so the decimal mark may be a comma.
                        Text(
                            StringResources.fileName(String.format("%.1f MB", f.length() / 1048576.0)),
                            color = Color(appColors().secondaryText.toULong()),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    // Plays the recording in a video player; rec_no_player in first when the phone has none.
                    IconButton(onClick = {
                        val uri = androidx.core.content.FileProvider.getUriForFile(ctx, ctx.packageName + ".files", f)
                        try {
                            ctx.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, StringResources.mimeTypeOf(f.name)).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION))
                        } catch (e: android.content.ActivityNotFoundException) {
                            (first as MutableState<Any?>).value = Localizer.localize("rec_no_player")
                        }
                    }) { ActionHandler(16).invoke(androidx.compose.runtime.currentComposer, 0) }
                    IconButton(onClick = { shareFile(ctx, f, first as MutableState<*>) }) {
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                    // Only records the file in last; whatever watches that state does the
                    // deleting.
                    IconButton(onClick = { (last as MutableState<File?>).value = f }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            else -> {
                // The URI list is shared, so edits made here recompose every row.
                val uris = last as SnapshotStateList<Uri>
                val uri = items[index] as Uri
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp).panelBackground().padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rows are numbered from 1 for display.
                    Text(
                        "${index + 1}. ${StringResources.uriName(context as Context, uri)}",
                        Modifier.weight(1f),
                        color = Color(appColors().primaryText.toULong()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // In "split" mode the reorder and remove buttons are not shown.
                    if (first as String != "split") {
                        // Moving up removes the URI and inserts it one place earlier: index 2 in
                        // [a,b,c] gives [a,c,b]. The button is disabled at index 0 because index
                        // -1 would fail.
                        IconButton(onClick = { uris.removeAt(index); uris.add(index - 1, uri) }, enabled = index > 0) {
                            Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                        }
                        // The last row's down button is disabled, since inserting at index+1 after
                        // the removal would go past the end of the shrunken list.
                        val maxIdx = uris.size - 1
                        IconButton(onClick = { uris.removeAt(index); uris.add(index + 1, uri) }, enabled = index < maxIdx) {
                            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                        }
                        // Removing shifts every later row up by one, so their displayed numbers
                        // change.
                        IconButton(onClick = { uris.removeAt(index) }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
