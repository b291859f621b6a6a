/*
 * Adapter (helper H4): y2.h_2 is androidx.compose.ui.graphics.drawscope.Stroke, built by the app as
 * `new y2.h_2(width, miter, cap, join, mask)`: Stroke's $default constructor (StrokeCap/StrokeJoin are
 * value classes, so the real one is synthetic to Java). Mask bits: 0 width, 1 miter, 2 cap, 3 join,
 * 4 pathEffect (the app passes 30: width only). The drawing adapter y2.d_2 unwraps [stroke].
 */
package y2

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    val stroke: Stroke = Stroke(
        width = if (mask and 1 != 0) 0.0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else capOf(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else joinOf(join),
    )

    private companion object {
        fun capOf(v: Int): StrokeCap = when (v) {
            0 -> StrokeCap.Butt
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> error("y2.h_2: cap $v")
        }

        fun joinOf(v: Int): StrokeJoin = when (v) {
            0 -> StrokeJoin.Miter
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> error("y2.h_2: join $v")
        }
    }
}
