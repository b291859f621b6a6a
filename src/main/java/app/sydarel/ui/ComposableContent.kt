/*
 * The first card of the child rules editor (ScreenLambda case 1, kind 2): the switch that turns
 * the rules on or off for the child, with its note. Its state is saved with the rest of the form
 * by the save button (PinSaveAction).
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.strings.Localizer

class ComposableContent(
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> StringResources.composeIn(composer) {
                StringResources.SwitchRow(Localizer.localize("fa_rules_on"), Localizer.localize("fa_rules_on_sub"), state.value) {
                    state.value = it
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
