/*
 * Adapter for the content-colour lookup of material3 (contentColorFor of a background colour), as
 * the badge in BadgeKt calls it from Java: the real function's JVM name carries the Color
 * mangling, so it takes and gives the colour as its packed Long value. The colour that goes with
 * a colour-scheme background (error -> onError, primary -> onPrimary...), or the current content
 * colour for any other background.
 */
package app.sydarel.job

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ContentColors {
    @JvmStatic
    @Composable
    fun contentColorFor(backgroundColor: Long): Long =
        contentColorFor(Color(backgroundColor.toULong())).value.toLong()
}
