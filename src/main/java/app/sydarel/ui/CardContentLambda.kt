/*
 * A card of the child rules editor (ScreenLambda case 1, kind 0): the switch that asks the
 * child's device for its location and the switch for the weekly report, each with its note.
 * Both states are saved with the rest of the form by the save button (PinSaveAction).
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.strings.Localizer

class CardContentLambda(
    val locationState: MutableState<Boolean>,
    val weeklyState: MutableState<Boolean>,
    val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> StringResources.composeIn(composer) {
                StringResources.SwitchRow(Localizer.localize("fa_ask_location"), Localizer.localize("fa_location_note"), locationState.value) {
                    locationState.value = it
                }
                StringResources.SwitchRow(Localizer.localize("fa_weekly"), Localizer.localize("fa_weekly_sub"), weeklyState.value) {
                    weeklyState.value = it
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
