/*
 * The content the module screen frame (ModuleConfigRow) shows for DashboardSectionsKt.navScreen:
 * one row that names the module by its key and, when tapped, hands that key to the route callback
 * so the module's own screen opens. navScreen builds it from the same iconKey and open it gives the
 * frame (the merged composable lambda's kind 19).
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The row content for [iconKey], as the composable lambda navScreen passes to ModuleConfigRow. */
fun moduleNavRowContent(iconKey: String, open: (String) -> Unit): @Composable () -> Unit = {
    ModuleNavRow(iconKey, open)
}

/** A full-width button with the module's name that opens the module through [open]. */
@Composable
fun ModuleNavRow(iconKey: String, open: (String) -> Unit) {
    TextButton(onClick = { open(iconKey) }, modifier = Modifier.fillMaxWidth()) {
        Text(localize(iconKey))
    }
}
