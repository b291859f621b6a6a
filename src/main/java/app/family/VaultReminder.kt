/*
 * A reminder about one PC's password vault: the PC, its name, whether its vault key is backed up,
 * and whether the reminder should be shown now.
 */
package app.family

data class VaultReminder(
    @JvmField val deviceId: String,
    @JvmField val name: String?,
    @JvmField val backedUp: Boolean,
    @JvmField val show: Boolean,
)
