/*
 * A small image tile of a remote session (packet type 7: a 4-byte tile id, 2-byte x and y, then
 * the compressed image). InputDispatcher caches the decoded tile by id and draws it at x, y; a
 * tile sent again under the same id replaces the earlier one.
 */
package app.screen

import java.nio.ByteBuffer

class ScreenImage(
    @JvmField val id: Int,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val data: ByteArray,
) {
    companion object {
        /** Reads a type-7 packet of at least 9 bytes; null for anything else. */
        @JvmStatic
        fun parse(packet: ByteArray): ScreenImage? {
            if (packet.size < 9 || packet[0].toInt() != 7) return null
            val buffer = ByteBuffer.wrap(packet)
            val id = buffer.getInt(1)
            val x = buffer.getShort(5).toInt() and 0xffff
            val y = buffer.getShort(7).toInt() and 0xffff
            return ScreenImage(id, x, y, packet.copyOfRange(9, packet.size))
        }
    }
}
