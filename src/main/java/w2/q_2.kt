/*
 * Adapter (helper H4): w2.q_2 is R8's merged androidx.compose.ui.graphics.Color (+ Color.Companion).
 * Color is a value class (a Long to Java) and its Companion getters are mangled (getBlack-0d7_KjU),
 * so the constants and helpers the app uses are here as plain longs:
 *  b = Color.Black, c = Color.White, f = Color.Transparent, g = Color.Unspecified;
 *  b(alpha, color) = color.copy(alpha = alpha) (Color.copy-wmQWz5c$default);
 *  box(color) = Color.box-impl(color) (a boxed Color; the app's `new graphics.Color2(x)` must become w2.q_2.box(x) by hand, e.g. for List<Color> gradient stops).
 * Invented mirrors (graphics.Color2 etc.) use the same members under their names.
 */
package w2

import androidx.compose.ui.graphics.Color

object q_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())
}
