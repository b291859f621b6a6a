/*
 * What a remote session reports to the screen or transfer that runs on it. RemoteSession hands
 * every opened binary frame to onMessage(ByteArray), which reads the packet type from the first
 * byte and calls the matching method: 1 control JSON to onRequest, 2 drawing commands to onEvent,
 * 3 bulk-transfer chunks to onTiming, 4 ADTS audio to onData, 5 screen and 6 camera video chunks
 * to onStart and onEnd, 7 image tiles to onInput; unknown or malformed packets are dropped. Relay
 * messages about guests arrive as JSON through onMessage(JsonObject), the safety PIN and the PC
 * app's name through onSafety once the keys are agreed, and every status change through onStatus.
 * Every method does nothing unless the listener overrides it.
 */
package app.remote

import app.screen.ScreenImage
import java.io.IOException
import kotlinx.serialization.json.JsonObject

interface PcListener {
    /** A relay message that is not part of the encrypted stream, such as a guest update. */
    fun onMessage(message: JsonObject) {}

    /** The session's status changed. */
    fun onStatus(status: Status2) {}

    /** The six-digit safety PIN to compare with the PC, and the PC app's name. */
    fun onSafety(safety: String, info: String) {}

    /** A control message from the PC (packet type 1, with a string "k"). */
    fun onRequest(request: JsonObject) {}

    /** A chunk of a screen video frame. */
    fun onStart(frame: ScreenFrame) {}

    /** A chunk of a camera video frame. */
    fun onEnd(frame: ScreenFrame) {}

    /** ADTS AAC audio from the PC's microphone. */
    fun onData(data: ByteArray) {}

    /** A chunk of a bulk transfer (file or clipboard image). */
    @Throws(IOException::class)
    fun onTiming(chunk: PollBackoff) {}

    /** A drawing command of the current frame. */
    fun onEvent(command: DrawCommand) {}

    /** An image tile. */
    fun onInput(image: ScreenImage) {}

    /** Dispatches one opened frame by its packet type. */
    fun onMessage(packet: ByteArray) {
        if (packet.isEmpty()) return
        when (packet[0].toInt()) {
            1 -> PacketCodec.parseControl(packet)?.let { onRequest(it) }
            2 -> PacketCodec.parseHeader(packet)?.let { onEvent(it) }
            3 -> PollBackoff.parse(packet)?.let { onTiming(it) }
            4 -> if (packet.size > 1) onData(packet.copyOfRange(1, packet.size))
            5 -> PacketCodec.parseExtendedHeader(packet)?.let { onStart(it) }
            6 -> PacketCodec.parseExtendedHeader(packet)?.let { onEnd(it) }
            7 -> ScreenImage.parse(packet)?.let { onInput(it) }
        }
    }
}
