/*
 * Sends a guest action for the given guest: variant 0 denies it, any other kicks; false when the
 * server no longer knows the guest.
 */
package app.sydarel.ui

import app.remote.Guest
import app.remote.GuestManager

internal class DenyKickCoroutine(
    val variant: Int,
    val repository: GuestManager,
    val permission: Guest,
) {
    suspend operator fun invoke() = repository.applyGuestAction(permission, if (variant == 0) "deny" else "kick")
}
