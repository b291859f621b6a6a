/*
 * One message of a remote session's chat card (the rl_chat card of the session screen): a rounded
 * bubble, ours on the right in the primary tint and the PC's on the left on the card container,
 * headed by who wrote it (rl_chat_you / rl_chat_pc) and the time the sender gave. One of our own
 * messages that the PC has not acknowledged yet shows rl_chat_sending in place of the time.
 */
package app.sydarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.remote.ChatItem
import app.strings.Localizer

object ChatBubble {
    @JvmStatic
    @Composable
    fun message(item: ChatItem) {
        val colors = ThemeKt.currentColors(currentComposer)
        val heading = Localizer.localize(if (item.mine) "rl_chat_you" else "rl_chat_pc") + " · " +
            if (item.mine && !item.acked) Localizer.localize("rl_chat_sending") else StringResources.formatTime(item.at)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = if (item.mine) Arrangement.End else Arrangement.Start,
        ) {
            Column(
                Modifier.widthIn(max = 280.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        if (item.mine) Color(colors.primary.toULong()).copy(alpha = 0.18f)
                        else Color(colors.container.toULong())
                    )
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                Text(heading, color = Color(colors.textMuted.toULong()), style = MaterialTheme.typography.labelSmall)
                Text(item.text, color = Color(colors.text.toULong()), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
