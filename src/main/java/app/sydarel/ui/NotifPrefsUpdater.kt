/*
 * The change handlers of the notification settings card (ScreenContentLambda2 variant 5), one per
 * kind: 0 the delivery channel picked ("app", "telegram" or "both"), 1 the switch that also sends
 * security alerts over the other channel, 2 the switch for alerts when a PC changes. Each sends
 * only the changed field (PUT /api/account/notifications/prefs through
 * AccountRepository.update) and puts the preferences the server keeps into prefsState. While the
 * request runs, working is true (the card's controls are disabled); a failure goes to error.
 * savePrefs is the request itself, shared with the per-kind rows (MainListContent).
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.NotifPrefs
import app.network.JsonHelper
import app.strings.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class NotifPrefsUpdater(
    val prefs: NotifPrefs,
    val scope: CoroutineScope,
    val prefsState: MutableState<NotifPrefs?>,
    val working: MutableState<Boolean>,
    val error: MutableState<String?>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val body = when (kind) {
            0 -> JsonHelper.jsonObjectOf("channel" to (value as String))
            1 -> JsonHelper.jsonObjectOf("securityBoth" to (value as Boolean))
            2 -> JsonHelper.jsonObjectOf("deviceChange" to (value as Boolean))
            else -> throw IllegalArgumentException("case $kind")
        }
        savePrefs(scope, body, prefsState, working, error)
    }
}

/**
 * Sends [body] as a change of the notification preferences on [scope]; the preferences that come
 * back replace [prefsState]. A second change while one is being sent is ignored.
 */
fun savePrefs(
    scope: CoroutineScope,
    body: JsonObject,
    prefsState: MutableState<NotifPrefs?>,
    working: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    if (working.value) return
    working.value = true
    error.value = null
    scope.launch {
        try {
            prefsState.value = AppContext.accountRepository().update(body)
        } catch (e: Exception) {
            error.value = StringResources.errorMessage(e)
        } finally {
            working.value = false
        }
    }
}
