/*
 * Holds the security monitor's feed tab: the selected group filter (one of "all", "attempts",
 * "tamper", "account"), the feed rows loaded so far, the cursor of the next page, a loading flag
 * and the last error text. applyFilter with reset reloads the feed from its first page for the
 * group; without reset it appends the next page, and does nothing once the server has no further
 * page. Rows are merged by id, so a row that appears on two pages is shown once.
 */
package app.sydarel.ui

import androidx.compose.runtime.mutableStateOf
import app.family.AccountSecurityRepository
import app.family.FeedItem
import app.strings.AppContext

/** View model of the security monitor's feed tab. */
class FilterViewModel {
    /** The selected group; "all" sends no group filter. */
    @JvmField val filterState = mutableStateOf("all")
    @JvmField val items = mutableStateOf<List<FeedItem>>(emptyList())
    /** Cursor of the next page; null once the last page is loaded. */
    @JvmField val nextCursor = mutableStateOf<String?>(null)
    @JvmField val loading = mutableStateOf(false)
    @JvmField val errorState = mutableStateOf<String?>(null)
    /** Incremented by each load; only the latest load may apply its result. */
    private var loadGeneration = 0

    /**
     * Loads the feed for [group]. With [reset] the rows are replaced by the first page; otherwise
     * the next page is appended, and nothing is requested when there is no next page or a load is
     * already running. A failure keeps the rows and sets errorState.
     */
    suspend fun applyFilter(group: String, reset: Boolean) {
        if (loading.value && !reset) return
        val cursor = if (reset) null else (nextCursor.value ?: return)
        filterState.value = group
        val generation = ++loadGeneration
        loading.value = true
        errorState.value = null
        try {
            val page = AccountSecurityRepository.fetchSecurityFeed(AppContext.apiClient(), group, cursor)
            // A reply for a group that is no longer selected, or superseded by a newer load, is dropped.
            if (generation != loadGeneration || filterState.value != group) return
            items.value = if (reset) page.items
            else AccountSecurityRepository.distinctById(items.value, page.items)
            nextCursor.value = page.nextCursor?.ifEmpty { null }
        } catch (e: Exception) {
            if (generation == loadGeneration) errorState.value = StringResources.errorMessage(e)
        } finally {
            if (generation == loadGeneration) loading.value = false
        }
    }
}
