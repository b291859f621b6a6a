/*
 * Family-screen actions for the activity: loading goes straight to the model, while leaving uses
 * the stored invite code and then reloads.
 */
package app.sydarel.ui

import app.strings.Localizer

import app.norlano.sydarel.MainActivity

/** Loads the family screen's data for [activity]. */
suspend fun FamilyViewModel.loadFor(activity: MainActivity) = refresh(activity)

/** Leaves the current family through [runAndAnnounce]; does nothing without key info and reloads
 *  once the action succeeded. */
suspend fun FamilyViewModel.leaveFamily(activity: MainActivity) {
    val info = keyInfo.value ?: return
    val inviteCode = info.inviteCode
    // Reload runs only when runAndAnnounce returns true.
    if (runAndAnnounce(activity, Localizer.localize("fa_left")) { repository.leaveFamily(inviteCode) }) {
        refresh(activity)
    }
}
