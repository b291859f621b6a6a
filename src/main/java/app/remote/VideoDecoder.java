/*
 * Runs an Android MediaCodec H.264 ("video/avc") decoder that renders into the Surface it was
 * built with. configure tears down any current codec, builds a format from SPS and PPS, starts a
 * new decoder and reports the size through pacer; release stops and frees it. A dedicated "h264"
 * HandlerThread and its Handler are started in the constructor.
 */
package app.remote;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class VideoDecoder {

     /**
      * Null before the first configure and after every release.
      */
     public MediaCodec codec;

    public final MediaCodec.BufferInfo bufferInfo;
    public final Handler handler;
    public boolean awaitingKeyFrame;
    public int width;

    public int height;

    public final HandlerThread thread;

    public final kotlin.jvm.functions.Function1 sink;

    public final Surface surface;

    public final Function2 pacer;

    public VideoDecoder(Surface surface, kotlin.jvm.functions.Function1 action) {
        // The size callback is a fixed cb.p_2 instance, while the caller's action goes into sink.
        Function2 c = (w, h) -> kotlin.Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(surface, "surface");

        this.surface    = surface;
        this.pacer      = c;
        this.sink       = action;
        HandlerThread t = new HandlerThread("h264");
        t.start();
        this.thread = t;
        this.handler = new Handler(this.thread.getLooper());
        this.awaitingKeyFrame = true;
        this.bufferInfo = new MediaCodec.BufferInfo();
    }

    /** (Re)creates the decoder from the given SPS/PPS and reports the new size. */
    public final void configure(int width, int height, byte[] sps, byte[] pps) throws IOException {
        // Releasing first means a repeated configure, for example after a resolution change,
        // replaces the old decoder instead of running two.
        release();
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        Intrinsics.checkNotNullExpressionValue(format, "createVideoFormat(...)");

        // SPS and PPS get the 00 00 00 01 start-code prefix, the form MediaCodec expects in csd-0
        // and csd-1.
        ByteBuffer head = ByteBuffer.wrap(ArraysKt.plus(new byte[]{0,0,0, 1}, sps));
        format.setByteBuffer("csd-0", head);

        ByteBuffer tail = ByteBuffer.wrap(ArraysKt.plus(new byte[]{0, 0, 0, 1}, pps));
        format.setByteBuffer("csd-1", tail);

        // The "low-latency" key is only set on API 30 and later.
        if (Build.VERSION.SDK_INT >= 30) format.setInteger("low-latency", 1);

        MediaCodec decoder = MediaCodec.createDecoderByType("video/avc");

        Intrinsics.checkNotNullExpressionValue(decoder, "createDecoderByType(...)");
        // No crypto and flags 0, so the codec is set up as a decoder that draws to the surface.
        try {
            decoder.configure(format, this.surface, null, 0);
            decoder.start();
        } catch (RuntimeException e) {
            decoder.release();
            throw e;
        }
        this.codec = decoder;
        this.width = width;
        this.height = height;

        // The sizes are boxed because the Function2 takes objects.
        Integer w = width;
        Integer h = height;
        this.pacer.invoke(w, h);
    }

    public final void release() {

        // stop and release are in separate try blocks, so a failing stop still lets release run,
        // and codec is cleared in every case.
        try {
            MediaCodec m = this.codec;

            if (m != null) {
                m.stop();
            }
        } catch (Exception ignored) {
        }

        try {
            MediaCodec media = this.codec;
            if (media != null)  media.release();
        } catch (Exception  ignored1) {

        }

        this.codec = null;
    }

    /**
     * Decodes one whole frame on the decoder thread. A keyframe that carries SPS and PPS (Annex-B
     * NAL types 7 and 8) configures a new decoder when there is none or the size changed. While
     * awaitingKeyFrame is true the decoder waits for such a keyframe; a decoded frame clears it, and any
     * codec error releases the decoder, sets it again and asks the sink for a keyframe. Output
     * buffers are rendered straight to the surface.
     */
    public final void decode(EncodedFrame frame) {
        try {
            if (frame.keyFrame) {
                byte[] sps = null;
                byte[] pps = null;
                byte[] data = frame.data;
                int i = 0;
                // Walks the 00 00 01 start codes; each unit runs to the next start code.
                while (i + 3 <= data.length) {
                    if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) {
                        int start = i + 3;
                        int end = start;
                        while (end + 3 <= data.length && !(data[end] == 0 && data[end + 1] == 0 && (data[end + 2] == 1 || (data[end + 2] == 0 && end + 3 < data.length && data[end + 3] == 1)))) end++;
                        if (end + 3 > data.length) end = data.length;
                        if (start < end) {
                            int type = data[start] & 0x1f;
                            if (type == 7) sps = ArraysKt.copyOfRange(data, start, end);
                            else if (type == 8) pps = ArraysKt.copyOfRange(data, start, end);
                        }
                        i = end;
                    } else {
                        i++;
                    }
                }
                if (sps != null && pps != null && (this.codec == null || this.width != frame.width || this.height != frame.height)) {
                    configure(frame.width, frame.height, sps, pps);
                }
            }
            MediaCodec c = this.codec;
            if (c == null) {
                this.awaitingKeyFrame = true;
                this.sink.invoke(null);
                return;
            }
            int index = c.dequeueInputBuffer(10000L);
            if (index < 0) return;
            ByteBuffer input = c.getInputBuffer(index);
            input.clear();
            input.put(frame.data);
            c.queueInputBuffer(index, 0, frame.data.length, frame.timestamp * 1000L, frame.keyFrame ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            while (true) {
                int out = c.dequeueOutputBuffer(this.bufferInfo, 0L);
                if (out >= 0) {
                    c.releaseOutputBuffer(out, true);
                } else if (out != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED && out != MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    break;
                }
            }
            this.awaitingKeyFrame = false;
        } catch (Exception e) {
            release();
            this.awaitingKeyFrame = true;
            this.sink.invoke(null);
        }
    }
}
