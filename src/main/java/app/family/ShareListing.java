/*
 * Holds two item lists and an int count; unlike SharePage, the constructor takes the count last.
 */
package app.family;

import java.util.ArrayList;

public final class ShareListing {
    public final ArrayList items;
    public final ArrayList extraItems;
    public final int count;

    public ShareListing(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.items = arrayList;
        this.extraItems = arrayList2;
        this.count = i;
    }
}
