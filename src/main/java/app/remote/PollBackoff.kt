/*
 * One chunk of a bulk transfer in a remote session (packet type 3: a 4-byte transfer id, an
 * 8-byte offset, then the bytes). baseValue is the transfer id, lastValue the offset of source in
 * the whole transfer, source the chunk's bytes. File downloads (FileTransfer) and clipboard images
 * (InputDispatcher) receive these through PcListener.onTiming and append them in order.
 */
package app.remote

import java.nio.ByteBuffer

class PollBackoff(
    @JvmField val baseValue: Long,
    @JvmField val lastValue: Long,
    @JvmField val source: ByteArray,
) {
    companion object {
        /** Reads a type-3 packet of at least 13 bytes; null for anything else. */
        @JvmStatic
        fun parse(packet: ByteArray): PollBackoff? {
            if (packet.size < 13 || packet[0].toInt() != 3) return null
            val buffer = ByteBuffer.wrap(packet)
            val id = Integer.toUnsignedLong(buffer.getInt(1))
            val offset = buffer.getLong(5)
            if (offset < 0L) return null
            return PollBackoff(id, offset, packet.copyOfRange(13, packet.size))
        }
    }
}
