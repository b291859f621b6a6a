/*
 * One drawing command of a remote session's frame (packet type 2, read by
 * PacketCodec.parseHeader): the frame it belongs to, its kind (3 fills the rectangle with the ARGB
 * colour in data; any other kind carries a compressed image for the rectangle), whether it ends
 * the frame and must be acked, the rectangle x, y, width, height in screen pixels, and the data.
 */
package app.remote

class DrawCommand(
    @JvmField val frameId: Long,
    @JvmField val kind: Int,
    @JvmField val ack: Boolean,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val data: ByteArray,
)
