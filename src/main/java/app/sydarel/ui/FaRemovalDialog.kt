/*
 * Shows the fa_left or fa_removed text through the host's runAndAnnounce, passing an
 * action built from the host and the family member: leaving the family, or removing the member.
 */
package app.sydarel.ui

import app.strings.Localizer

import app.family.FamilyMember
import app.norlano.sydarel.MainActivity

/** Presents the left or removed FA message. */
class FaRemovalDialog(
    private val host: FamilyViewModel, private val activity: MainActivity,
    private val removedForUser: Boolean, private val onExit: () -> Unit, private val content: FamilyMember,
) {
    /** Shows the message; when it is confirmed and the user left, clears the key and calls onExit. */
    suspend fun dismiss() {
        val text = Localizer.localize(if (removedForUser) "fa_left" else "fa_removed")
        val continuation: suspend () -> Unit = {
            if (removedForUser) host.repository.leaveFamily(content.accountId) else host.repository.removeMember(content.accountId)
        }
        // runAndAnnounce runs every time, because it comes first in the condition; only the
        // removedForUser check depends on its result.
        if (host.runAndAnnounce(activity, text, continuation) && removedForUser) {
            host.clearKey(); onExit()
        }
    }
}
