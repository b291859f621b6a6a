/*
 * Adapter (helper H1) for kotlin.collections.IndexingIterable (what withIndex() returns), here an R8
 * horizontally merged class whose constructor takes a class id before the iterator factory.
 * iterator() gives a da.y (IndexingIterator) over the factory's iterator.
 */
package da;

import java.util.Iterator;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;

public final class x_2 implements Iterable<IndexedValue<Object>> {
    private final Function0 iteratorFactory;

    public x_2(int classId, Function0 iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator<IndexedValue<Object>> iterator() {
        return new y((Iterator) iteratorFactory.invoke());
    }
}
