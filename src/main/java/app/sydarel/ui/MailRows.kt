/*
 * One message of the mailbox list (GET /api/account/mail/messages -> {messages:[{id, folder,
 * receivedAt, seen, starred, attach, fromName, fromAddr, subject, snippet, to, direction}]}) as
 * the MailRow the mail screens show.
 */
package app.sydarel.ui

import app.family.MailRow
import app.json.JsonFields

/** One message of the list reply as a MailRow; a row without an id is dropped. */
internal fun mailRowOf(row: kotlinx.serialization.json.JsonObject): MailRow? {
    val id = JsonFields.string(row, "id") ?: return null
    return MailRow(
        id,
        JsonFields.string(row, "folder") ?: "inbox",
        JsonFields.string(row, "receivedAt"),
        JsonFields.bool(row, "seen") ?: false,
        JsonFields.bool(row, "starred") ?: false,
        JsonFields.bool(row, "attach") ?: false,
        JsonFields.string(row, "fromName"),
        JsonFields.string(row, "fromAddr"),
        JsonFields.string(row, "subject"),
        JsonFields.string(row, "snippet"),
        JsonFields.string(row, "to"),
        JsonFields.string(row, "direction") ?: "in",
    )
}
