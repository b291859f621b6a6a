/*
 * The recovery-key card of the PC-linking done screen (kind 13): why the recovery key matters
 * and "Show my recovery key", which opens the key step (showKeyStep becomes true). Without a
 * recovery key made during setup the button is disabled.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.strings.Localizer

class RecoveryKeyCard(
    val kind: Int,
    val recoveryKey: String?,
    val showKeyStep: State<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            13 -> StringResources.composeIn(composer) {
                StringResources.SectionTitle(Localizer.localize("oc_rk_title"), null)
                StringResources.HintText(Localizer.localize("oc_rk_text"), null)
                StringResources.PrimaryButton(Localizer.localize("oc_rk_show"), Modifier.fillMaxWidth(), null, recoveryKey != null, false) {
                    @Suppress("UNCHECKED_CAST")
                    (showKeyStep as MutableState<Boolean>).value = true
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
