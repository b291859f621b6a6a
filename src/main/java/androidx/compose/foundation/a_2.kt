/*
 * Adapter for androidx.compose.foundation.a_2: foundation's background and clickable modifiers as
 * R8 left them at the app's call sites. Java can't call the real functions (background with a
 * colour and clickable carry value-class mangling in their JVM names), and R8 pruned parameters
 * every call left at their defaults. Colours come as packed longs (Color.value).
 *   a(modifier, brush, shape, mask) = modifier.background(brush, shape) ($default form: mask bit 1 =
 *     shape left default, the rectangle; alpha, pruned, is always 1);
 *   b(modifier, color, shape) = modifier.background(color, shape);
 *   e(modifier, enabled, onClickLabel, role, onClick, mask) = modifier.clickable(...) ($default
 *     form: mask bit 0 = enabled left default (true), bit 1 = no label, bit 2 = no role).
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as? Role,
            onClick = onClick,
        )
}
