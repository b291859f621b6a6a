/*
 * Runnable that does one of two jobs on an AacDecoder, chosen by conv2D: 0 decodes every queued
 * frame, and any other value shuts the decoder down. The decode job polls config-and-bytes pairs
 * from inputQueue and reconfigures the codec when needed. It then feeds each frame into an input
 * buffer with a running timestamp and drains decoded output after every frame.
 */
package app.remote;

import kotlin.Pair;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class AudioDecodeTask implements Runnable {

    public final int conv2D;
    public final AacDecoder decoder;

    public AudioDecodeTask(AacDecoder decoder, int conv2D) {
        this.conv2D = conv2D;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        switch (this.conv2D) {
            case 0:
                AacDecoder parentInstance = this.decoder;
                Pair item = null;
                try {
                    while (true) {
                        item = (Pair) parentInstance.inputQueue.peek();
                        // An empty queue ends this run; frames queued later need another run.
                        if (item == null) {
                            break;
                        } else {
                            AacConfig config = (AacConfig) item.getFirst();
                            byte[] data = (byte[]) item.getSecond();
                            // An existing codec is reused unless the frame's rate or channel count
                            // differs; indexes outside 0..12 count as rate 0.
                            if (parentInstance.codec != null) {
                                int[] rates = RemoteUtils.SAMPLE_RATES;
                                int index = config.sampleRateIndex;
                                int sampleRate = index >= 0 && index < 13 ? rates[index] : 0;
                                // Reconfigure only when the stream format changed.
                                if (sampleRate != parentInstance.sampleRate || Math.max(1, config.channelCount) != parentInstance.channels) {
                                    parentInstance.configure(config);
                                }
                            } else {
                                parentInstance.configure(config);
                            }
                            MediaCodec codec = parentInstance.codec;
                            if (codec == null) {
                                // Configuration left no codec, so decoding stops here.
                                parentInstance.inputQueue.poll();
                                break;
                            } else {
                                // Waits up to 10,000 microseconds for an input buffer; if none
                                // frees up, the loop ends and the frames still in the queue stay
                                // there.
                                int inputIndex = codec.dequeueInputBuffer(10_000L);
                                if (inputIndex < 0) {
                                    break;
                                }
                                parentInstance.inputQueue.poll();
                                item = null;
                                ByteBuffer buffer = codec.getInputBuffer(inputIndex);
                                kotlin.jvm.internal.Intrinsics.checkNotNull(buffer);
                                buffer.clear();
                                buffer.put(data);
                                codec.queueInputBuffer(inputIndex, 0, data.length, parentInstance.presentationTimeUs, 0);
                                // One AAC frame holds 1024 samples; the timestamp is in microseconds.
                                parentInstance.presentationTimeUs += 1_024_000_000L / Math.max(1, parentInstance.sampleRate);
                                parentInstance.drainOutput(codec);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including an IOException from configure, releases the codec and
                    // track, and drops the frame that was not taken yet; the next run then sees a
                    // null codec and configures afresh.
                    if (item != null) parentInstance.inputQueue.remove(item);
                    parentInstance.release();
                }
                return;
            default:
                AacDecoder parentInstance1 = this.decoder;
                parentInstance1.release();
                // Releasing comes first to stop playback, then quitSafely lets the looper handle
                // messages already due before the thread exits.
                parentInstance1.thread.quitSafely();
                return;
        }
    }
}
