/*
 * One chat message of a remote session: its id (ours are random, the PC's are cut to 24
 * characters), whether we sent it, the text, the time as the sender gave it, and whether the other
 * side acknowledged it (messages from the PC are acked on arrival).
 */
package app.remote

data class ChatItem(
    @JvmField val id: String,
    @JvmField val mine: Boolean,
    @JvmField val text: String,
    @JvmField val at: String,
    @JvmField val acked: Boolean,
)
