/*
 * Pairs a name with an active flag; the constructor takes the name first.
 */
package app.family;

public final class NamedFlag {
    public final boolean active;
    public final String name;

    public NamedFlag(String str, boolean z) {
        this.name = str;
        this.active = z;
    }
}
