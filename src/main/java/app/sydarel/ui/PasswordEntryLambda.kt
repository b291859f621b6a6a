/*
 * A lazy-list item of the key vault screen (app.screen.ScreenAction kind 3), kept as a
 * three-argument composable (receiver, composer, changed) as the list calls it. kind picks the
 * body; the only one built is 2, the NO_KEY state: the account's keys stayed locked or no key of
 * a PC's vault was shared with this account, so the card says no PC is linked and offers "retry".
 * Retry bumps reload, the screen's reload counter, whose change makes the screen run
 * KeyVaultViewModel.initialize again (which asks to unlock the keys again).
 */
package app.sydarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.strings.Localizer

/** An item body of the vault list over the screen's reload counter; [kind] 2 is the no-key card. */
class PasswordEntryLambda(
    private val reload: MutableState<Int>,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            2 -> StringResources.composeIn(composer) {
                StringResources.GlassCard {
                    SwitchComposeLambda(10).invoke(scope, androidx.compose.runtime.currentComposer, 0)
                    StringResources.TextButton(Localizer.localize("retry"), null, null, true, false) {
                        reload.value = reload.value + 1
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
