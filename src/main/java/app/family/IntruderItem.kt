/*
 * A photo, video or sound clip a PC recorded of someone trying to get in: its id (which names the
 * file on the server), what kind of media it is, an optional caption, when it was taken and by
 * which PC.
 */
package app.family

data class IntruderItem(
    @JvmField val id: String,
    @JvmField val kind: String,
    @JvmField val caption: String?,
    @JvmField val takenAt: String?,
    @JvmField val deviceId: String?,
)
