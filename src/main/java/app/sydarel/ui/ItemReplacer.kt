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
        items = newItems
        busyState.value = request
        // The finally clears the slot even if the wait is cancelled.
        return try { request.await() } finally { busyState.value = null }
    }
}
