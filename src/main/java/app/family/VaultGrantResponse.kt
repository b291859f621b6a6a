/*
 * What a device's vault endpoint holds: the wrapped vault keys stored for it, and when its current
 * grant (the window in which the PC may read its vault key once) runs out, or null with no grant.
 */
package app.family

data class VaultGrantResponse(@JvmField val expiresAt: String?, @JvmField val items: List<VaultKeyEntry>)
