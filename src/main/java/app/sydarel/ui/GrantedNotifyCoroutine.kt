/*
 * Shows a grant prompt whose action approves the family request for the given minutes.
 */
package app.sydarel.ui

import app.strings.Localizer

import app.family.FamilyRequest
import app.norlano.sydarel.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A coroutine block (Java launches it through CoroutineLauncher); completion is unused. */
class GrantedNotifyCoroutine(
    val store: FamilyViewModel,
    val activity: MainActivity,
    val minutes: Int,
    val permission: FamilyRequest,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With minutes 30, every {n} in the fa_granted text becomes 30.
        val message = Localizer.localize("fa_granted").replace("{n}", minutes.toString())
        val k5 = RequestPermissionCoroutine(variant, store, permission, minutes)
        store.runAndAnnounce(activity, message, k5::invoke)
    }
}
