/*
 * The continue button of the onboarding step that picks where alerts go (ScreenContentLambda2's
 * channel step, kind 0): on the screen's scope it saves the chosen channel ("app" or "telegram")
 * as the notification preferences' channel (AccountRepository.update), then onDone moves on.
 * working is true meanwhile (the step's buttons are disabled); a failure goes to error and the
 * step stays.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.network.JsonHelper
import app.strings.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelSaveAction(
    val scope: CoroutineScope,
    val working: MutableState<Boolean>,
    val error: MutableState<String?>,
    val onDone: () -> Any?,
    val channel: MutableState<String?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (working.value) return
                working.value = true
                error.value = null
                scope.launch {
                    val saved = try {
                        AppContext.accountRepository().update(JsonHelper.jsonObjectOf("channel" to (channel.value ?: "app")))
                        true
                    } catch (e: Exception) {
                        error.value = StringResources.errorMessage(e)
                        false
                    } finally {
                        working.value = false
                    }
                    if (saved) onDone()
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
