/*
 * The session state a paired PC reports during a remote session: whether its screen is locked,
 * the screen region the session is limited to, its privacy curtain and blocked input. A "hello"
 * message starts from an empty state and a later "state" message merges into the current one
 * through applyJson; keys a message leaves out keep their value.
 */
package app.remote

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

data class PcState(
    /** Null until the PC has said; only an explicit false means "not locked". */
    @JvmField val locked: Boolean? = null,
    /** Null when the whole screen is shared. */
    @JvmField val region: LiveRegion? = null,
    /** The privacy curtain and the PC's blocked mouse and keyboard, as the PC reports them (cfg). */
    @JvmField val curtain: Boolean? = null,
    @JvmField val blockInput: Boolean? = null
) {
    /** A copy with the keys present in json applied: locked, curtain, blockInput, and region (JSON null clears it). */
    fun applyJson(json: JsonObject): PcState {
        var next = this
        val lockedValue = json["locked"]
        if (lockedValue is JsonPrimitive && lockedValue !is JsonNull) {
            lockedValue.booleanOrNull?.let { next = next.copy(locked = it) }
        }
        (json["curtain"] as? JsonPrimitive)?.booleanOrNull?.let { next = next.copy(curtain = it) }
        (json["blockInput"] as? JsonPrimitive)?.booleanOrNull?.let { next = next.copy(blockInput = it) }
        if (json.containsKey("region")) {
            val regionValue = json["region"]
            next = next.copy(region = if (regionValue is JsonObject) LiveRegion.fromJson(regionValue) else null)
        }
        return next
    }
}
