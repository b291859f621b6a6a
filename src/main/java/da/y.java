/*
 * Adapter (helper H1) for kotlin.collections.IndexingIterator: wraps an iterator (kept in K, the
 * R8 name the code reads) and returns each element with its index as a kotlin IndexedValue.
 */
package da;

import java.util.Iterator;
import kotlin.collections.IndexedValue;

public final class y implements Iterator<IndexedValue<Object>> {
    public final Iterator K;
    private int index;

    public y(Iterator iterator) {
        this.K = iterator;
    }

    @Override
    public boolean hasNext() {
        return K.hasNext();
    }

    @Override
    public IndexedValue<Object> next() {
        int i = index++;
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedValue<Object>(i, K.next());
    }
}
