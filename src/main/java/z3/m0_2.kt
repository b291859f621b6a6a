/*
 * Adapter (helper H4): z3.m0_2 is androidx.compose.ui.text.TextStyle (rules: type z3.m0_2 ->
 * TextStyle for declarations). Its static a(...) is R8's pruned TextStyle.copy$default (JVM name
 * copy-p1EtxEg$default, unspellable in Java): a(style, color, fontSize, fontWeight, fontFamily,
 * long, long, Object, defaultsMask). The mask bits are those of copy's full parameter list
 * (0 color, 2 fontWeight, 5 fontFamily; a given fontSize, bit 1, is not supported); the app only ever gives fontFamily
 * (mask 16777183). The two further longs and the object were pruned slots whose defaults it keeps.
 */
package z3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object m0_2 {
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        unused1: Long,
        unused2: Long,
        unused3: Any?,
        mask: Int,
    ): TextStyle {
        val handled = 1 or 4 or 32
        check((mask.inv() and handled.inv() and 0xFFFFFF) == 0) { "z3.m0_2.a: unexpected copy mask $mask" }
        return style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (mask and 32 != 0) style.fontFamily else fontFamily,
        )
    }
}
