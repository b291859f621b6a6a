/*
 * Gives Java callers the accessibility role a clickable row announces. Compose's Role is a value
 * class whose constructor and constants Java cannot name, so the row code asks here by the role's
 * number (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list) and
 * passes the boxed Role on to clickable.
 */
package app.semantics

import androidx.compose.ui.semantics.Role

object ClickSemantics {
    /** The boxed Role for [value]; an unknown number gives null (no role). */
    @JvmStatic
    fun role(value: Int): Any? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> null
    }
}
