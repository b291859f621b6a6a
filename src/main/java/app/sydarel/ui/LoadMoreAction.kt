/*
 * The "more" button under the family's activity list (ComposableScreen kind 0, action kind 1).
 * On the screen's scope it loads the next page of older family events, those before the last one
 * shown ([shown], newest first), through the view model's server API, and puts the shown events
 * plus the new page into eventsState. loadingState is true while the page loads; when a page
 * comes back shorter than asked for there is nothing older, and moreState becomes false (the
 * button goes away). A failure goes to the view model's status line.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.FamilyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadMoreAction(
    val scope: CoroutineScope,
    val model: FamilyViewModel,
    val shown: List<*>,
    val eventsState: MutableState<*>,
    val loadingState: MutableState<*>,
    val moreState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val loading = loadingState as MutableState<Any?>
                if (loading.value == true) return
                val before = (shown.lastOrNull() as? FamilyEvent)?.eventId
                loading.value = true
                scope.launch {
                    try {
                        val page = model.repository.fetchEvents(before, PAGE)
                        @Suppress("UNCHECKED_CAST")
                        (eventsState as MutableState<Any?>).value = shown + page
                        @Suppress("UNCHECKED_CAST")
                        (moreState as MutableState<Any?>).value = page.size >= PAGE
                    } catch (e: Exception) {
                        model.showError(e)
                    } finally {
                        loading.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }

    private companion object {
        const val PAGE = 40
    }
}
