/*
 * Pairs a list with a tag, keeping the list uncopied and typed as Object.
 */
package app.family;

import java.util.List;

public final class ItemBatch {
    public final Object items;
    public final String tag;

    public ItemBatch(List items, String tag) {
        this.items = items;
        this.tag = tag;
    }
}
