/*
 * Adapter (helper H4): graphics.GradientBrush is the app's name for androidx.compose.ui.graphics
 * LinearGradient (Brush.linearGradient(colors, start, end), no stops, TileMode.Clamp), built as
 * `new GradientBrush(colorList, packedStart, packedEnd)`. The real LinearGradient constructor is
 * internal, so this is a ShaderBrush (a real Brush) that asks the library's linearGradient for
 * the shader. colors: a List of boxed androidx.compose.ui.graphics.Color (see w2.q_2.box).
 */
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class GradientBrush(colors: List<*>, start: Long, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush =
        Brush.linearGradient(colors.map { it as Color }, start = Offset(start), end = Offset(end)) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.gradient == gradient

    override fun hashCode(): Int = gradient.hashCode()
}
