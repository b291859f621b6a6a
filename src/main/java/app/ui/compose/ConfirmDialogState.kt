/*
 * One module command waiting for the user's confirmation: the command key sent to the device
 * (for example "network_block" or "prayer_snooze"), its JSON payload, the label on the action
 * button, the question the confirmation dialog asks, and whether the action is a dangerous one
 * (blocking, locking) that the dialog marks as such. Once confirmed, ModuleViewModel.syncItem sends
 * key and payload and reports the outcome under label.
 */
package app.ui.compose

import kotlinx.serialization.json.JsonObject

/** A module command and the texts of its confirmation dialog. */
data class ConfirmDialogState(
    @JvmField val key: String,
    @JvmField val payload: JsonObject,
    @JvmField val label: String,
    @JvmField val question: String,
    @JvmField val danger: Boolean,
)
