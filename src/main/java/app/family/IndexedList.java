/*
 * Pairs a list of items with an int index; both are fixed at construction.
 */
package app.family;

import java.util.ArrayList;

public final class IndexedList {
    public final ArrayList items;
    public final int index;

    public IndexedList(int index, ArrayList items) {
        this.items = items;
        this.index = index;
    }
}
