/*
 * Adapter (helper H4): c3.e_2 stands for androidx.compose.ui.graphics.vector.ImageVector.Builder.
 * The app calls R8's forms, which Java cannot reach on the real class (the constructor and addPath
 * take value classes Dp/Color/BlendMode/PathFillType, so their JVM forms are synthetic or mangled):
 *  - new e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 *    autoMirror, defaultsMask): the $default constructor; mask bit 5 = tint, 6 = blend mode,
 *    7 = autoMirror take the library default (every call site passes 96).
 *  - e_2.a(builder, nodes, fillType, fill) / e_2.addPath(...): addPath$default with only pathData,
 *    pathFillType and fill given (fill: a Brush, or a w2.l0_2 SolidColor adapter).
 *  - b() / build(): ImageVector.Builder.build().
 * The invented names (vector.ImageVectorBuilder, app.vector.VectorIconBuilder, ...) map here too.
 */
package c3

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    fun build(): ImageVector = builder.build()

    companion object {
        private fun blendMode(value: Int): BlendMode =
            if (value == 5) BlendMode.SrcIn else error("c3.e_2: blend mode $value not mapped")

        private fun brush(fill: Any?): Brush? = when (fill) {
            null -> null
            is Brush -> fill
            is w2.l0_2 -> fill.brush
            else -> error("c3.e_2: fill ${fill.javaClass} is not a Brush")
        }

        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fillType: Int, fill: Any?) {
            builder.builder.addPath(
                pathData = nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = brush(fill),
            )
        }

        @JvmStatic
        fun addPath(builder: e_2, nodes: List<PathNode>, fillType: Int, fill: Any?) = a(builder, nodes, fillType, fill)
    }
}
