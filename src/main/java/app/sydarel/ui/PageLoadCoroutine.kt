/*
 * Runs one of five screen-loading routines as a suspend function of a coroutine scope, chosen by
 * the integer kind fixed at construction. Each constructor fills only the states its routine
 * reads, and the branches take them with non-null assertions, so the kind must match the
 * constructor used. Each branch writes loaded data, or an error message from errorMessage, into
 * the caller's Compose states.
 */
package app.sydarel.ui

import app.sydarel.ui.StringResources.errorMessage
import androidx.compose.runtime.MutableState
import app.strings.AppContext
import app.strings.Localizer
import app.usage.UsageTracker
import kotlinx.coroutines.CoroutineScope
/* imports of kinds 0, 2 and 3, whose loaders are not in the tree, see README
import app.sydarel.ui.StringResources.setLoading
import app.sydarel.api.ListLoader
import app.sydarel.core.AppGraph
import app.sydarel.tasks.FetchTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
*/

/**
 * Several screen-loading coroutines sharing one class; [kind] selects which one runs
 * and how the held states are used.
 */
class PageLoadCoroutine private constructor(
    private val kind: Int,
    private val textState: MutableState<Any?>?,
    private val firstState: MutableState<Any?>?,
    private val lastState: MutableState<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always runs kind 2, which treats the states as text, error message and loading flag.
     */
    constructor(
        textState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        lastState: MutableState<Any?>
    ) : this(2, textState, firstState, lastState)

    /**
     * Fits kinds 0, 1 and 3, which read only these two states; any kind above 3 reads only
     * lastState.
     */
    constructor(
        firstState: MutableState<Any?>,
        lastState: MutableState<Any?>,
        kind: Int
    ) : this(kind, null, firstState, lastState)

    /**
     * Kind 4 falls to the else branch, which uses only lastState.
     */
    constructor(lastState: MutableState<Any?>) : this(4, null, null, lastState)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            /* kind 0 loads a list through ListLoader and AppGraph, neither in the tree, see README
            0 -> {
                val error = firstState!!
                val data = lastState!!
                // Clearing first hides a message from an earlier attempt while this load runs.
                error.value = null
                try {
                    data.value = ListLoader.load(AppGraph.clientConfig())
                } catch (e: Exception) {
                    error.value = errorMessage(e)
                }
            }
            */
            0 -> throw IllegalStateException("kind " + kind)
            1 -> {
                val error = firstState!!
                val data = lastState!!
                error.value = null
                try {
                    data.value = AppContext.accountRepository().getNotificationPrefs()
                } catch (e: Exception) {
                    // The localized failure text and the exception message are joined by one
                    // space.
                    error.value = Localizer.localize("np_load_failed") + " " + errorMessage(e)
                }
            }
            /* kinds 2 and 3 run FetchTask, ResultCache and AppGraph's client, none in the tree, see README
            2 -> {
                val loading = lastState!!
                try {
                    val (bytes, text) = withContext(Dispatchers.IO, FetchTask(2, null, 7))
                    // The cache is filled before the text state changes, so observers of the text
                    // find matching cached values.
                    ResultCache.bytes = bytes
                    ResultCache.text = text
                    textState!!.value = text
                } catch (e: Exception) {
                    firstState!!.value = errorMessage(e)
                } finally {
                    // Runs on success and failure alike, so the loading flag is always cleared.
                    setLoading(loading, false)
                }
            }
            3 -> {
                val details = firstState!!
                val error = lastState!!
                try {
                    details.value = AppGraph.apiClient().loadDetails()
                    // Unlike kinds 0 and 1, the error is cleared only after a successful load.
                    error.value = null
                } catch (e: Exception) {
                    // Keep already loaded details; only report when nothing is shown yet.
                    if (details.value == null) {
                        error.value = errorMessage(e)
                    }
                }
            }
            */
            2, 3 -> throw IllegalStateException("kind " + kind)
            else -> {
                val flag = lastState!!
                // Tracked before loading, so it is recorded even when the load fails.
                UsageTracker.recordFeature("settings.open")
                // A failed load leaves the flag unset (null).
                val enabled: Boolean? = try {
                    app.family.AccountClient(AppContext.apiClient()).getPasswordStatus().first
                } catch (e: Exception) {
                    null
                }
                flag.value = enabled
            }
        }
    }
}
