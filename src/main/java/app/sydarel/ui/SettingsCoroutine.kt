/*
 * Runs settings actions as suspend calls against account, biometric and notification services,
 * reading and writing the MutableState holders the caller passes in. The notification path
 * compares two KindPref values and sends only what changed.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.MutableState

import app.strings.AppContext
import app.family.AccountClient
import app.family.KindPref
import app.family.NotifPrefs
import app.network.JsonHelper
import app.norlano.sydarel.MainActivity
import kotlinx.serialization.json.JsonObject

internal class SettingsCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {

    suspend fun runAccountClientChange(repository: AccountClient, currentPassword: String, newPassword: String) {
        repository.changePassword(currentPassword, newPassword)
    }

    /**
     * Returns true at once when biometrics are already on, without prompting; otherwise it prompts
     * only if the device can authenticate. It stores the outcome in biometricOn and its opposite
     * in wanted, so a failed or unavailable prompt sets wanted to true.
     */
    suspend fun runBiometricToggle(activity: MainActivity, biometricOn: MutableState<Boolean>, wanted: MutableState<Boolean>): Boolean {
        val current = biometricOn.value
        if (current) return true
        val canUse = StringResources.canAuthenticate(activity)
        val ok = if (canUse) StringResources.authenticate(activity, Localizer.localize("kv_title"), Localizer.localize("kv_auth"), true) else false
        biometricOn.value = ok
        wanted.value = !ok
        return ok
    }

    suspend fun runNotificationPrefs(key: String, current: KindPref, next: KindPref): Any? {
        val repository = AppContext.accountRepository()
        val nextSeverity = next.minSeverity
        // Only the fields that differ from the current preferences are sent
        val patch = buildMap<String, Any> {
            if (current.app != next.app) put("app", next.app)
            if (current.bot != next.bot) put("bot", next.bot)
            if (current.web != next.web) put("web", next.web)
            // A changed minSeverity is dropped unless it is one of NotifPrefs.LEVELS, so an
            // out-of-range value never reaches the request.
            if (current.minSeverity != nextSeverity && nextSeverity in NotifPrefs.LEVELS) put("minSeverity", nextSeverity)
        }
        // Example: if only app changes from true to false, this sends
        // {"kinds":{key:{"app":false}}}. With no changes, an empty JSON object is still sent
        // rather than skipping the call.
        val kinds = if (patch.isEmpty()) JsonObject(emptyMap()) else JsonHelper.jsonObjectOf("kinds" to mapOf(key to patch))
        return repository.update(kinds)
    }
}
