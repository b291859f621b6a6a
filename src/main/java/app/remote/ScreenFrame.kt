/*
 * One chunk of an H.264 frame of a remote session (packet type 5 for the screen, 6 for the
 * camera, read by PacketCodec.parseExtendedHeader): the frame's timestamp, whether it is a key
 * frame, whether this is the frame's last chunk, the third header flag (passed on, not used yet),
 * the frame's width and height, the chunk's index and the frame's chunk count, and the chunk's
 * bytes. InputDispatcher.assembleFrame joins the chunks of one timestamp into an EncodedFrame.
 */
package app.remote

class ScreenFrame(
    @JvmField val timestamp: Long,
    @JvmField val keyFrame: Boolean,
    @JvmField val last: Boolean,
    @JvmField val extraFlag: Boolean,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val index: Int,
    @JvmField val count: Int,
    @JvmField val data: ByteArray,
)
