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

import app.sydarel.ui.UiCallback;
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
    public boolean ready;
    public int width;

    public int height;

    public final HandlerThread thread;

    public final kotlin.jvm.functions.Function1 sink;

    public final Surface surface;

    public final Function2 pacer;

    public VideoDecoder(Surface surface, UiCallback  action) {
        // The size callback is a fixed cb.p_2 instance, while the caller's action goes into sink.
        cb.p_2 c = new cb.p_2(15);
        Intrinsics.checkNotNullParameter(surface, "surface");

        this.surface    = surface;
        this.pacer      = c;
        this.sink       = action;
        HandlerThread t = new HandlerThread("h264");
        t.start();
        this.thread = t;
        this.handler = new Handler(this.thread.getLooper());
        this.ready = true;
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
        decoder.configure(format, this.surface, null, 0);
        decoder.start();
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
}
