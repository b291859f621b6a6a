/*
 * How a new file share may be used: an optional password (null or empty for none), how long the
 * link lives in seconds (one of ShareService.RETENTION_SECONDS), how many downloads it allows
 * (null for no limit), and whether the file goes once it has been downloaded.
 */
package app.family

data class ShareOptions(
    @JvmField val password: String?,
    @JvmField val expiresInSec: Int,
    @JvmField val maxDownloads: Int?,
    @JvmField val deleteAfterDownload: Boolean,
)
