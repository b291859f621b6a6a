/*
 * Suspending helpers that are each meant to run in a coroutine. The account helpers call the
 * server first and then update local state such as a list, a refresh counter or an error holder.
 * They report failures by writing a message into state rather than throwing. The Compose helpers
 * turn snapshot state or interaction streams into ongoing collections that last until their scope
 * is cancelled.
 */
package app.sydarel.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
/*
import androidx.compose.foundation.TapIndicationDelay
*/
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import app.family.AccountSecurityRepository
import app.family.IntruderItem
import app.icons.Icons
import app.json.getInt
import app.network.jsonObjectOf
import app.remote.RemoteUtils
import app.norlano.sydarel.MainActivity
import app.strings.Localizer
import app.strings.AppContext
import app.ui.compose.ConfirmDialogState
import app.ui.compose.ModuleViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/** Deletes one intruder media item on the server, then its local [file], and drops it from the
 *  list. Any failure is reported via [ResultPublisher.errorState]. */
suspend fun ResultPublisher.deleteIntruderMedia(item: IntruderItem, file: File) {
    try {
        val id = item.id
        // A non-matching id makes require throw, which the catch below turns into an error message
        // without any request being sent.
        require(AccountSecurityRepository.imageIdPattern.matches(id))
        AppContext.apiClient().request("DELETE", "/api/account/intruder-media/$id", null)
    } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (e: Exception) { errorState.value = StringResources.errorMessage(e); return }
    try {
        file.delete()
        // A null list stays null; otherwise every entry with the same id is dropped.
        valueState.value = (valueState.value as List<IntruderItem>?)?.filterNot { it.id == item.id }
    } catch (e: Exception) { errorState.value = StringResources.errorMessage(e) }
}

/** Revokes all sessions (keeping the current one) once the user confirms. Success shows the revoked
 *  count and bumps [refresh] so the list reloads; a failure is reported via [error]. */
suspend fun MainActivity.revokeAllSessions(refresh: MutableState<Int>, error: MutableState<Any?>) {
    // If the dialog is declined, nothing is sent and no state changes.
    if (!StringResources.confirmDialog(this, Localizer.localize("se_all_title"), actionLabel = null, danger = true)) return
    try {
        val res = AppContext.accountRepository().client.request("POST", "/api/account/sessions/revoke-all",
            jsonObjectOf("keepCurrent" to true))
        // A reply without "revoked" is shown as 0; for example, revoked = 3 turns "{n}" into "3".
        val revoked = res.getInt("revoked") ?: 0
        StringResources.showMessage(this, Localizer.localize("se_all_done").replace("{n}", revoked.toString()))
        refresh.value++
    } catch (e: kotlinx.coroutines.CancellationException) { throw e } catch (e: Exception) { error.value = StringResources.errorMessage(e) }
}

/** Runs the module's sync flow for [confirm] in [activity]. */
suspend fun ModuleViewModel.syncModuleItem(confirm: ConfirmDialogState, activity: MainActivity) = syncItem(confirm, activity)

/**
 * The three jobs above as one launch block, picked by the kind number the callers pass (the numbers
 * the merged class gave them); the three values come in the order each caller gives them:
 * kind 0 deletes an intruder media item (item, its local file, the publisher of the list),
 * kind 1 revokes all other sessions (activity, refresh counter, error holder),
 * kind 2 runs a module's sync flow (view model, confirm dialog state, activity).
 * [continuation] is the merged lambda's slot for the coroutine it runs in: callers pass null.
 */
class SecurityActionJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (third as ResultPublisher).deleteIntruderMedia(first as IntruderItem, second as File)
            1 -> (first as MainActivity).revokeAllSessions(second as MutableState<Int>, third as MutableState<Any?>)
            2 -> (first as ModuleViewModel).syncModuleItem(second as ConfirmDialogState, third as MainActivity)
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}

/** Sends a lock command to [module], waits for its result (or the offline queue) and toasts the
 *  outcome, then refreshes the session. */
suspend fun lockWireguard(ctx: Context, module: String, n: String) {
    // The whole try expression yields the toast text, so every branch and the network failure
    // produce exactly one message.
    val replyMsg = try {
        val repo = AppContext.accountRepository()
        val id = repo.fetchWithEmptyParams(module, "lock")
        val wait = repo.fetchWithDefaults(module, id, 25_000)
        // A null wait result is reported as queued offline rather than as a failure.
        if (wait == null) {
            Localizer.localize("queued_offline")
        } else if (wait.ok != false && wait.status == "acked") {
            "\u2713 " + Localizer.localize("wg_locked").replace("{n}", n)
        } else {
            // If refusalMessage has no text for this code, the generic lock-failed message is
            // used.
            val code = Icons.resultLabel(wait.row, wait.result, wait.status)
            "\u2716 " + (RemoteUtils.refusalMessage(code) { key -> Localizer.localize(key as String) } ?: Localizer.localize("res_lock_failed"))
        }
    } catch (e: Exception) { "\u2716 " + Localizer.localize("err_network") }
    // The toast and the session refresh run after every outcome, including errors.
    Toast.makeText(ctx, replyMsg, Toast.LENGTH_LONG).show()
    AppContext.refreshDevices()
}

/** Feeds each snapshot change of [transition]'s target into [latest] and the produced value. */
suspend fun <S> ProduceStateScope<S>.followTargetState(transition: Transition<S>, latest: MutableState<S>) {
    // snapshotFlow emits only when the target actually changes, and collect keeps suspending until
    // the scope is cancelled.
    snapshotFlow { transition.targetState }.collect { target ->
        latest.value = target
        value = target
    }
}

/** Animates [animatable] towards every new value of [state], each in its own job of this scope. */
suspend fun CoroutineScope.animateToEachValue(state: State<Float>, animatable: Animatable<Float, AnimationVector1D>) {
    // Each target starts a new job without waiting for the previous one, and a new animateTo on
    // the same Animatable cancels the animation still running.
    snapshotFlow { state.value }.collect { target ->
        launch { animatable.animateTo(target) }
    }
}

/* syncComposedTargetState and emitDelayedPress copy internals of Compose animation and foundation
   (SeekableTransitionState, clickable) that the real libraries hold and run themselves; nothing in
   the app calls them. They stay here as written, out of the build (see README).
/** Starts observing the seekable state's total duration, then publishes its target state as composed
 *  and resumes whoever waits for that composition. */
suspend fun <S> syncComposedTargetState(transitionState: TransitionState<S>) {
    // The cast throws if the state is not seekable.
    val seekable = transitionState as SeekableTransitionState<S>
    seekable.observeTotalDuration()
    // Under the lock, the composed target is set, any waiter is resumed with it, and the
    // continuation is cleared, so it is resumed at most once.
    seekable.compositionContinuationMutex.withLock {
        seekable.composedTargetState = seekable.targetState
        seekable.compositionContinuation?.resume(seekable.targetState)
        seekable.compositionContinuation = null
    }
}
*/

/** Seeks the back transition to [progress] towards the entry below the top of [backStack]. */
suspend fun seekToPreviousEntry(
    transitionState: SeekableTransitionState<NavBackStackEntry>,
    backStack: State<List<NavBackStackEntry>>,
    progress: FloatState,
) {
    // At least two entries are required; with fewer, this index is out of range and throws.
    val previousEntry = backStack.value[backStack.value.size - 2]
    transitionState.seekTo(progress.floatValue, previousEntry)
}

/*
/** Emits [press] after the tap indication delay and then records it via [onEmitted]. */
suspend fun emitDelayedPress(
    interactionSource: MutableInteractionSource,
    press: PressInteraction.Press,
    onEmitted: (PressInteraction.Press) -> Unit,
) {
    // The press becomes visible only if this coroutine survives the delay.
    delay(TapIndicationDelay)
    interactionSource.emit(press)
    // onEmitted runs only after the emit has completed.
    onEmitted(press)
}
*/

/** Emits [interaction], then disposes the fallback [handle] if there is one. */
suspend fun MutableInteractionSource.emitAndDispose(interaction: Interaction, handle: DisposableHandle?) {
    emit(interaction)
    // The handle is disposed only after the interaction has been emitted.
    handle?.dispose()
}

/** Hands every interaction of [interactionSource] to [onInteraction] together with this scope. */
suspend fun CoroutineScope.forwardInteractions(
    interactionSource: InteractionSource,
    onInteraction: (Interaction, CoroutineScope) -> Unit,
) {
    // Here this is the receiver scope, and collect returns only when the stream ends.
    interactionSource.interactions.collect { interaction -> onInteraction(interaction, this) }
}
