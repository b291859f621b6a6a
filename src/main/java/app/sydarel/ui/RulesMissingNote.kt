/*
 * The list item a child's family screen shows in place of the rules when the child's settings
 * section could not be had (app.screen.ScreenAction kind 1 with no section): the rules exist but
 * can't be opened on this phone (the child has a sealed policy), in the error colour, or there are
 * no rules yet, as a muted hint. The same two notes LockScreenContent shows under a child's card.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.family.FamilyChild
import app.strings.Localizer

/** The note for [child]'s missing rules: unreadable when it has a sealed policy, else none yet. */
@Composable
fun RulesMissingNote(child: FamilyChild) {
    if (child.policyBlob != null) {
        StringResources.ErrorLine(Localizer.localize("fa_rules_unreadable"), Modifier.padding(top = 6.dp))
    } else {
        StringResources.HintText(Localizer.localize("fa_rules_none"), Modifier.padding(top = 6.dp))
    }
}
