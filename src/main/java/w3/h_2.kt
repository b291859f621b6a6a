/*
 * Adapter (helper H4): w3.h_2 is androidx.compose.ui.semantics.Role boxed (a value class over Int).
 * The app writes `w3.h_2 role = new w3.h_2(n)` (n: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton,
 * 4 Tab, 5 Image, 6 DropdownList), which Java can't do on the real class. The call sites must become
 * `androidx.compose.ui.semantics.Role role = w3.h_2.box(n)`: a textual change the rename rules can't
 * express (regex `w3\.h_2 (\w+) = new w3\.h_2\((\d+)\)` ->
 * `androidx.compose.ui.semantics.Role $1 = w3.h_2.box($2)`).
 */
package w3

import androidx.compose.ui.semantics.Role

object h_2 {
    @JvmStatic
    @JvmName("box")
    fun box(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> error("w3.h_2: role $value not mapped")
    }
}
