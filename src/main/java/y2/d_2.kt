/*
 * Adapter (helper H4): y2.d_2 is androidx.compose.ui.graphics.drawscope.DrawScope (rules: type
 * y2.d_2 -> DrawScope for declarations/casts; member D/0 -> getDrawContext). The statics R8 left are
 * the pruned $default forms of DrawScope's draw calls, whose real JVM names Java can't spell:
 *  A(scope, color, topLeft, size, style, mask)  = drawRect(color, topLeft, size, style = style)
 *  L(scope, color, topLeft, size, cornerRadius, style, mask) = drawRoundRect(...)
 *  C(scope, path, color, style, mask)           = drawPath(path, color, style = style)
 *  drawPath(scope, path, brush, alpha, style, mask) = drawPath(path, brush, alpha, style)
 *  e0(scope, image, srcOffset, dstOffset, dstSize, alpha, style, filterQuality, mask)
 *      = drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, filterQuality =)
 *        (srcSize was pruned and is always the image size; offsets and sizes are packed IntOffset /
 *        IntSize longs, x or width in the high half)
 * Masks are the original $default masks (bits over the full parameter list); alpha, colorFilter and
 * blendMode were pruned and take their defaults. A style may be a DrawStyle or the y2.h_2 Stroke adapter. Two instance calls are mangled on the real
 * interface and need a hand rewrite (see report): scope.d() (getSize) -> y2.d_2.size(scope),
 * scope.v(dp) (Density.toPx(Dp)) -> y2.d_2.toPx(scope, dp).
 */
package y2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

object d_2 {
    private fun remaining(scope: DrawScope, topLeft: Offset): Size =
        Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y)

    private fun style(style: Any?, useDefault: Boolean): DrawStyle = when {
        useDefault || style == null -> Fill
        style is h_2 -> style.stroke
        else -> style as DrawStyle
    }

    @JvmStatic
    fun A(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (mask and 4 != 0) remaining(scope, origin) else Size(size),
            style = style(style, mask and 16 != 0),
        )
    }

    @JvmStatic
    fun L(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (mask and 4 != 0) remaining(scope, origin) else Size(size),
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
            style = style(style, mask and 16 != 0),
        )
    }

    @JvmStatic
    fun C(scope: DrawScope, path: Path, color: Long, style: Any?, mask: Int) {
        scope.drawPath(
            path = path,
            color = Color(color.toULong()),
            style = style(style, mask and 8 != 0),
        )
    }

    /** drawPath(path, brush, alpha, style) ($default, brush overload; used by drawscope.DrawingScope). */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) {
        scope.drawPath(
            path = path,
            brush = brush,
            alpha = if (mask and 4 != 0) 1.0f else alpha,
            style = style(style, mask and 8 != 0),
        )
    }

    private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

    private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode,
     * filterQuality) ($default; mask bits over that full list, srcSize pruned: it is the image size).
     */
    @JvmStatic
    fun e0(
        scope: DrawScope, image: ImageBitmap, srcOffset: Long, dstOffset: Long, dstSize: Long,
        alpha: Float, style: Any?, filterQuality: Int, mask: Int,
    ) {
        val source = if (mask and 2 != 0) IntOffset.Zero else intOffset(srcOffset)
        val sourceSize = IntSize(image.width, image.height)
        scope.drawImage(
            image = image,
            srcOffset = source,
            srcSize = sourceSize,
            dstOffset = if (mask and 8 != 0) IntOffset.Zero else intOffset(dstOffset),
            dstSize = if (mask and 16 != 0) sourceSize else intSize(dstSize),
            alpha = if (mask and 32 != 0) DefaultAlpha else alpha,
            style = style(style, mask and 64 != 0),
            filterQuality = if (mask and 512 != 0) DrawScope.DefaultFilterQuality else when (filterQuality) {
                0 -> FilterQuality.None
                1 -> FilterQuality.Low
                2 -> FilterQuality.Medium
                else -> FilterQuality.High
            },
        )
    }

    /** DrawScope.size (getSize-NH-jbRc) as the packed Long. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /** Density.toPx(Dp) for a Dp given as its float value. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
}
