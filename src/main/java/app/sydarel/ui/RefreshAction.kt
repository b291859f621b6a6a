/*
 * Two small button actions, told apart by kind. Kind 21 (the permission page's refresh button)
 * bumps the reload counter, which restarts the page's loading effect. Kind 5 is the news feed's
 * "mark all read" button, shown while the unread count is above zero: on the screen's scope it
 * marks every item read (NewsClient.markAllRead) and takes the unread count the server reports
 * (0 when it reports none); working is true meanwhile, and a failure goes to the message state.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.family.NewsClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAction private constructor(private val kind: Int) : () -> Unit {
    private var reloadKey: MutableIntState? = null
    private var scope: CoroutineScope? = null
    private var working: MutableState<Boolean>? = null
    private var unreadCount: MutableIntState? = null
    private var newsClient: NewsClient? = null
    private var message: MutableState<String?>? = null

    constructor(reloadKey: MutableIntState, kind: Int) : this(kind) {
        this.reloadKey = reloadKey
    }

    @Suppress("UNCHECKED_CAST")
    constructor(
        scope: CoroutineScope,
        working: MutableState<*>,
        unreadCount: MutableIntState,
        newsClient: NewsClient,
        message: MutableState<*>,
        kind: Int,
    ) : this(kind) {
        this.scope = scope
        this.working = working as MutableState<Boolean>
        this.unreadCount = unreadCount
        this.newsClient = newsClient
        this.message = message as MutableState<String?>
    }

    override fun invoke() {
        when (kind) {
            21 -> reloadKey!!.intValue += 1
            5 -> {
                val working = working!!
                if (working.value) return
                working.value = true
                message!!.value = null
                scope!!.launch {
                    try {
                        unreadCount!!.intValue = newsClient!!.markAllRead() ?: 0
                    } catch (e: Exception) {
                        message!!.value = StringResources.errorMessage(e)
                    } finally {
                        working.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
