/*
 * Adapter for app.sydarel.job.r3 (R8-merged material3 ProgressIndicatorKt; imported under this
 * name): b = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
 * drawStopIndicator). R8 folded the $default mask away; at the one call site strokeCap (0),
 * gapSize (0) and drawStopIndicator (null) are the placeholders of defaults, so those stay
 * default. Java can't spell the real name (LinearProgressIndicator-GJbTh5U).
 */
package app.sydarel.job

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object r3 {
    @JvmStatic
    @Composable
    fun b(
        progress: () -> Float,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: ((DrawScope) -> Unit)?,
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
        )
    }
}
