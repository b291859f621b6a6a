/*
 * Named-argument copy of a Guest for the Kotlin callers (GuestManager, InputDispatcher): every
 * field defaults to the source's value, as a data class copy does. Guest's own static copy takes
 * a mask instead, for the Java callers.
 */
package app.remote

fun Guest.copy(
    slot: Int? = this.slot,
    name: String? = this.name,
    userAgent: String? = this.userAgent,
    country: String? = this.country,
    publicKey: String? = this.publicKey,
    macAddress: String? = this.macAddress,
    state: String = this.state,
    present: Boolean? = this.present,
    checked: Boolean = this.checked,
    verified: Boolean = this.verified,
    added: Boolean = this.added,
): Guest = Guest(gid, slot, name, userAgent, country, publicKey, macAddress, state, present, checked, verified, added)
