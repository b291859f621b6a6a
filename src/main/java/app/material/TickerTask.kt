/*
 * The clock of the prayer block (DashboardSectionsKt.prayerSection), run as that block's
 * LaunchedEffect: the tree's ActionCoroutine 18 (HttpTimeSyncProbe), which sets nowMs to the
 * wall-clock time every 30 seconds, so the next-prayer countdown and the choice of today's times
 * follow the time while the block is shown; leaving the composition cancels it. Kind 18 is the
 * kind the dashboard makes; the completion argument is the null the caller passes for a lambda not
 * yet started.
 */
package app.material

import androidx.compose.runtime.MutableLongState
import app.sydarel.job.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TickerTask(
    private val nowMs: MutableLongState,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 18) { "no ticker of kind $kind" }
        ActionCoroutine.HttpTimeSyncProbe(nowMs).invoke(scope)
    }
}
