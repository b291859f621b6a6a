/*
 * One serial (licence) of the account as the plan lists it: its id, the masked serial shown to the
 * user (hint), the plan's name in English and Arabic, its status (active, revoked, expired...),
 * how many PCs it may hold and how many it holds, when it expires, and the ids of the PCs bound to
 * it.
 */
package app.family

data class SerialCard(
    @JvmField val id: String,
    @JvmField val hint: String,
    @JvmField val planName: String?,
    @JvmField val planNameAr: String?,
    @JvmField val status: String,
    @JvmField val maxDevices: Int,
    @JvmField val used: Int,
    @JvmField val expiresAt: String?,
    @JvmField val boundDeviceIds: List<String>,
)
