/*
 * One parsed MIME part, as MimeDecoder.parseMimeHeaders returns it: the header map (names
 * lowercased, the first occurrence of each name kept, folded lines joined) and the raw body bytes
 * after the blank line, still in their transfer encoding. decodeTransferBody and getDecodedText
 * turn the body into bytes or text; collectMimeParts walks nested parts.
 */
package app.mime

class MimePart(
    @JvmField val headers: Map<String, String>,
    @JvmField val body: ByteArray,
)
