/*
 * Constructor helper for l1.t0_2 = androidx.compose.foundation.text.KeyboardOptions (type rule).
 * R8 left the defaults constructor as new t0_2(capitalization, keyboardType, imeAction, mask): the
 * autoCorrect argument was always false and got pruned, its mask bit (1) kept. Java can't call the
 * real constructor (its public forms are synthetic), and the rename engine can't turn a
 * constructor call into a static call, so the 9 sites `new l1.t0_2(a, b, c, mask)` need a hand
 * edit to `l1.t0_2New.of(a, b, c, mask)`. A set mask bit (0 capitalization, 1 autoCorrect,
 * 2 keyboardType, 3 imeAction) leaves that option at the library default; the higher bits
 * (platform options, showKeyboardOnFocus, hintLocales) are default at every call site.
 */
@file:JvmName("t0_2New")

package l1

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

fun of(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions {
    var options = KeyboardOptions.Default
    if (defaults and 1 == 0) options = options.copy(capitalization = capitalizationOf(capitalization))
    if (defaults and 2 == 0) options = options.copy(autoCorrectEnabled = false)
    if (defaults and 4 == 0) options = options.copy(keyboardType = keyboardTypeOf(keyboardType))
    if (defaults and 8 == 0) options = options.copy(imeAction = imeActionOf(imeAction))
    return options
}

private fun capitalizationOf(value: Int): KeyboardCapitalization = when (value) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
