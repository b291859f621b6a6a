/*
 * Adapter (helper H4): k4.k_2 is androidx.compose.ui.text.style.TextAlign boxed (a value class over
 * Int). The app writes `new k4.k_2(n)` (n = TextAlign's int: 1 Left, 2 Right, 3 Center, 4 Justify,
 * 5 Start, 6 End), which Java can't do on the real class (private constructor, box-impl unspellable).
 * The call sites must become `k4.k_2.box(n)` (a boxed real TextAlign, as the Text adapter a2.j5_2
 * takes); this is a textual change the rename rules can't express: regex
 * `new k4\.k_2\((\d+)\)` -> `k4.k_2.box($1)`.
 */
package k4

import androidx.compose.ui.text.style.TextAlign

object k_2 {
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
