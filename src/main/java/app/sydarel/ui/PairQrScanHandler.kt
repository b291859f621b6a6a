/*
 * What the family screen's QR scanner does with a scanned text (PairingContent, both layouts): a
 * child's PC shows its pairing as "#pair=<pair id>.<token>[.<safety code>]"
 * (InviteLinkPatterns.pairPattern). Anything else shows fa_qr_bad in the status line. A pairing
 * QR closes the scanner (entering), clears the status line, sets checking and asks the server
 * which PC it names (PairCodeInspection.inspect with the pair id and token); the PC found goes to
 * pairing, the approval step then compares the safety code carried by the QR. The two
 * constructors take the same values in the two orders the layouts pass them.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.InviteLinkPatterns
import app.family.PairingInfo2
import app.family.ServerApi
import app.pairing.PairCode
import app.strings.Localizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PairQrScanHandler private constructor(
    private val model: FamilyViewModel,
    private val entering: MutableState<Any?>,
    private val errorText: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val checking: MutableState<Any?>,
    private val pairing: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") order: Int,
) : (String) -> Unit {

    /** The code layout's order. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        model: FamilyViewModel, entering: MutableState<*>, errorText: MutableState<*>, scope: CoroutineScope,
        checking: MutableState<*>, pairing: MutableState<*>,
    ) : this(model, entering as MutableState<Any?>, errorText as MutableState<Any?>, scope,
        checking as MutableState<Any?>, pairing as MutableState<Any?>, 0)

    /** The link layout's order. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        entering: MutableState<*>, scope: CoroutineScope, errorText: MutableState<*>, checking: MutableState<*>,
        model: FamilyViewModel, pairing: MutableState<*>,
    ) : this(model, entering as MutableState<Any?>, errorText as MutableState<Any?>, scope,
        checking as MutableState<Any?>, pairing as MutableState<Any?>, 1)

    override fun invoke(text: String) {
        val match = InviteLinkPatterns.pairPattern.find(text.trim())
        if (match == null) {
            errorText.value = Localizer.localize("fa_qr_bad")
            return
        }
        val pairId = match.groupValues[1]
        val token = match.groupValues[2]
        val safetyCode = match.groupValues[3]
        entering.value = false
        errorText.value = null
        checking.value = true
        val body = ServerApi.pairBody(null, PairCode(pairId, token))
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            PairCodeInspection.inspect(
                model, body, safetyCode.takeIf { it.isNotEmpty() }, pairing as MutableState<PairingInfo2?>,
                errorText as MutableState<String?>, checking as MutableState<Boolean>,
            )
        }
    }
}
