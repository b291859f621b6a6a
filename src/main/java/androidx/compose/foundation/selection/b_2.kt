/*
 * Adapter for androidx.compose.foundation.selection.b_2: foundation's selectable and toggleable
 * modifiers as R8 left them at the app's call sites. Java can't call the real ones (JVM names such
 * as selectable-XHw0xAI), and R8 pruned what every call left at its default.
 *   b(modifier, selected, role, onClick) = modifier.selectable(selected, enabled = true, role,
 *     onClick) (radio rows and option rows; `enabled` pruned, always true);
 *   d(modifier, value, enabled, role, onValueChange, mask) = modifier.toggleable(value, enabled,
 *     role, onValueChange) ($default form: mask bit 2 = enabled left default (true), bit 4 = no
 *     role; bit 8 was the interaction source, pruned).
 */
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, selected: Boolean, role: Role?, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = true, role = role, onClick = onClick)

    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier, value: Boolean, enabled: Boolean, role: Role?, onValueChange: (Boolean) -> Unit, mask: Int): Modifier =
        modifier.toggleable(
            value = value,
            enabled = if ((mask and 2) != 0) true else enabled,
            role = if ((mask and 4) != 0) null else role,
            onValueChange = onValueChange,
        )
}
