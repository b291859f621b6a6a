/*
 * Mutable holder of error and sample counters, a running sum, a peak, a last value and three
 * sample maps, with no methods.
 */
package app.family;

import java.util.HashMap;

public final class SpeedStats {
    public int errorCount;
    public double sumMs;
    public int sampleCount;
    public double peak;
    public Integer lastValue;
    public final HashMap pingSamples = new HashMap();
    public final HashMap jitterSamples = new HashMap();
    public final HashMap throughputSamples = new HashMap();
}
