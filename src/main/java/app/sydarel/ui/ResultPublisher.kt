/*
 * Runs a suspending block and writes its result or an error message into two Compose states.
 */
package app.sydarel.ui

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException

class ResultPublisher {
    val valueState = mutableStateOf<Any?>(null)
    val errorState = mutableStateOf<String?>(null)

    suspend fun runAndPublish(block: suspend () -> Any?) {
        // A failure keeps the previous value but replaces the cleared error.
        errorState.value = null
        try {
            valueState.value = block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = StringResources.errorMessage(e)
        }
    }
}
