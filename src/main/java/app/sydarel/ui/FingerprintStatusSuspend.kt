package app.sydarel.ui

import app.norlano.sydarel.MainActivity
import app.family.FamilyChild
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that announces a status message through the view model while running
 * the action picked by [stateIndex] for the given child.
 */
class FingerprintStatusSuspend(
    private val dialogHost: FamilyViewModel,
    private val activity: MainActivity,
    private val child: FamilyChild,
    private val stateIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; stateIndex alone picks the branch, and each branch hands
     * runAndAnnounce a message plus a lambda for the access call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each index shows its own message; index 1 fills in 15 for the "{n}" placeholder.
        when (stateIndex) {
            // Index 0 calls grantAccess with a duration of 0 but shows the same message as index
            // 2.
            0 -> dialogHost.runAndAnnounce(activity, tr("fa_resumed"))
                { dialogHost.grantAccess(child.id, 0) }
            // The product 15 × 60,000 is 900,000; the "15" in the message must be kept in step
            // with the first factor.
            1 -> dialogHost.runAndAnnounce(activity, tr("fa_granted").replace("{n}", "15"))
                { dialogHost.grantAccess(child.id, 15L * 60_000L) }
            // Any index other than 0, 1 or 2, negative ones included, falls through to
            // pauseAccess.
            2 -> dialogHost.runAndAnnounce(activity, tr("fa_resumed"))
                { dialogHost.resumeAccess(child.id) }
            else -> dialogHost.runAndAnnounce(activity, tr("fa_paused"))
                { dialogHost.pauseAccess(child.id) }
        }
    }
}
