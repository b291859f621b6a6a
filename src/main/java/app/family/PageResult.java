/*
 * Pairs a page of items with a count supplied separately.
 */
package app.family;

import java.util.List;

public final class PageResult {
    public final int count;
    public final List items;

    public PageResult(int count, List items) {
        this.items = items;
        this.count = count;
    }
}
