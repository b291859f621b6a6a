/*
 * Holds a list of items together with an int count; the constructor sets both once.
 */
package app.family;

import java.util.ArrayList;

public final class SharePage {
    public final ArrayList items;
    public final int count;

    public SharePage(int i, ArrayList arrayList) {
        this.items = arrayList;
        this.count = i;
    }
}
