/*
 * Draws one list item (model.Item): its name in the theme's text colour and, when present, its
 * detail line under it in the muted colour.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sydarel.ui.ThemeKt
import model.Item

object ItemView {

    @JvmStatic
    @Composable
    fun Item(item: Item) {
        val colors = ThemeKt.currentColors(currentComposer)
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(item.name ?: "?", color = Color(colors.text.toULong()), style = MaterialTheme.typography.bodyLarge)
            val detail = item.detail
            if (!detail.isNullOrBlank()) {
                Text(detail, color = Color(colors.muted.toULong()), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
