/*
 * Looks up the element of items at the index passed to invoke, discards it and returns null; every
 * variant takes the same path. The lookup still enforces its rules: a non-Number argument fails
 * the cast, and an index outside 0 to size minus 1 throws IndexOutOfBoundsException from
 * ArrayList.get.
 */
package app.sydarel.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class IndexAccessor implements Function1 {
    public final int variant;
    public final ArrayList items;

    public IndexAccessor(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
