/*
 * The mail tab (route mail): the account's mailbox, newest first. It loads the message list
 * (GET /api/account/mail/messages -> {messages:[{id, folder, receivedAt, seen, starred, attach,
 * fromName, fromAddr, subject, snippet, to, direction}]}) into MailRows and shows one row per
 * message: sender (name, else address), subject and snippet, unread ones in the accent colour.
 * A refresh icon reloads. When mail is not part of the account (a 403 answer) it says so and
 * offers the plan screen through onOpenRoute.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.family.MailRow
import app.json.JsonFields
import app.network.ApiException
import app.strings.AppContext

/** One message of the list reply as a MailRow; a row without an id is dropped. */
internal fun mailRowOf(row: kotlinx.serialization.json.JsonObject): MailRow? {
    val id = JsonFields.string(row, "id") ?: return null
    return MailRow(
        id,
        JsonFields.string(row, "folder") ?: "inbox",
        JsonFields.string(row, "receivedAt"),
        JsonFields.bool(row, "seen") ?: false,
        JsonFields.bool(row, "starred") ?: false,
        JsonFields.bool(row, "attach") ?: false,
        JsonFields.string(row, "fromName"),
        JsonFields.string(row, "fromAddr"),
        JsonFields.string(row, "subject"),
        JsonFields.string(row, "snippet"),
        JsonFields.string(row, "to"),
        JsonFields.string(row, "direction") ?: "in",
    )
}

@Composable
fun MailTab(onOpenRoute: (String) -> Unit) {
    val colors = appColors()
    var rows by remember { mutableStateOf<List<MailRow>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var notIncluded by remember { mutableStateOf(false) }
    var reload by remember { mutableIntStateOf(0) }

    LaunchedEffect(reload) {
        try {
            val reply = AppContext.apiClient().get("/api/account/mail/messages")
            rows = JsonFields.getArray(reply, "messages").mapNotNull(::mailRowOf).sortedByDescending { it.receivedAt ?: "" }
            error = null
        } catch (e: Exception) {
            notIncluded = e is ApiException && e.statusCode == 403
            error = StringResources.errorMessage(e)
            rows = emptyList()
        }
    }

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        StringResources.TopBar(tr("mail"), null) {
            IconButton(onClick = { rows = null; reload++ }) {
                Icon(Icons.Filled.Refresh, tr("refresh"), tint = Color(colors.text.toULong()))
            }
        }
        val list = rows
        when {
            list == null -> CircularProgressIndicator(color = Color(colors.accent.toULong()))
            notIncluded -> {
                Text(tr("mx_disabled"), color = Color(colors.textMuted.toULong()))
                TextButton(onClick = { onOpenRoute("plan") }) { Text(tr("plan_title")) }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 96.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                error?.let { text -> item { Text(text, color = Color(colors.warning.toULong())) } }
                if (list.isEmpty() && error == null) {
                    item { Text(tr("empty_folder"), color = Color(colors.textMuted.toULong())) }
                }
                items(list, key = { it.id }) { row ->
                    StringResources.GlassCard(Modifier.fillMaxWidth()) {
                        val sender = if (row.direction == "out") row.to else (row.fromName ?: row.fromAddr)
                        Text(
                            StringResources.displayText(sender),
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = if (row.seen) FontWeight.Normal else FontWeight.Bold,
                            color = Color((if (row.seen) colors.text else colors.accent).toULong()),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(StringResources.displayText(row.subject), style = MaterialTheme.typography.bodyMedium, color = Color(colors.text.toULong()), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (!row.snippet.isNullOrBlank()) {
                            Text(row.snippet, style = MaterialTheme.typography.bodySmall, color = Color(colors.textMuted.toULong()), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
        }
    }
}
