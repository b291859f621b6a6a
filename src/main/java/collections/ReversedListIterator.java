/*
 * Adapter (helper H1) for the iterator of kotlin.collections.ReversedListReadOnly (package-private
 * in the stdlib): walks the backing ListIterator, kept in `delegate`, backwards.
 */
package collections;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedListIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
