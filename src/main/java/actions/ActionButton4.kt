/*
 * The list of a routed action page (ScreenContentLambda2 variant 2, kind 3), read from what it
 * is handed, since no screen of the tree builds that variant now: the page title (a Localizer
 * key), the page's message (a notice such as a failure, when set), a loading line while working
 * is true, and one button row per entry of the entries state (each a route, titled by the
 * Localizer text of the same key); a tap hands the route to onRoute.
 */
package actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.strings.Localizer
import app.sydarel.ui.StringResources

class ActionButton4(
    val onRoute: (String) -> Any?,
    val title: String,
    val message: State<*>,
    val working: State<*>,
    val entries: State<*>,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        when (kind) {
            3 -> {
                list.item(contentType = "header") { StringResources.ScreenHeader(Localizer.localize(title), null, null) }
                (message.value as? String)?.let { text -> list.item(contentType = "message") { StringResources.NoticeBox(text, null) } }
                if (working.value == true) list.item(contentType = "loading") { StringResources.LoadingLine(Localizer.localize("loading"), null) }
                for (entry in (entries.value as? List<*>).orEmpty()) {
                    val route = entry?.toString() ?: continue
                    list.item(contentType = "action") {
                        StringResources.SettingsRow(null, Localizer.localize(route), null) { onRoute(route) }
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
