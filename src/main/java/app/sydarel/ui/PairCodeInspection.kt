/*
 * The check behind the family screen's "link a PC by its code" field, once the typed text has
 * become an eight-character code: it asks the server which PC the code names (POST
 * /api/account/family/pair/inspect with the pairing body) and puts the PC found into pairing, so
 * the screen goes on to the approval step with the safety code. A failure goes to errorText as a
 * readable message; checking is cleared either way. The same flow as StringResources.updateCode,
 * for a caller that has built the body itself.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.PairingInfo2
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

object PairCodeInspection {
    @JvmStatic
    suspend fun inspect(
        model: FamilyViewModel,
        body: JsonObject,
        code: String?,
        pairing: MutableState<PairingInfo2?>,
        errorText: MutableState<String?>,
        checking: MutableState<Boolean>,
    ) {
        try {
            pairing.value = model.repository.inspectPair(body, code)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorText.value = StringResources.errorMessage(e)
        } finally {
            checking.value = false
        }
    }
}
