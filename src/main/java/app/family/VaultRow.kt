/*
 * One password item of a device's vault as the sync endpoint lists it: its id, the server's
 * revision, when it changed, whether it is a deletion marker, and the sealed blob (empty for a
 * deletion). The blob stays sealed; VaultKeys opens it.
 */
package app.family

data class VaultRow(
    @JvmField val id: String,
    @JvmField val rev: Long,
    @JvmField val updatedAt: String?,
    @JvmField val deleted: Boolean,
    @JvmField val blob: String,
)
