/*
 * What the server says about a family invite before it is accepted: the family's and owner's
 * names, the role offered (parent or child), the child's name for a child invite, when it expires,
 * whether it can still be used (valid) and, when not, the reason.
 */
package app.family

data class InviteInfo(
    @JvmField val familyName: String,
    @JvmField val ownerName: String,
    @JvmField val role: String,
    @JvmField val childName: String?,
    @JvmField val expiresAt: String?,
    @JvmField val valid: Boolean,
    @JvmField val reason: String?,
)
