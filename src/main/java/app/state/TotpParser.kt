package app.state

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.net.URI

/**
 * Small helpers of the module config save and the vault's entry editor: a dotted config path set
 * in a copy of a JSON object, the text key of a config save's answer, and the check of an
 * authenticator key and its current code.
 */
object TotpParser {
    /** A copy of [config] with [value] at the dotted [path] ("reminders.adhan"); missing or
     *  non-object levels on the way become objects. */
    @JvmStatic
    fun setPath(config: JsonObject, path: String, value: JsonElement): JsonObject {
        val head = path.substringBefore('.')
        if (head == path) return JsonObject(config + (head to value))
        val child = config[head] as? JsonObject ?: JsonObject(emptyMap())
        return JsonObject(config + (head to setPath(child, path.substringAfter('.'), value)))
    }

    /** "done" for a save the PC confirmed, else the PC's error key ("error" or "code" of the
     *  result, or a plain string result), else "mk_failed". */
    @JvmStatic
    fun resultKey(ok: Boolean?, result: JsonElement?): String {
        if (ok == true) return "done"
        val detail = (result as? JsonObject)?.let { app.json.JsonFields.getString(it, "error") ?: app.json.JsonFields.getString(it, "code") }
            ?: (result as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
        return detail?.trim()?.takeIf { it.isNotEmpty() } ?: "mk_failed"
    }

    /** The secret of an authenticator key, given as Base32 text or as an otpauth:// link with a
     *  secret parameter; null when it is not valid Base32. */
    @JvmStatic
    fun parse(input: String): ByteArray? {
        var text = input.trim()
        if (text.startsWith("otpauth://", ignoreCase = true)) {
            val query = try { URI(text).rawQuery } catch (e: Exception) { null } ?: return null
            text = query.split('&').firstOrNull { it.startsWith("secret=", ignoreCase = true) }?.substringAfter('=') ?: return null
        }
        val clean = text.replace(" ", "").replace("-", "").trimEnd('=').uppercase()
        if (clean.isEmpty()) return null
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in clean) {
            val v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
            if (v < 0) return null
            buffer = (buffer shl 5) or v
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray().takeIf { it.isNotEmpty() }
    }

    /** The time-based one-time code of an authenticator key's [secret] at [epochSecond]
     *  (RFC 6238: HMAC-SHA1 over the 30-second step, 6 digits). */
    @JvmStatic
    fun code(secret: ByteArray, epochSecond: Long): String {
        val mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(javax.crypto.spec.SecretKeySpec(secret, "HmacSHA1"))
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(epochSecond / 30).array())
        val offset = hash[hash.size - 1].toInt() and 0xf
        val number = java.nio.ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        return (number % 1_000_000).toString().padStart(6, '0')
    }
}
