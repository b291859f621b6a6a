/*
 * Adapter (helper H4): v2.a_2 is androidx.compose.ui.geometry.Offset (a value class over a packed
 * Long). Rules: type v2.a_2 -> Offset for declarations/casts, field a -> .getPackedValue(). The
 * statics R8 left on the class are mangled on the real one (plus-MK-Hz9U ...), so they are here:
 *  b(x, y) = Offset equality (equals-impl0), f(x, y) = x - y, g(x, y) = x + y, h(k, x) = x * k,
 *  box(packed) = a boxed Offset, for the app's `new v2.a_2(packed)` (3 sites; hand rewrite to
 *  v2.a_2.box(packed), see report).
 */
package v2

import androidx.compose.ui.geometry.Offset

object a_2 {
    @JvmStatic fun b(x: Long, y: Long): Boolean = Offset(x) == Offset(y)

    @JvmStatic fun f(x: Long, y: Long): Long = (Offset(x) - Offset(y)).packedValue

    @JvmStatic fun g(x: Long, y: Long): Long = (Offset(x) + Offset(y)).packedValue

    @JvmStatic fun h(k: Float, x: Long): Long = (Offset(x) * k).packedValue

    @JvmStatic @JvmName("box") fun box(packed: Long): Offset? = Offset(packed)
}
