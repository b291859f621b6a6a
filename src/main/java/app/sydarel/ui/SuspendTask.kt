/*
 * Two coroutine bodies of the module dashboards (DashboardSectionsKt), picked by kind.
 * Kind 11 is the focus block's session clock, run as its LaunchedEffect keyed on the running
 * session: while a session runs it sets tick to the wall-clock time every second, so the elapsed
 * and remaining times on the card count; with no session it ends at once.
 * Kind 2 is the producer of the Quran radio block's station list (produceState): it loads the
 * public Quran catalog from the server and sets the state to the outcome, a kotlin.Result holding
 * the catalog or the failure, which the block shows as the station list or an error line.
 * The completion arguments are the null the callers pass for a body not yet started.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.ProduceStateScope
import app.family.QuranCatalogApi
import app.strings.AppContext
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

class SuspendTask private constructor(
    private val kind: Int,
    private val session: JsonObject?,
    private val tick: MutableLongState?,
) : suspend (Any?) -> Unit {

    /** Kind 11: the session clock. */
    constructor(session: JsonObject?, tick: MutableLongState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, session, tick)

    /** Kind 2: the radio catalog producer. */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(kind, null, null)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            11 -> {
                if (session == null) return
                val clock = tick ?: return
                while (true) {
                    clock.longValue = System.currentTimeMillis()
                    delay(1_000L)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = scope as ProduceStateScope<Any?>
                state.value = runCatching { QuranCatalogApi.fetchCatalog(AppContext.apiClient()) }
            }
            else -> throw IllegalArgumentException("no task of kind $kind")
        }
    }
}
