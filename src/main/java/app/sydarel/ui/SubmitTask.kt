/*
 * The coroutine an owner key's remove button starts (PdfExportAction kind 0): the tree's
 * removeOwnerKey (SecureActionCoroutine) with the captured activity, confirmation text, key row,
 * list applier and owner-key API, and the screen's states: the current owner key id, the removed
 * and failed messages, the list's reload counter and the busy flag it clears.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.family.OwnerKeyApi
import app.family.OwnerKeyRow
import app.norlano.sydarel.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SubmitTask(
    private val activity: MainActivity,
    private val prompt: String,
    private val row: OwnerKeyRow,
    private val applier: ItemReplacer,
    private val api: OwnerKeyApi,
    private val currentOwnerId: MutableState<String?>,
    private val removedState: MutableState<String?>,
    private val refreshCounter: MutableIntState,
    private val failedState: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        removeOwnerKey(activity, row, api, applier, prompt, currentOwnerId, removedState, failedState, refreshCounter, busyState)
}
