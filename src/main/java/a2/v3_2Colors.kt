/*
 * Helper of the a2.v3_2 adapter (see a2/v3_2.java): the material3 calls the app makes through
 * v3_2 that Java can't spell (CheckboxDefaults.colors-5tl4gsc, SwitchDefaults.colors-V1nXRL4,
 * HorizontalDivider-9IZ8Weo).
 */
@file:JvmName("v3_2Colors")

package a2

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** CheckboxDefaults.colors(checkedColor = checkedColor), the rest default. */
@Composable
fun checkboxColors(checkedColor: Long): CheckboxColors =
    CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong()))

/** SwitchDefaults.colors(checkedTrackColor = checkedTrackColor), the rest default. */
@Composable
fun switchColors(checkedTrackColor: Long): SwitchColors =
    SwitchDefaults.colors(checkedTrackColor = Color(checkedTrackColor.toULong()))

/** HorizontalDivider(color = color), modifier and thickness default. */
@Composable
fun divider(color: Long) {
    HorizontalDivider(color = Color(color.toULong()))
}
