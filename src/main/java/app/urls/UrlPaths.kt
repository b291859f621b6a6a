/*
 * Builds pieces of request paths: encode percent-encodes one path segment (an id, a name) as
 * UTF-8, so "/" and "?" and spaces cannot change the path's shape. A space becomes %20 (not "+",
 * as form encoding would give); letters, digits and "-._~" stay as they are.
 */
package app.urls

object UrlPaths {
    @JvmStatic
    fun encode(segment: String): String {
        val out = StringBuilder(segment.length + 8)
        for (byte in segment.encodeToByteArray()) {
            val c = byte.toInt() and 0xff
            if (c in 'a'.code..'z'.code || c in 'A'.code..'Z'.code || c in '0'.code..'9'.code ||
                c == '-'.code || c == '.'.code || c == '_'.code || c == '~'.code
            ) {
                out.append(c.toChar())
            } else {
                out.append('%').append(HEX[c shr 4]).append(HEX[c and 0xf])
            }
        }
        return out.toString()
    }

    private const val HEX = "0123456789ABCDEF"
}
