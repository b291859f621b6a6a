/*
 * Why binding a serial stopped, as a message key for the user (sr_cooldown, sr_full, sr_unknown_n
 * ...; empty for an unknown error), with the number the message shows where it has one (tries
 * left, the serial's device limit) and, for a cooldown, how many seconds to wait.
 */
package app.family

data class Quota(
    @JvmField val key: String,
    @JvmField val count: Int? = null,
    @JvmField val cooldownSec: Long? = null,
)
