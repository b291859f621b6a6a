/*
 * Adapter for a2.q1_2: androidx.compose.material3.IconKt as R8 left it, b = Icon(ImageVector,
 * contentDescription, modifier, tint). Same parameters, defaults and $changed/$default layout as
 * the real Icon, only the JVM name differs (Icon-ww6aTOc, which Java can't spell).
 */
package a2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object q1_2 {
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        Icon(imageVector, contentDescription, modifier, tint)
    }
}
