/*
 * Adapter for androidx.compose.foundation.layout.b_2: the padding functions of foundation-layout's
 * Padding.kt (PaddingKt) as R8 left them. Java can't call the real ones (JVM names such as
 * padding-qDBjuR0$default), so these forward from Kotlin. Dp values come as plain floats; a mask
 * bit set means that parameter was left at its default (0.dp), as in the $default bridges.
 *   f(modifier, all) = modifier.padding(all);
 *   g(modifier, horizontal, vertical) = modifier.padding(horizontal, vertical);
 *   h(modifier, horizontal, vertical, mask) = the same with defaults (bit 1 horizontal, 2 vertical);
 *   j(modifier, start, top, end, bottom, mask) = modifier.padding(start, top, end, bottom) with
 *     defaults (bits 1, 2, 4, 8);
 *   c(start, end, bottom, mask) = PaddingValues(start, top, end, bottom): R8 dropped `top`, which
 *     the one caller leaves at its default (mask 2: a list's content padding with a 110 bottom).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    private fun pick(mask: Int, bit: Int, value: Float) = if ((mask and bit) != 0) 0.dp else value.dp

    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = pick(mask, 1, horizontal), vertical = pick(mask, 2, vertical))

    @JvmStatic
    fun j(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = pick(mask, 1, start),
            top = pick(mask, 2, top),
            end = pick(mask, 4, end),
            bottom = pick(mask, 8, bottom),
        )

    @JvmStatic
    fun c(start: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            start = pick(mask, 1, start),
            top = 0.dp,
            end = pick(mask, 4, end),
            bottom = pick(mask, 8, bottom),
        )
}
