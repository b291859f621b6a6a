/*
 * The join button of the family invitation card (ScreenLambda case 2, kind 2). On the card's
 * scope it joins the family with the invite's credentials through FamilyViewModel.joinFamily,
 * which shows the outcome in the view model's status line and reloads the family. A co-parent's
 * invite (role "parent") unlocks the account's stored key first, so the family key can be kept
 * for this account; a child's invite needs none. Once joined, onDone closes the card.
 */
package saveable

import app.family.Credentials
import app.family.InviteInfo
import app.norlano.sydarel.MainActivity
import app.sydarel.ui.FamilyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveableLambda(
    val scope: CoroutineScope,
    val model: FamilyViewModel,
    val activity: MainActivity,
    val credentials: Credentials,
    val invite: InviteInfo,
    val onDone: () -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> scope.launch {
                if (model.joinFamily(activity, credentials, invite.role == "parent")) onDone()
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
