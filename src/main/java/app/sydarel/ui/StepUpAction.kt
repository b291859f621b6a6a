/*
 * The passkey button of the step-up check (AccessScreen kind 0, built with kind 6): raises the
 * busy flag, clears the message and runs the passkey step-up (ServerApi.
 * verifyPasskeyAfterTrustedTime: options, the system passkey prompt, the signed assertion). A
 * passed check completes the waiting request with true; a refused one or a failure leaves its
 * text in the message. The busy flag drops once it ends.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.ServerApi
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.ui.ActivityHost
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StepUpAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val message: MutableState<Any?>,
    @JvmField val activity: MainActivity,
    @JvmField val job: CompletableDeferred<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 6) throw IllegalArgumentException("case $kind")
        busy.value = true
        message.value = null
        scope.launch {
            try {
                if (ServerApi(AppContext.apiClient()).verifyPasskeyAfterTrustedTime(ActivityHost(activity))) {
                    job.complete(true)
                } else {
                    message.value = tr("su_cancelled")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = StringResources.knownErrorMessage(e) ?: StringResources.errorMessage(e)
            } finally {
                busy.value = false
            }
        }
    }
}
