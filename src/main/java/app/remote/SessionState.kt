/*
 * The chat history of a remote session, locked on itself by its users: the messages in order (at
 * most 300 kept), the ids already present (so a resent message is stored once), the count of PC
 * messages not yet seen, and the sources of new message ids and times for messages we send.
 */
package app.remote

import java.security.SecureRandom
import java.time.Instant

class SessionState {
    @JvmField val items = ArrayList<ChatItem>()
    @JvmField val ids = HashSet<String>()
    @JvmField var pending: Int = 0

    /** 16 random hex digits, well inside the 24 characters the PC keeps. */
    @JvmField val randomIdSource: () -> String = {
        val bytes = ByteArray(8).also { SecureRandom().nextBytes(it) }
        bytes.joinToString("") { "%02x".format(it) }
    }

    /** The current time as ISO-8601 UTC text. */
    @JvmField val timestampSource: () -> String = { Instant.now().toString() }
}
