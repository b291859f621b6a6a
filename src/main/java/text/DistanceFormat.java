/*
 * Puts a whole number of metres between a prefix and a unit suffix, e.g. format(12, "\n± ", " m")
 * gives "\n± 12 m" (the accuracy line under a coordinate pair). This is the string concatenation
 * that R8 cut out of its callers into a shared helper; it never gives null.
 */
package text;

public final class DistanceFormat {
    private DistanceFormat() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
