/*
 * The clock of the prayer block (DashboardSectionsKt.prayerSection). Run as that block's
 * LaunchedEffect, it sets nowMs to the wall-clock time at once and again at the start of every
 * minute, so the next-prayer countdown and the choice of today's times follow the time while the
 * block is shown; leaving the composition cancels it. Kind 18 is the kind the dashboard makes; the
 * completion argument is the null the caller passes for a lambda not yet started.
 */
package app.material

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class TickerTask(
    private val nowMs: MutableLongState,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 18) { "no ticker of kind $kind" }
        while (true) {
            val now = System.currentTimeMillis()
            nowMs.longValue = now
            delay(MINUTE_MS - now % MINUTE_MS)
        }
    }

    private companion object {
        const val MINUTE_MS = 60_000L
    }
}
