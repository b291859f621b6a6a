/*
 * The outcome of a command sent to a PC, as its command record reads once the PC has answered:
 * ok (null when the PC did not say), the record's status (queued, sent, acked, failed...), the
 * PC's result value, and the whole record.
 */
package app.family

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

data class CommandResult(
    @JvmField val ok: Boolean?,
    @JvmField val status: String?,
    @JvmField val result: JsonElement?,
    @JvmField val row: JsonObject,
)
