/*
 * One row of the security monitor's feed: a card with the event's title (from its titleKey), a
 * severity chip (high, warn, else info; coloured as the feed's other chips), the PC and the time,
 * and the event's caption when there is one. A tap runs onClick (the row's ActionTask).
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.family.FeedItem

object FeedItemRow {
    @JvmStatic
    @Composable
    fun render(item: FeedItem, onClick: () -> Unit) {
        val colors = appColors()
        val severity = item.severity
        val levelKey = when (severity) { "high" -> "sc_high"; "warn" -> "sc_warn"; else -> "sc_info" }
        val levelColor = when (severity) { "high" -> colors.error; "warn" -> colors.warning; else -> colors.accent }
        StringResources.GlassCard(Modifier.fillMaxWidth(), 12f, onClick) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    tr(item.titleKey ?: "sf_other"),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color(colors.text.toULong()),
                )
                StringResources.StatusChip(tr(levelKey), levelColor, null)
            }
            val where = listOfNotNull(item.deviceName?.takeIf { it.isNotBlank() }, item.at?.let { StringResources.formatTime(it) })
            if (where.isNotEmpty()) {
                Text(where.joinToString(" · "), style = MaterialTheme.typography.bodySmall, color = Color(colors.textMuted.toULong()))
            }
            val caption = item.caption
            if (!caption.isNullOrBlank()) {
                Text(StringResources.ltr(caption), style = MaterialTheme.typography.bodyMedium, color = Color(colors.text.toULong()))
            }
        }
    }
}
