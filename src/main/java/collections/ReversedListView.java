/*
 * Adapter (helper H1) for kotlin.collections.ReversedListReadOnly (what List.asReversed() returns),
 * which is package-private in the stdlib. Only what the code uses: the constructor over a list and
 * iterator(), whose iterator keeps the backing ListIterator (started at the end) in `delegate`,
 * as the stdlib's does.
 */
package collections;

import java.util.List;

public final class ReversedListView {
    private final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    public ReversedListIterator iterator() {
        return new ReversedListIterator(delegate.listIterator(delegate.size()));
    }
}
