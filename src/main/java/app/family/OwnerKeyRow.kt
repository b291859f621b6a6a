/*
 * One owner key of the account as the server lists it: its id (kid, derived from the public key),
 * the public key (Base64 SPKI, null when the server left it out), the name it was registered
 * under, and when it was made and last used.
 */
package app.family

data class OwnerKeyRow(
    @JvmField val kid: String,
    @JvmField val pub: String?,
    @JvmField val name: String?,
    @JvmField val createdAt: String?,
    @JvmField val lastUsedAt: String?,
)
