/*
 * A tap on a news card (ScreenLambda case 3). The tapped card opens (its id goes into the
 * selected-id state); tapping the open card again closes it. Opening an unread item also marks
 * it read with the news server (NewsClient.markRead, in the background); once marked, the list
 * holds its read copy (NewsItem.copyAsRead) and the unread count drops by one. A failure leaves
 * it unread and is not shown.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.NewsClient
import app.family.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewsItemClickAction(
    @JvmField val active: Boolean,
    @JvmField val item: NewsItem,
    @JvmField val selectedState: MutableState<String?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val newsState: MutableState<*>,
    @JvmField val unreadState: MutableState<*>,
    @JvmField val newsClient: NewsClient,
) : () -> Unit {
    override fun invoke() {
        if (active) {
            selectedState.value = null
            return
        }
        val id = item.id
        selectedState.value = id
        if (id != null && !item.read) {
            scope.launch {
                try {
                    newsClient.markRead(listOf(id))
                    @Suppress("UNCHECKED_CAST")
                    (newsState as MutableState<Any?>).value = (newsState.value as List<*>?)?.map { if (it == item) NewsItem.copyAsRead(item) else it }
                    @Suppress("UNCHECKED_CAST")
                    (unreadState as MutableState<Int>).value = maxOf(0, (unreadState.value as Int) - 1)
                } catch (e: Exception) {
                    // Marking read is best effort; the item stays unread on the server.
                }
            }
        }
    }
}
