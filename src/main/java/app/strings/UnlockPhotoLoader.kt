/*
 * Adds the PC's photo of the person at the screen to an unlock-request notification. Notifications
 * posts the text notification first and then starts this on the IO dispatcher with the same
 * notification id. The PC uploads what it caught as intruder media; the newest photo of that PC
 * (GET /api/account/intruder-media, then .../intruder-media/{id}/file) is decoded and the
 * notification is posted again under the same id with the picture, so it replaces the text-only
 * one. No photo, a failed download or bytes that are no image leave the text notification as it
 * is. Nothing is done once the notification is gone from the shade (answered or dismissed).
 */
package app.strings

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import app.family.AccountSecurityRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class UnlockPhotoLoader(
    private val deviceId: String,
    private val requestKey: String,
    private val context: Context,
    private val frame: JsonObject,
    private val notificationId: Int,
    private val deviceName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = AppContext.apiClient()
        val photo = try {
            AccountSecurityRepository.fetchIntruderMedia(api)
                .filter { it.kind == "photo" && it.deviceId == deviceId }
                .maxByOrNull { it.takenAt ?: "" }
        } catch (e: Exception) {
            null
        } ?: return
        val bitmap = try {
            val bytes = api.fetchBytes(AccountSecurityRepository.intruderMediaFileUrl(photo.id))
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        } ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager != null && manager.activeNotifications.none { it.id == notificationId }) return
        val builder = Notifications.buildUnlockNotification(context, frame, deviceName, requestKey, notificationId, bitmap)
        Notifications.postNotification(context, "unlock_req", frame, requestKey, notificationId, builder)
    }
}
