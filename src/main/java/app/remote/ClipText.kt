/*
 * Cleans clipboard text received from the PC before it is offered on the phone: Windows and old
 * Mac line breaks become newlines, control characters other than newline and tab are dropped, and
 * the text is capped at 100000 characters. Nothing left, or only whitespace, gives null.
 */
package app.remote

fun normalizeClipText(text: String?): String? {
    if (text == null) return null
    val normalized = text.replace("\r\n", "\n").replace('\r', '\n')
    val clean = buildString {
        for (c in normalized) if (c == '\n' || c == '\t' || !Character.isISOControl(c)) append(c)
    }
    if (clean.isBlank()) return null
    return if (clean.length > 100_000) clean.substring(0, 100_000) else clean
}
