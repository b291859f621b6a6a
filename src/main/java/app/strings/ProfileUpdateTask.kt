/*
 * The work behind the family screens' child-profile form (a name and an avatar key, "av"), run on
 * the screen's coroutine scope while loadingMessage shows "Saving…". kind 3 adds the child and
 * hands the child's pairing token (null on failure) to the screen's callback; kind 2 adds the
 * child for a PC waiting to be paired (details, the pairing the user is approving) and then
 * approves that pairing with the new child's token. FamilyViewModel does the requests and shows
 * their outcome; loadingMessage is cleared in every case.
 */
package app.strings

import androidx.compose.runtime.MutableState
import app.family.PairingInfo2
import app.norlano.sydarel.MainActivity
import app.sydarel.ui.FamilyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileUpdateTask private constructor(
    @JvmField val viewModel: FamilyViewModel,
    @JvmField val activity: MainActivity,
    @JvmField val details: PairingInfo2?,
    @JvmField val name: String,
    @JvmField val av: String,
    @JvmField val callback: ((String?) -> Unit)?,
    @JvmField val loadingMessage: MutableState<String?>,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Adds a child and passes its token to callback (kind 3). */
    constructor(
        viewModel: FamilyViewModel, activity: MainActivity, name: String, av: String,
        callback: (String?) -> Unit, loadingMessage: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int,
    ) : this(viewModel, activity, null, name, av, callback, loadingMessage, kind)

    /** Adds a child and pairs the PC of details with it (kind 2). */
    constructor(
        viewModel: FamilyViewModel, activity: MainActivity, details: PairingInfo2, name: String, av: String,
        loadingMessage: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int,
    ) : this(viewModel, activity, details, name, av, null, loadingMessage, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        loadingMessage.value = Localizer.localize("fa_saving")
        try {
            when (kind) {
                3 -> {
                    val token = viewModel.addChild(activity, name.trim(), av)
                    callback?.invoke(token)
                }
                2 -> {
                    val token = viewModel.addChild(activity, name.trim(), av) ?: return
                    viewModel.pairPartner(activity, details!!, token, name.trim())
                }
                else -> throw IllegalArgumentException("case $kind")
            }
        } finally {
            loadingMessage.value = null
        }
    }
}
