/*
 * The moving glow that ThemeKt.ThemedSurface draws over its gradient background: three soft
 * circles in the palette's neon colours (neonPrimary, neonSecondary, neonTertiary) that drift on
 * slow circular paths as progress runs from 0 to 1 (one lap per 36 s, or a fixed point when motion
 * is reduced). intensity scales their strength (1 is the normal surface); the light palette draws
 * them fainter than the dark one. progress is the State<Float> ThemedSurface remembers.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.sydarel.ui.OceanColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class PanelLambda(
    private val colors: OceanColors,
    private val intensity: Float,
    private val progress: Any,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        @Suppress("UNCHECKED_CAST")
        val t = (progress as State<Float>).value
        val width = scope.size.width
        val height = scope.size.height
        if (width <= 0f || height <= 0f) return
        val angle = t * 2f * PI.toFloat()
        val strength = (if (colors.isDark) 0.22f else 0.12f) * intensity.coerceIn(0f, 2f)
        val reach = max(width, height)
        // Each circle: colour, centre as fractions of the size, drift radius, phase, size.
        glow(scope, colors.neonPrimary, strength, Offset(width * (0.2f + 0.12f * cos(angle)), height * (0.18f + 0.08f * sin(angle))), reach * 0.55f)
        glow(scope, colors.neonSecondary, strength * 0.8f, Offset(width * (0.85f - 0.1f * sin(angle)), height * (0.65f + 0.1f * cos(angle))), reach * 0.5f)
        glow(scope, colors.neonTertiary, strength * 0.5f, Offset(width * (0.5f + 0.2f * sin(angle + PI.toFloat() / 3f)), height * (0.95f - 0.06f * cos(angle))), reach * 0.45f)
    }

    private fun glow(scope: DrawScope, color: Long, alpha: Float, center: Offset, radius: Float) {
        val c = Color(color.toULong())
        val brush = Brush.radialGradient(
            colors = listOf(c.copy(alpha = alpha.coerceIn(0f, 1f)), Color.Transparent),
            center = center,
            radius = radius,
        )
        scope.drawCircle(brush = brush, radius = radius, center = center)
    }
}
