/*
 * Adapter for k1.e_2: androidx.compose.foundation.shape.RoundedCornerShapeKt as R8 left it,
 * b(size) = RoundedCornerShape(size.dp). The Dp overload's JVM name is RoundedCornerShape-0680j_4,
 * which Java can't spell (the plain-float RoundedCornerShape(Float) Java can call takes pixels,
 * so it is not the same call).
 */
package k1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
