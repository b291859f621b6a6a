/*
 * The work SydaRelFcm does for a push "notice" (data {t:"notice", id, sev}) while the live
 * connection is not there to deliver the event itself. A push carries only the event's id and
 * severity, so the event is looked up in the account's security feed (first page) by that id; the
 * notification is then shown as the live stream would show it: recorded for the alerts list and
 * badge (AppContext.handleEvent) and posted by Notifications.handleMessage with the feed item's
 * title and PC, at the push's severity. A notice the feed no longer holds (or a failed lookup)
 * still gets a notification, with the app's name as title and push_generic as its text, so a
 * pushed alert is never lost. The device list is loaded again too, since a PC's state may have
 * changed with the event.
 */
package app.strings

import app.family.AccountSecurityRepository
import app.network.JsonHelper
import app.network.PushNotice
import app.norlano.sydarel.SydaRelFcm
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FcmSyncTask(
    private val service: SydaRelFcm,
    private val notice: PushNotice,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 1) { "no push task of kind $kind" }
        if (!AppContext.isSignedIn()) return
        val item = try {
            AccountSecurityRepository.fetchSecurityFeed(AppContext.apiClient(), "all", null).items.firstOrNull { it.id == notice.id }
        } catch (e: Exception) {
            null
        }
        val alert = if (item != null) {
            JsonHelper.jsonObjectOf(
                "title" to Localizer.localize(item.titleKey),
                "text" to (item.caption ?: ""),
                "severity" to notice.severity,
            )
        } else {
            JsonHelper.jsonObjectOf("text" to Localizer.localize("push_generic"), "severity" to notice.severity)
        }
        val frame = JsonHelper.jsonObjectOf(
            "t" to "alert",
            "id" to notice.id,
            "deviceId" to item?.deviceId,
            "deviceName" to item?.deviceName,
            "alert" to alert,
        )
        AppContext.handleEvent(frame)
        Notifications.handleMessage(service, frame)
        AppContext.refreshDevices()
    }
}
