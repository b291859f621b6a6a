/*
 * Adapter (helper H1) for the comparator that kotlin.comparisons compareBy(selector) builds, here an
 * R8 horizontally merged class whose constructor takes a class id first. Compares the selector's
 * results with ComparisonsKt.compareValues, as compareBy does.
 */
package app.sorting;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class ComparisonWrapper implements Comparator<Object> {
    private final Function1 selector;

    public ComparisonWrapper(int classId, Function1 selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
