/*
 * Decodes raw MIME messages into plain-text chunks, HTML text and attachments, and gathers
 * unrelated static helpers beside a serialization decoder base. MimeDecoder itself funnels every
 * untyped primitive read into decodeValue, which throws unless a subclass overrides it, while the
 * four integer reads are left abstract. For MIME, parseMimeHeaders splits bytes into a header map
 * and a body. collectMimeParts walks the part tree recursively, using getHeaderParameter for
 * boundaries and names and decodeTransferBody, decodeWithCharset and decodeMimeHeader to turn
 * bodies and encoded words into text. The companion also holds 16-byte Crockford Base32 codecs,
 * lazily cached icons and small number, index and text-unit helpers.
 */
package app.mime

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

import androidx.compose.ui.graphics.vector.ImageVector

import w2.l0_2

import c3.e_2

import android.view.View
import android.view.ViewParent
import app.norlano.sydarel.R
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import okhttp3.Protocol
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Base64
import java.util.Locale
import java.util.function.Consumer

/**
 * Base decoder that routes every untyped read through [decodeValue].
 * The companion holds MIME parsing, Base32, icon and composition helpers.
 */
abstract class MimeDecoder(@JvmField val classId: Int) : Decoder, CompositeDecoder {

    /**
     * Does nothing; since decodeNotNullMark always answers true, this decoder never reports a null
     * value.
     */
    override fun decodeNull(): Nothing? = null

    /**
     * Nested structures are read through this same instance, so there is no per-structure state;
     * endStructure is a matching no-op.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    /**
     * The strategy drives the read and calls back into this decoder's primitive methods, so those
     * overrides determine what is actually consumed.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    /**
     * The Nothing return type lets each typed read below return decodeValue() as its own type. In
     * this class every such call throws a SerializationException naming the runtime class, so a
     * subclass must override either this or the typed reads it needs.
     */
    open fun decodeValue(): Nothing = throw SerializationException("${this::class} can't retrieve untyped values")

    /**
     * Element reads ignore the descriptor and index and forward to the plain read, so values are
     * consumed strictly in call order.
     */
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    /**
     * previousValue is ignored; the element is always decoded afresh through
     * decodeSerializableValue.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    open fun finish() {}

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeBoolean(): Boolean = decodeValue()

    /**
     * Only classId 14 derives its hash from toString, which for that id is the simple class name,
     * so all id-14 instances of one class hash alike; every other id keeps the inherited hash.
     */
    override fun hashCode(): Int = when (classId) {
        14 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Always true, so nullable values are always decoded as present.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeChar(): Char = decodeValue()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    /**
     * Fetches the element's own descriptor at index and hands it to decodeInline, which returns
     * this decoder.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Must agree with hashCode: for classId 14 equal names give equal hashes.
     */
    override fun toString(): String = when (classId) {
        14 -> this::class.simpleName!!
        else -> super.toString()
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeString(): String = decodeValue()

    override fun decodeFloat(): Float = decodeValue()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeDouble(): Double = decodeValue()

    abstract fun lookup(name: String, values: List<*>): List<*>

    /**
     * Only these four integer reads escape decodeValue; each concrete subclass has to supply them.
     */
    abstract override fun decodeLong(): Long

    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    companion object {
        /**
         * Icon caches: each stays null until its getter first builds the vector, which then
         * returns the stored instance on later calls.
         */
        @JvmField
        var insertDriveFileIcon: ImageVector? = null

        @JvmField
        var spareIcon: ImageVector? = null

        @JvmField
        var chatIcon: ImageVector? = null

        @JvmField
        var desktopWindowsIcon: ImageVector? = null

        @JvmField
        var reserveIcon: ImageVector? = null

        @JvmField
        var lockIcon: ImageVector? = null

        /**
         * Scans for the first blank line, either LF LF or LF CR LF. headerEnd becomes the index of
         * the first of those newlines and bodyBytes the index just past the blank line. Example:
         * "A: 1\n\nbody" finds LF at 4 and LF at 5, so headers are bytes 0..3 and the body starts
         * at 6. For "A: 1\r\n\r\nx" the LF at 5 is followed by CR LF, giving headerEnd 5 and body
         * start 8; the stray CR is trimmed later.
         */
        @JvmStatic
        fun parseMimeHeaders(bytes: ByteArray): MimePart {
            // -1 means no blank line yet. If none is found, the whole input is header text and
            // bodyBytes stays at size, so the body comes out empty.
            var headerEnd = -1
            var bodyBytes = bytes.size
            if (bytes.isNotEmpty() && bytes[0] == '\n'.code.toByte()) { headerEnd = 0; bodyBytes = 1 }
            if (bytes.size > 1 && bytes[0] == '\r'.code.toByte() && bytes[1] == '\n'.code.toByte()) { headerEnd = 0; bodyBytes = 2 }
            for (i in bytes.indices) {
                if (headerEnd >= 0) break
                if (bytes[i] == '\n'.code.toByte()) {
                    if (i + 1 < bytes.size && bytes[i + 1] == '\n'.code.toByte()) {
                        headerEnd = i
                        bodyBytes = i + 2
                        break
                    }
                    if (i + 2 < bytes.size && bytes[i + 1] == '\r'.code.toByte() && bytes[i + 2] == '\n'.code.toByte()) {
                        headerEnd = i
                        bodyBytes = i + 3
                        break
                    }
                }
            }
            if (headerEnd < 0) headerEnd = bytes.size
            // Latin-1 maps each byte to exactly one char, so raw byte values survive in the string
            // and can be recovered unchanged further down.
            val headerText = String(bytes, 0, headerEnd, Charsets.ISO_8859_1)
            val headers = LinkedHashMap<String, String>()
            var curName: String? = null
            // Splitting on LF and dropping a trailing CR handles both LF and CRLF line endings.
            for (line in headerText.split("\n").map { it.trimEnd('\r') }) {
                if (line.isEmpty()) continue
                // A line starting with space or tab is a folded continuation and is appended to
                // the current header with one space. Before any header has been seen, it is
                // treated as an ordinary line instead.
                if ((line[0] == ' ' || line[0] == '\t') && curName != null) {
                    headers[curName] = (headers[curName] ?: "") + " " + line.trim()
                } else {
                    val colonIdx = line.indexOf(':')
                    // colonIdx > 0 drops lines with no colon or a colon in first position.
                    if (colonIdx > 0) {
                        // Names are lowercased, so callers look headers up as "content-type" and
                        // similar, regardless of the original case.
                        curName = line.substring(0, colonIdx).trim().lowercase()
                        // The first occurrence of a name wins; later duplicates are ignored, but
                        // curName still moves to them for continuation lines.
                        if (!headers.containsKey(curName)) {
                            var value = line.substring(colonIdx + 1).trim()
                            // Raw 8-bit values: try to reinterpret the Latin-1 bytes as UTF-8,
                            // keeping the value as it is when they are not valid UTF-8.
                            if (value.any { it.code > 127 }) {
                                val rawBytes = value.toByteArray(Charsets.ISO_8859_1)
                                // A CharsetDecoder from newDecoder reports malformed input by
                                // throwing, unlike String(bytes, UTF_8), which substitutes
                                // characters; that throw is what triggers the fallback below.
                                try {
                                    value = Charsets.UTF_8.newDecoder()
                                        .decode(ByteBuffer.wrap(rawBytes)).toString()
                                } catch (_: Exception) {}
                            }
                            headers[curName] = value
                        }
                    }
                }
            }
            // The body is a fresh copy from bodyBytes to the end. Later code reads the header map
            // as entries and these bytes as key.
            return MimePart(headers, if (bodyBytes < bytes.size) bytes.copyOfRange(bodyBytes, bytes.size) else ByteArray(0))
        }

        /**
         * Checks the extended form name*=charset'lang'value first. A blank charset defaults to
         * UTF-8. '+' is turned into %2B before URLDecoder, because URLDecoder would otherwise read
         * '+' as a space. Example: filename*=UTF-8''na%C3%AFve.txt gives "naïve.txt". An unknown
         * charset or a bad escape returns the raw value text. Both patterns only match at the
         * start of the header or right after ';', so asking for "name" does not hit "filename".
         */
        @JvmStatic
        fun getHeaderParameter(header: String, param: String): String? {
            // Encoded form parameter*=charset'lang'value, checked first
            val encodedRegex = Regex("""(?i)(?:^|;)\s*$param\*=([^']*)'[^']*'([^;]+)""")
            encodedRegex.find(header)?.let { match ->
                return try {
                    val charset = match.groupValues[1].ifBlank { "UTF-8" }
                    java.net.URLDecoder.decode(match.groupValues[2].trim().replace("+", "%2B"), charset)
                } catch (_: Exception) {
                    match.groupValues[2]
                }
            }
            // Regular: parameter="value" or parameter=value
            val regex = Regex("""(?i)(?:^|;)\s*$param\s*=\s*("([^"]*)"|[^;\s]+)""")
            // Returns null when absent. A quoted value is returned without its quotes, e.g.
            // charset="utf-8" gives utf-8; an unquoted value stops at ';' or whitespace.
            return regex.find(header)?.let { match ->
                match.groupValues[2].ifEmpty { match.groupValues[1].trim('"') }
            }
        }

        @JvmStatic
        fun decodeTransferBody(part: MimePart): ByteArray {
            // A missing header becomes "", which falls to the pass-through branch.
            val transferEncoding = part.headers["content-transfer-encoding"].orEmpty().lowercase().trim()
            val body = part.body
            // The MIME Base64 decoder skips line breaks; malformed Base64 yields an empty array.
            // Any other encoding (7bit, 8bit, binary or none) returns the body array itself.
            return when (transferEncoding) {
                "base64" -> try { Base64.getMimeDecoder().decode(body) } catch (_: Exception) { ByteArray(0) }
                "quoted-printable" -> decodeQuotedPrintable(body, isHeader = false)
                else -> body
            }
        }

        @JvmStatic
        fun decodeWithCharset(charsetName: String, bytes: ByteArray): String {
            // Spaces and surrounding quotes are stripped from the name. An illegal or unsupported
            // name falls back to UTF-8 instead of failing.
            return try {
                val cs = Charset.forName(charsetName.trim().trim('"'))
                String(bytes, cs)
            } catch (_: Exception) {
                String(bytes, Charsets.UTF_8)
            }
        }

        @JvmStatic
        fun getDecodedText(part: MimePart): String {
            val contentType = part.headers["content-type"].orEmpty()
            // Missing charset parameter means UTF-8; decoding order is transfer encoding first,
            // then charset.
            val charset = getHeaderParameter(contentType, "charset") ?: "utf-8"
            return decodeWithCharset(charset, decodeTransferBody(part))
        }

        /**
         * Replaces each encoded word of the form =?charset?B|Q?data?= with its decoded text and
         * leaves everything else untouched. Whitespace between two adjacent encoded words is
         * dropped first, so split words join. Example: "=?UTF-8?Q?caf=C3=A9?= =?UTF-8?Q?_bar?="
         * becomes "café bar". An unknown charset or bad Base64 leaves that word exactly as
         * written.
         */
        @JvmStatic
        fun decodeMimeHeader(value: String): String {
            // The data group excludes '?', so a match ends at the first "?=".
            val encodedWordRegex = Regex("""=\?([^?]+)\?([bBqQ])\?([^?]*)\?=""")
            // Join adjacent encoded words separated by whitespace: ?= =? becomes ?==?
            val joined = value.replace(Regex("""\?=\s+=\?"""), "?==?")
            return encodedWordRegex.replace(joined) { match ->
                val charset = match.groupValues[1]
                val mimeEncoding = match.groupValues[2].uppercase()
                val data = match.groupValues[3]
                try {
                    when (mimeEncoding) {
                        "B" -> String(Base64.getMimeDecoder().decode(data), Charset.forName(charset))
                        "Q" -> {
                            val cs = Charset.forName(charset)
                            String(decodeQuotedPrintable(data.toByteArray(Charsets.US_ASCII), isHeader = true), cs)
                        }
                        else -> match.value
                    }
                } catch (_: Exception) {
                    match.value
                }
            }
        }

        /**
         * Decodes =XX hex escapes in either case and drops soft line breaks ("=" before LF or
         * CRLF). An "=" not followed by two hex digits, including one at the very end, is copied
         * literally. Example: "a=3Db=\r\nc" becomes "a=bc". The output never exceeds the input, so
         * bytes.size is a sufficient initial capacity.
         */
        @JvmStatic
        fun decodeQuotedPrintable(bytes: ByteArray, isHeader: Boolean): ByteArray {
            val out = ByteArrayOutputStream(bytes.size)
            var i = 0
            while (i < bytes.size) {
                val b = bytes[i]
                // Soft line break
                if (b == '='.code.toByte() && i + 1 < bytes.size && bytes[i + 1] == '\n'.code.toByte()) {
                    i += 2; continue
                }
                if (b == '='.code.toByte() && i + 2 < bytes.size && bytes[i + 1] == '\r'.code.toByte() && bytes[i + 2] == '\n'.code.toByte()) {
                    i += 3; continue
                }
                if (b == '='.code.toByte() && i + 2 < bytes.size &&
                    bytes[i + 1].toInt().toChar().digitToIntOrNull(16) != null &&
                    bytes[i + 2].toInt().toChar().digitToIntOrNull(16) != null
                ) {
                    // The value is 0..255 and write(int) keeps the low 8 bits, so each escape
                    // yields exactly one byte.
                    out.write(bytes[i + 1].toInt().toChar().digitToInt(16) * 16 + bytes[i + 2].toInt().toChar().digitToInt(16))
                    i += 3; continue
                }
                // In headers an underscore stands for a space
                out.write(if (isHeader && b == '_'.code.toByte()) ' '.code else b.toInt())
                i++
            }
            return out.toByteArray()
        }

        /**
         * Recursively routes a part: multipart containers are split and recursed, embedded
         * messages are reparsed, named or attachment parts become Attachment entries, and
         * text/plain or text/html bodies go to textChunks or htmlSink. Other types without a name
         * are dropped. Nesting deeper than 12 levels is silently ignored, which bounds recursion
         * on hostile or looping input.
         */
        @JvmStatic
        fun collectMimeParts(part: MimePart, textChunks: ArrayList<String>, htmlSink: Consumer<String>, attachments: ArrayList<Attachment>, depth: Int) {
            if (depth > 12) return
            val headers = part.headers
            val body = part.body
            // A part without Content-Type is handled as text/plain; the raw value keeps its
            // parameters for the boundary, name and charset lookups.
            val rawContentType = headers["content-type"] ?: "text/plain"
            val contentType = rawContentType.substringBefore(';').trim().lowercase()
            val disposition = (headers["content-disposition"] ?: "").lowercase()

            if (contentType.startsWith("multipart/")) {
                // Without a boundary parameter a multipart part contributes nothing.
                val boundary = getHeaderParameter(rawContentType, "boundary") ?: return
                // Latin-1 again gives a one-to-one char/byte mapping, so string indices are byte
                // offsets and substring-to-bytes round-trips exactly.
                val boundaryText = String(body, Charsets.ISO_8859_1)
                val marker = "--$boundary"
                val parts = mutableListOf<ByteArray>()
                // Each part begins on the line after a "--boundary" line and ends before the next
                // "\n--boundary", with a trailing CR removed. The preamble before the first marker
                // is skipped, and "--boundary--" stops the loop. Example: "--b\r\nX:
                // 1\r\n\r\nhi\r\n--b--" yields one part "X: 1\r\n\r\nhi"; the next start lands on
                // the closing marker and breaks.
                var start = boundaryText.indexOf(marker)
                while (start >= 0) {
                    val after = start + marker.length
                    if (boundaryText.startsWith("--", after)) break
                    start = boundaryText.indexOf('\n', after)
                    // A marker line with no newline after it ends splitting.
                    if (start < 0) break
                    start += 1
                    var next = boundaryText.indexOf("\n$marker", start)
                    // With no following marker the part runs to the end of the body.
                    if (next < 0) next = boundaryText.length
                    val end = if (next > start && boundaryText[next - 1] == '\r') next - 1 else next
                    // maxOf keeps the range valid, so an empty part becomes an empty byte array.
                    parts.add(boundaryText.substring(start, maxOf(start, end)).toByteArray(Charsets.ISO_8859_1))
                    if (next >= boundaryText.length) break
                    start = next + 1
                }
                val parsed = parts.map { parseMimeHeaders(it) }
                // Prefer text/plain for body, text/html for rich display
                if (contentType == "multipart/alternative") {
                    // Find specific text/plain and text/html parts
                    val plainPart = parsed.firstOrNull { (it.headers["content-type"] ?: "text/plain").lowercase().startsWith("text/plain") }
                    val htmlPart = parsed.lastOrNull { (it.headers["content-type"] ?: "").lowercase().startsWith("text/html") }
                    if (plainPart != null) collectMimeParts(plainPart, textChunks, htmlSink, attachments, depth + 1)
                    if (htmlPart != null) htmlSink.accept(getDecodedText(htmlPart))
                    // Other parts (attachments etc)
                    parsed.filter { it !== plainPart && it !== htmlPart }.forEach { collectMimeParts(it, textChunks, htmlSink, attachments, depth + 1) }
                } else {
                    parsed.forEach { collectMimeParts(it, textChunks, htmlSink, attachments, depth + 1) }
                }
                return
            }
            if (contentType == "message/rfc822") {
                // The body is parsed as a complete message with its own headers and walked one
                // level deeper.
                collectMimeParts(parseMimeHeaders(body), textChunks, htmlSink, attachments, depth + 1)
                return
            }
            // The Content-Disposition filename takes precedence over the Content-Type name.
            val fileName = getHeaderParameter(headers["content-disposition"].orEmpty(), "filename") ?: getHeaderParameter(rawContentType, "name")
            if (disposition.startsWith("attachment") || (fileName != null && !contentType.startsWith("text/"))) {
                val bytes = decodeTransferBody(part)
                attachments.add(Attachment(decodeMimeHeader(fileName ?: "attachment"), contentType, bytes.size, bytes))
                return
            }
            when (contentType) {
                "text/plain" -> textChunks.add(getDecodedText(part))
                "text/html" -> htmlSink.accept(getDecodedText(part))
            }
        }

        /** Crockford Base32 decode (reverse of encodeBase32) */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBase32Crockford(text: String): ByteArray {
            val alphabet = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
            var upper = text.uppercase()
            upper = upper.filter { !it.isWhitespace() && it != '-' }
            upper = upper.replace('O', '0').replace('I', '1').replace('L', '1').replace('U', 'V')
            require(upper.length == 26) { "bad length" }
            val out = java.io.ByteArrayOutputStream()
            var buffer = 0L
            var bitsLeft = 0
            for (c in upper) {
                val value = alphabet.indexOf(c)
                require(value >= 0) { "bad char" }
                // High bits shift out of the Long without harm, because only the lowest bitsLeft +
                // 8 bits are ever read and each write is masked to a byte.
                buffer = (buffer shl 5) or value.toLong()
                bitsLeft += 5
                if (bitsLeft >= 8) {
                    bitsLeft -= 8
                    out.write(((buffer shr bitsLeft) and 0xFF).toInt())
                }
            }
            // After 26 symbols bitsLeft is 2 (130 mod 8); those padding bits must be zero, as
            // encodeBase32 emits them.
            require((buffer and ((1L shl bitsLeft) - 1)) == 0L) { "bad padding" }
            val result = out.toByteArray()
            require(result.size == 16)
            return result
        }

        /** Crockford Base32 encode of 16 bytes */
        @JvmStatic
        fun encodeBase32(rk: ByteArray): String {
            // 128 input bits give 25 full 5-bit symbols plus 3 remaining bits, which are shifted
            // left by 2 into a 26th symbol with zero padding. Sixteen zero bytes encode as 26 '0'
            // characters. The Int buffer overflows freely because only its low bits are read.
            require(rk.size == 16)
            val alphabet = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"
            val sb = StringBuilder()
            var buffer = 0; var bits = 0
            for (byte in rk) {
                buffer = (buffer shl 8) or (byte.toInt() and 0xFF)
                bits += 8
                while (bits >= 5) { sb.append(alphabet[(buffer shr (bits - 5)) and 0x1F]); bits -= 5 }
            }
            if (bits > 0) sb.append(alphabet[(buffer shl (5 - bits)) and 0x1F])
            return sb.toString()
        }

        /**
         * Valid element indices are 0 until size; an empty list rejects every index.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) { if (index !in 0..<size) throw IndexOutOfBoundsException("index: $index, size: $size") }
        /**
         * Position indices may equal size, so inserting at the end is allowed.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) { if (index !in 0..size) throw IndexOutOfBoundsException("index: $index, size: $size") }
        /**
         * Bounds are checked before order: from=-1 throws IndexOutOfBoundsException even if from >
         * to, while from=5, to=3, size=10 throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkRangeBounds(from: Int, to: Int, size: Int) { if (from < 0 || to > size) throw IndexOutOfBoundsException("fromIndex: $from, toIndex: $to, size: $size"); if (from > to) throw IllegalArgumentException("fromIndex: $from > toIndex: $to") }

        /**
         * Anonymous and local classes have no name here and return null. Primitive arrays use the
         * mapped element name with an "Array" suffix; any other array reports "kotlin.Array"
         * whatever its element type. Other classes use the KotlinNames mapping, falling back to
         * the Java canonical name.
         */
        @JvmStatic
        fun getKotlinClassName(classRef: KClass<*>): String? {
            val c = classRef.java
            if (c.isAnonymousClass || c.isLocalClass) return null
            if (c.isArray) {
                val comp = c.componentType
                var name: String? = null
                if (comp.isPrimitive) {
                    val mapped = ClassReference.getClassQualifiedName(comp)
                    if (mapped != null) name = mapped + "Array"
                }
                return name ?: "kotlin.Array"
            }
            return ClassReference.getClassQualifiedName(c) ?: c.canonicalName
        }

        /**
         * Built on first call from a 24x24 viewport and kept in insertDriveFileIcon. The first
         * subpath is the page outline with a clipped corner; the second closed subpath is the
         * folded-corner triangle. The other icon getters follow the same build-once pattern.
         */
        @JvmStatic
        fun getInsertDriveFileIcon(): ImageVector {
            val cached = insertDriveFileIcon
            if (cached != null) return cached
            val builder = e_2("AutoMirrored.Filled.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = l0_2(w2.q_2.b)
            val path = u8.d_2.f(6.0f, 2.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(4.0f, 20.0f)
            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
            path.lineTo(18.0f, 22.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 8.0f)
            path.lineToRelative(-6.0f, -6.0f)
            path.lineTo(6.0f, 2.0f)
            path.close()
            path.moveTo(13.0f, 9.0f)
            path.lineTo(13.0f, 3.5f)
            path.lineTo(18.5f, 9.0f)
            path.lineTo(13.0f, 9.0f)
            path.close()
            e_2.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            insertDriveFileIcon = icon
            return icon
        }

        @JvmStatic
        fun getChatIcon(): ImageVector {
            val cached = chatIcon
            if (cached != null) return cached
            // The subpaths are the bubble with its tail reaching (2,22), followed by three text
            // bars.
            val builder = e_2("Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = l0_2(w2.q_2.b)
            val path = c0.m1_2(1)
            path.moveTo(20.0f, 2.0f)
            path.lineTo(4.0f, 2.0f)
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.lineTo(2.0f, 22.0f)
            path.lineToRelative(4.0f, -4.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 4.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(6.0f, 9.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 11.0f)
            path.lineTo(6.0f, 9.0f)
            path.close()
            path.moveTo(14.0f, 14.0f)
            path.lineTo(6.0f, 14.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            path.moveTo(18.0f, 8.0f)
            path.lineTo(6.0f, 8.0f)
            path.lineTo(6.0f, 6.0f)
            path.horizontalLineToRelative(12.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            e_2.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            chatIcon = icon
            return icon
        }

        @JvmStatic
        fun getDesktopWindowsIcon(): ImageVector {
            val cached = desktopWindowsIcon
            if (cached != null) return cached
            val builder = e_2("Filled.DesktopWindows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = l0_2(w2.q_2.b)
            val path = c0.m1_2(1)
            path.moveTo(20.0f, 3.0f)
            path.horizontalLineTo(4.0f)
            path.curveTo(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineTo(8.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(8.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(5.0f)
            path.curveTo(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f)
            e_2.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            desktopWindowsIcon = icon
            return icon
        }

        @JvmStatic
        fun getLockIcon(): ImageVector {
            val cached = lockIcon
            if (cached != null) return cached
            // Subpaths: the body with shackle, the circular keyhole drawn with reflective curves,
            // and the inner opening of the shackle.
            val builder = e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = l0_2(w2.q_2.b)
            val path = c0.m1_2(1)
            path.moveTo(18.0f, 8.0f)
            path.horizontalLineToRelative(-1.0f)
            path.lineTo(17.0f, 6.0f)
            path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            path.verticalLineToRelative(2.0f)
            path.lineTo(6.0f, 8.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(10.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(12.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(20.0f, 10.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.close()
            path.moveTo(12.0f, 17.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            path.close()
            path.moveTo(15.1f, 8.0f)
            path.lineTo(8.9f, 8.0f)
            path.lineTo(8.9f, 6.0f)
            path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.verticalLineToRelative(2.0f)
            path.close()
            e_2.addPath(builder, path.nodes, 0, fill)
            val icon = builder.build()
            lockIcon = icon
            return icon
        }

        /** Waits for pointer events until one whose changes all pass [PointerChecks.accepts]. */
        /**
         * A view without a parent falls back to the view_tree_disjoint_parent tag; a tag that is
         * not a ViewParent yields null.
         */
        @JvmStatic
        fun getParentOrDisjointParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        /**
         * The Double is narrowed to Float first, so precision beyond Float is lost. The unit
         * passed, 4294967296L, is 1L shl 32, which sets bit 32 above the value bits.
         */
        @JvmStatic
        fun doubleToSp(value: Double): Long = packTextUnit(value.toFloat(), 4294967296L)

        @JvmStatic
        fun intToSp(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

        /**
         * The low 32 bits hold the raw Float bits and the high bits the unit. Masking with
         * 0xffffffffL stops negative values from sign-extending into the unit: -1f has bits
         * 0xBF800000, which would otherwise fill the top word with ones. 16f with unit 1L shl 32
         * packs to 0x141800000.
         */
        @JvmStatic
        fun packTextUnit(value: Float, unitType: Long): Long =
            unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /**
         * Compares unit and raw bits together, so 0f and -0f differ while NaNs with identical bits
         * compare equal.
         */
        @JvmStatic
        fun packedEquals(first: Long, second: Long): Boolean = first == second

        /**
         * Null, NaN and negative values print an em dash. Values of 100 and above get no decimals
         * and smaller ones one decimal, so 99.96 rounds up to "100.0" while 123.4 prints "123".
         * Locale.US keeps '.' as the decimal separator, and positive infinity prints "Infinity".
         */
        @JvmStatic
        fun formatValue(value: Double?): String {
            if (value != null && !value.isNaN() && !(value < 0.0)) {
                if (value >= 100.0) {
                    return String.format(Locale.US, "%.0f", value)
                }
                return String.format(Locale.US, "%.1f", value)
            }
            return "\u2014"
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            // Matching is exact and case-sensitive; any string not listed, including "HTTP/1.1",
            // throws IOException.
            if (protocol == "http/1.0") {
                return Protocol.HTTP_1_0
            }
            if (protocol == "http/1.1") {
                return Protocol.HTTP_1_1
            }
            if (protocol == "h2_prior_knowledge") {
                return Protocol.H2_PRIOR_KNOWLEDGE
            }
            if (protocol == "h2") {
                return Protocol.HTTP_2
            }
            if (protocol == "spdy/3.1") {
                return Protocol.SPDY_3
            }
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: $protocol")
            }
            return Protocol.QUIC
        }

        @JvmStatic
        fun rotate(modifier: Modifier, degrees: Float): Modifier {
            // A zero angle returns the same modifier instance, adding no layer.
            if (degrees == 0.0f) {
                return modifier
            }
            return modifier.rotate(degrees)
        }

    }

}
