/*
 * Adapter for app.sydarel.job.StatusChip (invented name; one call in app/ui/ItemLambda.java):
 * theme(colorScheme, shapes, typography, content) = material3 MaterialTheme(colorScheme, shapes,
 * typography, content). R8 folded the $default mask away; shapes is passed as null, the
 * placeholder of its default (MaterialTheme.shapes), so null means default here. $changed from
 * the caller is for the same order and passes through.
 */
package app.sydarel.job

import androidx.compose.material3.Typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

object StatusChip {
    @JvmStatic
    @Composable
    fun theme(
        colorScheme: androidx.compose.material3.ColorScheme,
        shapes: Shapes?,
        typography: Typography,
        content: @Composable () -> Unit,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = shapes ?: MaterialTheme.shapes,
            typography = typography,
            content = content,
        )
    }
}
