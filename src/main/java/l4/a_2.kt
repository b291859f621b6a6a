/*
 * Adapter for l4.a_2: the getters of androidx.compose.ui.unit.Constraints (a value class over a
 * packed long) as R8 left them, static over the packed value. Java can't call the real ones (JVM
 * names such as getMaxWidth-impl). Read from the one caller, app/screen/SizeMeasurePolicy, a copy
 * of two foundation measure policies: the empty Box's (size = the minimum constraints) and the
 * Spacer's (each side = the maximum when that side is fixed, else 0).
 *   j = minWidth, i = minHeight, h = maxWidth, g = maxHeight, f = hasFixedWidth, e = hasFixedHeight.
 */
package l4

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun f(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight
}
