/*
 * Records a remote session into an MP4 file on the phone, on its own "rec" handler thread. An
 * H.264 session hands over its encoded frames (writeVideoFrame): they are muxed as they are, the
 * first keyframe's SPS and PPS giving the track format. A tile session hands over the drawn frame
 * bitmap after each completed frame (submitFrame): it is drawn into an H.264 encoder's input
 * surface and the encoder's output is muxed. pendingFrames counts frames posted but not yet
 * written; when the caller drops frames it sets waitingForConfig and asks frameRequester for a
 * keyframe, and nothing is written until one arrives. A change of the screen size ends the file
 * (SIZE_CHANGED), as does a full disk (DISK_FULL) or any other failure (FAILED); stop with USER is
 * the normal end. Every end closes the file, deletes it when nothing was written, reports the
 * reason to onStop and quits the thread; release ends it without the report.
 */
package app.remote

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

class ScreenRecorder(
    @JvmField val file: File,
    @JvmField val frameRequester: Runnable,
    @JvmField val onStop: (StopReason) -> Unit,
) {
    @JvmField val thread = HandlerThread("rec").also { it.start() }
    @JvmField val handler = Handler(thread.looper)
    @Volatile @JvmField var stopped = false
    @JvmField val pendingFrames = AtomicInteger(0)
    @Volatile @JvmField var waitingForConfig = false

    private val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private var track = -1
    private var muxerStarted = false
    private var written = 0
    private var width = 0
    private var height = 0
    private var firstTimestamp = -1L
    private val info = MediaCodec.BufferInfo()
    private var encoder: MediaCodec? = null
    private var inputSurface: Surface? = null

    /** Muxes one encoded H.264 frame (runs on [handler]). */
    fun writeVideoFrame(frame: EncodedFrame) {
        pendingFrames.decrementAndGet()
        if (stopped) return
        try {
            if (!muxerStarted) {
                val params = if (frame.keyFrame) parameterSets(frame.data) else null
                if (params == null) {
                    waitingForConfig = true
                    frameRequester.run()
                    return
                }
                val format = MediaFormat.createVideoFormat("video/avc", frame.width, frame.height)
                format.setByteBuffer("csd-0", ByteBuffer.wrap(byteArrayOf(0, 0, 0, 1) + params.first))
                format.setByteBuffer("csd-1", ByteBuffer.wrap(byteArrayOf(0, 0, 0, 1) + params.second))
                track = muxer.addTrack(format)
                muxer.start()
                muxerStarted = true
                width = frame.width
                height = frame.height
                firstTimestamp = frame.timestamp
            } else if (frame.width != width || frame.height != height) {
                stop(StopReason.SIZE_CHANGED)
                return
            }
            if (waitingForConfig) {
                if (!frame.keyFrame) return
                waitingForConfig = false
            }
            // Frame timestamps are milliseconds; the muxer takes microseconds from the first frame.
            val flags = if (frame.keyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
            info.set(0, frame.data.size, (frame.timestamp - firstTimestamp).coerceAtLeast(0L) * 1000L, flags)
            muxer.writeSampleData(track, ByteBuffer.wrap(frame.data), info)
            written++
        } catch (e: Exception) {
            stop(failureReason(e))
        }
    }

    /** Queues a copy of a drawn frame for the encoder; safe to call from any thread. */
    fun submitFrame(bitmap: Bitmap) {
        if (stopped) return
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return
        handler.post {
            try {
                if (!stopped) encodeBitmap(copy)
            } catch (e: Exception) {
                stop(failureReason(e))
            } finally {
                copy.recycle()
            }
        }
    }

    private fun encodeBitmap(bitmap: Bitmap) {
        // Encoders want even sizes, so an odd column or row is cut off.
        val w = bitmap.width and 1.inv()
        val h = bitmap.height and 1.inv()
        if (w <= 0 || h <= 0) return
        var enc = encoder
        if (enc == null) {
            val format = MediaFormat.createVideoFormat("video/avc", w, h)
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            format.setInteger(MediaFormat.KEY_BIT_RATE, 4_000_000)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 15)
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2)
            enc = MediaCodec.createEncoderByType("video/avc")
            try {
                enc.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                inputSurface = enc.createInputSurface()
                enc.start()
            } catch (e: RuntimeException) {
                enc.release()
                throw e
            }
            encoder = enc
            width = w
            height = h
        } else if (w != width || h != height) {
            stop(StopReason.SIZE_CHANGED)
            return
        }
        val surface = inputSurface ?: return
        val canvas = surface.lockHardwareCanvas()
        try {
            canvas.drawBitmap(bitmap, Rect(0, 0, w, h), Rect(0, 0, w, h), null)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        drainEncoder(enc, false)
    }

    private fun drainEncoder(enc: MediaCodec, end: Boolean) {
        while (true) {
            val index = enc.dequeueOutputBuffer(info, if (end) 10_000L else 0L)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    if (!muxerStarted) {
                        track = muxer.addTrack(enc.outputFormat)
                        muxer.start()
                        muxerStarted = true
                    }
                }
                index >= 0 -> {
                    val out = enc.getOutputBuffer(index)
                    if (out != null && info.size > 0 && muxerStarted && (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        out.position(info.offset)
                        out.limit(info.offset + info.size)
                        muxer.writeSampleData(track, out, info)
                        written++
                    }
                    enc.releaseOutputBuffer(index, false)
                    if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return
                }
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> if (!end) return
                else -> if (!end) return
            }
        }
    }

    /** Ends the recording and reports [reason] (runs on [handler]). */
    fun stop(reason: StopReason) {
        if (stopped) return
        finish()
        onStop(reason)
    }

    /** Ends the recording without a report, as when the session closes (runs on [handler]). */
    fun release() {
        if (stopped) return
        finish()
    }

    private fun finish() {
        stopped = true
        encoder?.let { enc ->
            try {
                enc.signalEndOfInputStream()
                drainEncoder(enc, true)
            } catch (_: Exception) {
            }
            try { enc.stop() } catch (_: Exception) {}
            try { enc.release() } catch (_: Exception) {}
        }
        encoder = null
        inputSurface?.release()
        inputSurface = null
        try {
            if (muxerStarted) muxer.stop()
        } catch (_: Exception) {
        }
        try { muxer.release() } catch (_: Exception) {}
        if (written == 0) file.delete()
        thread.quitSafely()
    }

    private fun failureReason(e: Exception): StopReason {
        val cause = generateSequence(e as Throwable) { it.cause }.any { (it.message ?: "").contains("ENOSPC") }
        return if (cause || (e is IOException && file.parentFile?.usableSpace?.let { it < 1_000_000L } == true)) StopReason.DISK_FULL else StopReason.FAILED
    }

    /** SPS (NAL type 7) and PPS (type 8) of an Annex-B keyframe, without start codes, or null. */
    private fun parameterSets(data: ByteArray): Pair<ByteArray, ByteArray>? {
        var sps: ByteArray? = null
        var pps: ByteArray? = null
        val starts = ArrayList<Int>()
        var i = 0
        while (i + 3 <= data.size) {
            if (data[i].toInt() == 0 && data[i + 1].toInt() == 0 && data[i + 2].toInt() == 1) {
                starts += i + 3
                i += 3
            } else i++
        }
        for ((n, start) in starts.withIndex()) {
            var end = if (n + 1 < starts.size) starts[n + 1] - 3 else data.size
            // A four-byte start code leaves its leading zero at the end of the previous unit.
            if (end > start && n + 1 < starts.size && data[end - 1].toInt() == 0) end--
            if (start >= end) continue
            when (data[start].toInt() and 0x1f) {
                7 -> sps = data.copyOfRange(start, end)
                8 -> pps = data.copyOfRange(start, end)
            }
        }
        return if (sps != null && pps != null) sps to pps else null
    }
}
