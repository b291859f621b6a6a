/*
 * A file attached to a mail message, found by MimeDecoder.collectMimeParts: its name (encoded
 * words already decoded, "attachment" when the part names none), its content type without
 * parameters, and the decoded bytes with their count.
 */
package app.mime

class Attachment(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val size: Int,
    @JvmField val bytes: ByteArray,
)
