package app.widget

import android.content.Context
import app.family.DeviceInfo
import app.norlano.sydarel.widget.LockWidgetProvider
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Keeps what the home-screen widgets show in the "widget" preferences: the account's PCs (id and
 * name) and the prayer-times data of a profile; saving either redraws the lock widget, whose
 * second line names the next prayer.
 */
object WidgetUpdater {
    private const val PREFS = "widget"

    @JvmStatic
    fun saveDevices(context: Context, devices: List<DeviceInfo>) {
        val list = JsonArray(devices.map { JsonObject(mapOf("id" to JsonPrimitive(it.id), "name" to JsonPrimitive(it.name))) })
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("devices", list.toString()).apply()
        LockWidgetProvider.refresh(context)
    }

    @JvmStatic
    fun savePrayerState(context: Context, profileId: String, data: JsonObject) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("prayer_profile", profileId).putString("prayer", data.toString()).apply()
        LockWidgetProvider.refresh(context)
    }
}
