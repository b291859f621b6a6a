/*
 * Password health counters a device reports in its "keys" module: how many saved passwords are
 * weak, reused, or found in a breach.
 */
package app.family

data class PasswordHealth(@JvmField val weak: Int, @JvmField val reused: Int, @JvmField val breached: Int)
