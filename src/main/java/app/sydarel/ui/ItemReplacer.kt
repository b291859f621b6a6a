/*
 * Holds a list and a Compose state slot that publishes a pending Boolean request for the UI to
 * answer.
 */
package app.sydarel.ui

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

internal class ItemReplacer {
    val busyState = mutableStateOf<CompletableDeferred<Boolean>?>(null)
    var items: List<Any> = emptyList()

    // Suspends until the published request is completed by its observer.
    suspend fun replaceItems(newItems: List<Any>): Boolean {
        val request = CompletableDeferred<Boolean>()
        busyState.value?.complete(false)
        busyState.value = request
        // The finally clears the slot, if it still holds this request, even if the wait is cancelled.
        return try {
            request.await().also { if (it) items = newItems }
        } finally {
            if (busyState.value === request) busyState.value = null
        }
    }
}
