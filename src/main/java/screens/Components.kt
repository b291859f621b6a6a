/*
 * Two shared pieces of the list screens: Dialog asks a DialogState's question in a confirmation
 * dialog and completes its deferred with the answer (a dismissal answers false); EntryRow draws a
 * list entry as its title and, when present, its subtitle in the muted colour.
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
import app.sydarel.ui.StringResources
import app.sydarel.ui.ThemeKt
import model.Entry

object Components {

    @JvmStatic
    @Composable
    fun Dialog(state: DialogState) {
        StringResources.ConfirmDialog(
            state.title,
            state.message,
            null,
            false,
            { StringResources.dismissDialog(state.answer, false) },
            { StringResources.completeDeferred(state.answer, true) },
        )
    }

    @JvmStatic
    @Composable
    fun EntryRow(entry: Entry) {
        val colors = ThemeKt.currentColors(currentComposer)
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(entry.title ?: "", color = Color(colors.text.toULong()), style = MaterialTheme.typography.bodyLarge)
            val subtitle = entry.subtitle
            if (!subtitle.isNullOrBlank()) {
                Text(subtitle, color = Color(colors.muted.toULong()), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
