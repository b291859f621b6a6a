/*
 * The name a new passkey is stored under on the account: the label the user typed, trimmed and cut
 * to the 40 characters the account allows for a passkey name (as AccountClient.renamePasskey), or
 * null for a blank label so the caller falls back to its default word.
 */
package app.family

object PasskeyLabels {
    private const val MAX_NAME_LENGTH = 40

    @JvmStatic
    fun labelFor(label: String?): String? {
        val trimmed = label?.trim() ?: return null
        if (trimmed.isEmpty()) return null
        return if (trimmed.length > MAX_NAME_LENGTH) trimmed.substring(0, MAX_NAME_LENGTH) else trimmed
    }
}
