/*
 * Runs one error-list task chosen by variant; most variants hand a numbered task to the view
 * model.
 */
package app.sydarel.ui

import app.strings.AppContext
import app.strings.SuspendTaskLambda

internal class ClearErrorsCoroutine(
    val variant: Int,
    val viewModel: ResultPublisher,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.runAndPublish(SuspendTaskLambda(1, null, 5) as suspend () -> Any?)
            // Deletes the account's errors on the server and empties the list only after that
            // succeeds; a failure stores its text and keeps the list.
            1 -> try {
                val api = AppContext.apiClient()
                api.request("DELETE", "/api/account/errors", null)
                viewModel.valueState.value = emptyList<Any>()
            } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (e: Exception) {
                viewModel.errorState.value = StringResources.errorText(e)
            }
            2 -> viewModel.runAndPublish(SuspendTaskLambda(1, null, 6) as suspend () -> Any?)
            3 -> viewModel.runAndPublish(SuspendTaskLambda(1, null, 7) as suspend () -> Any?)
            else -> viewModel.runAndPublish(SuspendTaskLambda(1, null, 8) as suspend () -> Any?)
        }
    }
}
