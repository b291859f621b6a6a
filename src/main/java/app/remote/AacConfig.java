/*
 * Immutable parameters of an AAC stream. AacDecoder and AudioDecodeTask read profile,
 * sampleRateIndex and channelCount, and the rate index picks from RemoteUtils.SAMPLE_RATES, with
 * indexes outside 0..12 giving 0.
 */
package app.remote;

/** Parameters of an AAC stream. */
public final class AacConfig {

    public final int profile;

    public final int sampleRateIndex;

    public final int channelCount;

    public final int frameSize;

    public final int bitRate;

    public AacConfig(int profile, int sampleRateIndex, int channelCount, int frameSize, int bitRate) {
        this.profile = profile;
        this.sampleRateIndex = sampleRateIndex;
        this.channelCount = channelCount;
        this.frameSize = frameSize;
        this.bitRate = bitRate;
    }
}
