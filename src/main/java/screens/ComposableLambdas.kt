/*
 * Fixed composable slots shared by the merged lambda classes: buttonContent is the label of a
 * waiting dialog's dismiss button ("cancel" in the muted colour), put into a TextButton whose
 * click answers the dialog with false (LambdaDispatcher case 23); profileNameLabel is the label of
 * the family pairing card's new profile name field.
 */
package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.strings.Localizer
import app.sydarel.ui.ThemeKt

object ComposableLambdas {

    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(Localizer.localize("cancel"), color = Color(ThemeKt.currentColors(currentComposer).muted.toULong()))
    }

    @JvmField
    val profileNameLabel: @Composable () -> Unit = { Text(Localizer.localize("fa_child_name")) }
}
