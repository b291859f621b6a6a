/*
 * The approve and remove buttons of a viewer row of the remote session's viewers card (AccessScreen
 * kind 1). Approve (built scope-first) lets a verified viewer watch; its state is the card's error
 * line, cleared first and set when the server no longer knows the viewer. Remove (built
 * guest-first) runs the tree's DenyKickCoroutine: a waiting viewer is denied, any other removed
 * ("kick", after asking gu_remove_q), as the button's label (gu_deny / gu_remove) says; when the server no longer knows
 * the viewer the card's message says that it already left.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.remote.Guest
import app.remote.GuestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateLoadTask private constructor(
    @JvmField val scope: CoroutineScope,
    @JvmField val manager: GuestManager,
    @JvmField val guest: Guest,
    @JvmField val state: MutableState<Any?>,
    @JvmField val approve: Boolean,
) : () -> Unit {
    /** Approve: [errorState] is the card's error line. */
    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, manager: GuestManager, guest: Guest, errorState: MutableState<*>) :
        this(scope, manager, guest, errorState as MutableState<Any?>, true)

    /** Remove: [messageState] gets gu_gone when the viewer is already gone. */
    @Suppress("UNCHECKED_CAST")
    constructor(guest: Guest, scope: CoroutineScope, manager: GuestManager, messageState: MutableState<*>) :
        this(scope, manager, guest, messageState as MutableState<Any?>, false)

    override fun invoke() {
        scope.launch {
            if (approve) {
                state.value = null
                if (!manager.applyGuestAction(guest, "approve")) state.value = tr("gu_gone")
            } else {
                // Removing a viewer asks first (gu_remove_q), on the activity in front.
                val activity = app.strings.AppContext.foregroundActivity?.get()
                if (guest.state != "pending" && (activity == null ||
                        !StringResources.confirm(activity, tr("gu_remove"), tr("gu_remove_q").replace("{n}", guest.name ?: "?"), true, tr("gu_remove")))) return@launch
                if (!DenyKickCoroutine(if (guest.state == "pending") 0 else 1, manager, guest)()) state.value = tr("gu_gone")
            }
        }
    }
}
