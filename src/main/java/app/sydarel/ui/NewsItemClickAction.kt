/*
 * A tap on a news card (ScreenLambda case 3). The tapped card opens (its id goes into the
 * selected-id state); tapping the open card again closes it. Opening an unread item also marks
 * it read with the news server (NewsClient.markRead, in the background; a failure leaves it
 * unread and is not shown). openState and listState come from the card (which hands them on to
 * its link button) and are kept with the action so it is rebuilt with them.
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
    @JvmField val openState: MutableState<*>,
    @JvmField val listState: MutableState<*>,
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
                } catch (e: Exception) {
                    // Marking read is best effort; the item stays unread on the server.
                }
            }
        }
    }
}
