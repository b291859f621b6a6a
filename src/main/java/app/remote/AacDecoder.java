/*
 * Turns AAC frames into audible PCM. configure builds a MediaCodec decoder and a streaming
 * AudioTrack for a stream's rate and channels; drainOutput copies each decoded buffer into the
 * track and updates a peak level; release tears both down. The constructor starts a dedicated
 * thread whose Handler runs work on it. muted and level are volatile so other threads see their
 * latest values. configure always releases first, so calling it again replaces the previous codec
 * and track.
 */
package app.remote;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/** Decodes queued AAC frames on a background thread and plays the PCM output. */
public final class AacDecoder {

    public final HandlerThread thread = new HandlerThread("aac");

    public final Handler handler;

    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Holds pairs of AacConfig and frame bytes, which AudioDecodeTask polls.
     */
    public final LinkedBlockingQueue<kotlin.Pair<AacConfig, byte[]>> inputQueue = new LinkedBlockingQueue<>();

    public MediaCodec codec;

    public AudioTrack audioTrack;

    public int sampleRate;

    public int channels;

    /**
     * Timestamp for the next input buffer; AudioDecodeTask advances it by one frame's duration
     * after each queued frame.
     */
    public long presentationTimeUs;

    public volatile boolean muted;

    public volatile float level;

    public AacDecoder() {
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public final void configure(AacConfig aacConfig) throws IOException {
        release();
        int[] rates = RemoteUtils.SAMPLE_RATES;
        int rateIndex = aacConfig.sampleRateIndex;
        // sampleRate and channels are set before the codec is built, so they hold the new values
        // even if creation then throws.
        this.sampleRate = rateIndex >= 0 && rateIndex < 13 ? rates[rateIndex] : 0;
        this.channels = Math.max(1, aacConfig.channelCount);
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", this.sampleRate, this.channels);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "createAudioFormat(...)");
        // The object type written is profile + 1. Example: profile 1, rate index 4 and 2 channels
        // give object type 2 and csd-0 bytes 0x12 and 0x10.
        int profile = aacConfig.profile + 1;
        int index = aacConfig.sampleRateIndex;
        // AudioSpecificConfig: object type, sample rate index, channel configuration.
        format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{(byte) ((index >> 1) | (profile << 3)), (byte) (((index & 1) << 7) | (aacConfig.channelCount << 3))}));
        format.setInteger("aac-profile", profile);
        // The track is mono or stereo, so the decoder downmixes anything wider to stereo.
        format.setInteger(MediaFormat.KEY_AAC_MAX_OUTPUT_CHANNEL_COUNT, 2);
        MediaCodec decoder = MediaCodec.createDecoderByType("audio/mp4a-latm");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoder, "createDecoderByType(...)");
        try {
            decoder.configure(format, null, null, 0);
            decoder.start();
        } catch (RuntimeException e) {
            decoder.release();
            throw e;
        }
        this.codec = decoder;
        int channelMask = this.channels == 1 ? 4 : 12;
        int minBufferSize = AudioTrack.getMinBufferSize(this.sampleRate, channelMask, 2);
        // The buffer size is the larger of twice the minimum and half the sample rate in bytes; at
        // 48000 Hz that floor is 24000 bytes.
        AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(1).build()).setAudioFormat(new AudioFormat.Builder().setSampleRate(this.sampleRate).setChannelMask(channelMask).setEncoding(2).build()).setBufferSizeInBytes(Math.max(minBufferSize * 2, this.sampleRate / 2)).setTransferMode(1).build();
        // The track starts playing at once and receives data as drainOutput writes it.
        try {
            track.play();
        } catch (RuntimeException e) {
            track.release();
            throw e;
        }
        this.audioTrack = track;
    }

    public final void drainOutput(MediaCodec mediaCodec) {
        while (true) {
            // A zero timeout returns immediately, so the loop drains only output that is ready and
            // returns on any negative id.
            int outputBufferId = mediaCodec.dequeueOutputBuffer(this.bufferInfo, 0L);
            if (outputBufferId >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputBufferId);
                kotlin.jvm.internal.Intrinsics.checkNotNull(outputBuffer);
                // Copies exactly bufferInfo.size bytes into a fresh array before the buffer is
                // handed back to the codec.
                byte[] samples = new byte[this.bufferInfo.size];
                outputBuffer.get(samples);
                int length = samples.length;
                // Peak of the 16-bit little-endian samples, scaled to a 0..1 level.
                int peak = 0;
                for (int i = 0; i + 1 < length; i += 2) {
                    peak = Math.max(peak, Math.abs((short) ((samples[i + 1] << 8) | (samples[i] & 255))));
                }
                // Example: bytes 0x00 and 0x80 form -32768, whose absolute value 32768 gives a
                // level of 1.0.
                this.level = peak / 32768.0f;
                // level is updated even while muted; only the write to the track is skipped.
                if (!this.muted) {
                    AudioTrack audioTrack = this.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.write(samples, 0, samples.length);
                    }
                }
                // Released without rendering, since playback goes through the AudioTrack instead.
                mediaCodec.releaseOutputBuffer(outputBufferId, false);
            } else {
                return;
            }
        }
    }

    public final void release() {
        // Each stage has its own try, so a codec or track that fails to stop is still released, and
        // a failing codec still lets the track be stopped; errors are swallowed.
        try {
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                mediaCodec.stop();
            }
        } catch (Exception e) {
        }
        try {
            MediaCodec mediaCodec2 = this.codec;
            if (mediaCodec2 != null) {
                mediaCodec2.release();
            }
        } catch (Exception e) {
        }
        try {
            AudioTrack audioTrack = this.audioTrack;
            if (audioTrack != null) {
                audioTrack.stop();
            }
        } catch (Exception e) {
        }
        try {
            AudioTrack audioTrack2 = this.audioTrack;
            if (audioTrack2 != null) {
                audioTrack2.release();
            }
        } catch (Exception e2) {
        }
        // Fields are cleared whatever happened above; AudioDecodeTask treats a null codec as
        // needing configure.
        this.codec = null;
        this.audioTrack = null;
    }
}
