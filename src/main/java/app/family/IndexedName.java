/*
 * Pairs a name with an index; the constructor takes the name first.
 */
package app.family;

public final class IndexedName {
    public final int index;
    public final String name;

    public IndexedName(String name, int index) {
        this.index = index;
        this.name = name;
    }
}
