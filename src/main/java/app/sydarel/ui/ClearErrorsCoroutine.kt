/*
 * Runs one error-list task chosen by variant; most variants hand a numbered task to the view
 * model.
 */
package app.sydarel.ui

import app.strings.AppContext
import app.strings.SuspendTaskLambda

internal class ClearErrorsCoroutine(
    val variant: Int,
    val viewModel: ErrorViewModel,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.runTask(SuspendTaskLambda(1, 5))
            // Deletes the account's errors on the server and empties the list only after that
            // succeeds; a failure stores its text and keeps the list.
            1 -> try {
                val api = AppContext.api()
                api.request("DELETE", "/api/account/errors", null)
                viewModel.valueState.value = emptyList()
            } catch (e: Exception) {
                viewModel.errorState.value = StringResources.errorText(e)
            }
            2 -> viewModel.runTask(SuspendTaskLambda(1, 6))
            3 -> viewModel.runTask(SuspendTaskLambda(1, 7))
            else -> viewModel.runTask(SuspendTaskLambda(1, 8))
        }
    }
}
