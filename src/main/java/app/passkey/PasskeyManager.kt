/*
 * Suspending forms of the platform credential manager's two calls the passkey code needs beyond
 * PasskeyClient: getCredential runs a prepared GetCredentialRequest from an activity and resumes
 * with the platform's response (errors become ApiException through CredentialOutcomeReceiver, as
 * for PasskeyClient), and clearCredential tells every credential provider to forget the app's
 * sign-in state (on sign-out). Cancelling the coroutine cancels the platform call.
 */
package app.passkey

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.Build
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import app.network.ApiException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class PasskeyManager(private val manager: CredentialManager) {

    @Suppress("UNCHECKED_CAST")
    suspend fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        signal: CancellationSignal?,
        executor: Executor,
    ): GetCredentialResponse = suspendCancellableCoroutine { cont ->
        val cancellationSignal = signal ?: CancellationSignal()
        cont.invokeOnCancellation { cancellationSignal.cancel() }
        manager.getCredential(
            context,
            request,
            cancellationSignal,
            executor,
            CredentialOutcomeReceiver(cont, 1) as OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
        )
    }

    suspend fun clearCredential(request: ClearCredentialStateRequest, executor: Executor) {
        suspendCancellableCoroutine<Unit> { cont ->
            val cancellationSignal = CancellationSignal()
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            manager.clearCredentialState(
                request,
                cancellationSignal,
                executor,
                object : OutcomeReceiver<Void?, ClearCredentialStateException> {
                    override fun onResult(result: Void?) {
                        if (cont.isActive) cont.resume(Unit)
                    }

                    override fun onError(error: ClearCredentialStateException) {
                        if (cont.isActive) cont.resumeWithException(ApiException(0, "pk_failed", error.type, null))
                    }
                },
            )
        }
    }
}
