/*
 * The action button of a news card (its linkLabel): records the click with the news server
 * (best effort, in the background) and opens the item's link in a browser; without an app that
 * can open it the nw_no_browser text is shown. label, busyState and listState come from the card
 * and are kept with the action so it is rebuilt with them.
 */
package app.sydarel.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.family.NewsClient
import app.family.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(
    @JvmField val item: NewsItem,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val label: String,
    @JvmField val busyState: MutableState<*>,
    @JvmField val listState: MutableState<*>,
    @JvmField val newsClient: NewsClient,
) : () -> Unit {
    override fun invoke() {
        val id = item.id
        if (id != null) scope.launch { newsClient.markClicked(id) }
        val link = item.link
        if (link.isNullOrBlank()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            StringResources.showToast(context, tr("nw_no_browser"))
        }
    }
}
