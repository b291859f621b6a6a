/*
 * The glow that ThemeKt.neonGlow draws behind a modifier's content: a round halo in color that is
 * strongest at the content's edge and fades out over spread dp beyond it. radius (dp) is the soft
 * band inside the edge where the glow already starts, and alpha its strongest opacity. Values in
 * dp are turned into pixels with the drawing's density.
 */
package app.sydarel.ui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DrawBehindRings(
    private val radius: Float,
    private val alpha: Float,
    private val spread: Float,
    private val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val edge = scope.size.minDimension / 2f
        val band = with(scope) { radius.dp.toPx() }
        val outer = edge + with(scope) { spread.dp.toPx() }
        if (outer <= 0f) return
        val c = Color(color.toULong())
        val start = ((edge - band) / outer).coerceIn(0f, 0.99f)
        val brush = Brush.radialGradient(
            0f to Color.Transparent,
            start to c.copy(alpha = 0f),
            (edge / outer).coerceIn(start, 1f) to c.copy(alpha = alpha.coerceIn(0f, 1f)),
            1f to Color.Transparent,
            center = scope.center,
            radius = outer,
        )
        scope.drawCircle(brush = brush, radius = outer, center = scope.center)
    }
}
