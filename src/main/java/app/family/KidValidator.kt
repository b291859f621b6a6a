/*
 * Recognises the owner-key ("kid") errors in a PC's refusal or result code. A PC that only takes
 * requests signed by an approved phone refuses with a code naming what went wrong with the owner
 * signature, e.g. "owner_sig_required", "owner_key_unknown", "owner_sig_stale" or
 * "ok_err_replayed". parseKid gives the kind (required, unknown, invalid, stale, replayed,
 * wrong_device, mismatch, no_key, no_pub, cancelled), describe its message key (ok_err_<kind>), and
 * statusFor the localized message, or null for codes that are not owner-key errors.
 */
package app.family

import app.strings.Localizer

object KidValidator {
    private val KINDS = listOf("wrong_device", "required", "unknown", "invalid", "stale", "replayed", "mismatch", "no_key", "no_pub", "cancelled")

    @JvmStatic
    fun parseKid(reason: String?): String? {
        val r = reason?.trim()?.lowercase() ?: return null
        if (!(r.startsWith("owner") || r.startsWith("ok_err_") || r.startsWith("kid"))) return null
        return KINDS.firstOrNull { r.endsWith(it) || r.contains("_${it}_") || r.contains(":$it") }
    }

    @JvmStatic
    fun describe(kind: String): String = if (kind in KINDS) "ok_err_$kind" else "ok_err_unknown"

    @JvmStatic
    fun statusFor(code: String?): String? = parseKid(code)?.let { Localizer.localize(describe(it)) }
}
