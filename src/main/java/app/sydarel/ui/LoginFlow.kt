/*
 * Saves the child rules form (PinSaveAction launches it once every check has passed). The PIN
 * part of the child's settings document becomes a fresh PBKDF2 record when a new PIN was typed
 * (StringSuspendLambda task 1, off the main thread), null (no PIN) when its removal was asked,
 * and stays as it was otherwise. The toggles, the limit choice and the schedule rules are merged
 * into the child's current document by ScreenContentLambda3 (kind 1) inside
 * FamilyViewModel.savePolicy, which saves it against the child's policy revision and reports the
 * outcome. Once saved, the PIN fields are cleared, the removal request is reset and onSaved runs.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.FamilyChild
import app.family.Rules
import app.family.StringSuspendLambda
import app.norlano.sydarel.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

/** A coroutine block (Java launches it through CoroutineLauncher); completion is unused. */
class LoginFlow(
    val setPin: Boolean,
    val viewModel: FamilyViewModel,
    val activity: MainActivity,
    val child: FamilyChild,
    val onSaved: () -> Any?,
    val pin: String,
    val removePinState: MutableState<Boolean>,
    val rulesState: MutableState<Rules>,
    val enabledState: MutableState<Boolean>,
    val safeSearchState: MutableState<Boolean>,
    val warnState: MutableState<Boolean>,
    val onLimitState: MutableState<String?>,
    val locationState: MutableState<Boolean>,
    val weeklyState: MutableState<Boolean>,
    val pinState: MutableState<String>,
    val confirmState: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pinRecord: JsonElement? = when {
            setPin -> withContext(Dispatchers.Default) {
                @Suppress("UNCHECKED_CAST")
                val hashPin = StringSuspendLambda(pin, null, 1) as suspend CoroutineScope.() -> Any?
                hashPin() as JsonObject
            }
            removePinState.value -> JsonNull
            else -> null
        }
        val policy = ScreenContentLambda3(
            pinRecord, rulesState.value, enabledState, safeSearchState, warnState, onLimitState, locationState, weeklyState,
        )
        @Suppress("UNCHECKED_CAST")
        val saved = viewModel.savePolicy(activity, child, policy as (JsonObject) -> JsonObject)
        if (saved) {
            pinState.value = ""
            confirmState.value = ""
            removePinState.value = false
            onSaved()
        }
    }
}
