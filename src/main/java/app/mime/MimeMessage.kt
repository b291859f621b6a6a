/*
 * A whole raw mail message (RFC 5322 bytes, as opened from its sealed blob) decoded for reading:
 * parseMimeHeaders splits the top-level headers from the body, collectMimeParts walks the part
 * tree, and the plain-text chunks are joined with blank lines. The subject and the address
 * headers have their encoded words decoded; html is the last text/html body met, or "".
 */
package app.mime

class MimeMessage(
    @JvmField val subject: String,
    @JvmField val from: String,
    @JvmField val to: String,
    @JvmField val cc: String,
    @JvmField val text: String,
    @JvmField val html: String,
    @JvmField val attachments: List<Attachment>,
) {
    companion object {
        @JvmStatic
        fun parse(raw: ByteArray): MimeMessage {
            val root = MimeDecoder.parseMimeHeaders(raw)
            val textChunks = ArrayList<String>()
            val attachments = ArrayList<Attachment>()
            var html = ""
            MimeDecoder.collectMimeParts(root, textChunks, { html = it }, attachments, 0)
            fun header(name: String) = MimeDecoder.decodeMimeHeader(root.headers[name].orEmpty())
            return MimeMessage(
                header("subject"),
                header("from"),
                header("to"),
                header("cc"),
                textChunks.joinToString("\n\n"),
                html,
                attachments,
            )
        }
    }
}
