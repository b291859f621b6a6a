/*
 * The result of checking a serial typed on the serial-activation screen. enabled is true when the
 * serial looks right and can be sent; name is then the cleaned serial to activate. Otherwise level
 * names what is wrong, which picks the hint shown under the field: "empty" (nothing typed),
 * "short" (too few characters), "chars" (characters a serial can't hold), "long" (too many) and
 * anything else a failed checksum; extra is the number that goes into the hint's {n}.
 */
package app.family;

public final class SyncOptions {
    public final boolean enabled;
    public final String level;
    public final int extra;
    public final String name;

    public SyncOptions(boolean enabled, String level, int extra, String name) {
        this.enabled = enabled;
        this.level = level;
        this.extra = extra;
        this.name = name;
    }
}
