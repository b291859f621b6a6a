/*
 * The two writes of the family settings card's name field, run as a launched block. Kind 0 is the
 * create button of the empty family screen (fa_create): it creates a family with the typed name
 * through FamilyViewModel.createFamily, which raises busy, wraps a fresh family key under the
 * stored account key, announces fa_created and refreshes. Kind 1 is the save button that appears
 * when the edited name differs from the stored one: it renames the family (PATCH
 * /api/account/family {name}) through FamilyViewModel.runAndAnnounce, which announces fa_saved
 * and refreshes, so the card shows the stored name again. The name is sent trimmed; a family's
 * name is optional.
 * The class is the launch block itself: a (CoroutineScope, Continuation) function, as a compiled
 * suspend lambda is, so Java callers hand it straight to the launch adapters.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.network.JsonHelper
import app.norlano.sydarel.MainActivity
import app.strings.Localizer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [name] holds the text field's value. [continuation] is the merged lambda's slot for the
 * coroutine it runs in: callers pass null, the coroutine comes with each call.
 */
class ActivityTask(
    private val viewModel: FamilyViewModel,
    private val activity: MainActivity,
    private val name: MutableState<*>,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val typed = (name.value as? String).orEmpty().trim()
        when (kind) {
            0 -> viewModel.createFamily(activity, typed)
            else -> viewModel.runAndAnnounce(activity, Localizer.localize("fa_saved")) {
                viewModel.repository.api.send("PATCH", "/api/account/family", JsonHelper.jsonObjectOf("name" to typed))
            }
        }
    }
}
