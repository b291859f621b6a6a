/*
 * Turns a list index into a call on mapper with the item at that index. Cases 0 to 3 treat mapper
 * as a FlowCompute and pass only the item to i. Index 4 and above treat it as a RadioLambda and
 * pass both the index and the item to g. Whatever that call returns is returned.
 */
package app.sydarel.ui;

import java.util.List;

public final class IndexedItemDispatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    /**
     * Its real type must match caseIndex. A mismatch fails with ClassCastException on the first
     * call, after items.get has already run.
     */
    public final kotlin.Function mapper;
    public final List items;

    public IndexedItemDispatcher(kotlin.Function mapper, List list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mapper = mapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.caseIndex) {
            case 0:
                int i = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function1) this.mapper).invoke(this.items.get(i));
            case 1:
                int i1 = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function1) this.mapper).invoke(this.items.get(i1));
            case 2:
                int i2 = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function1) this.mapper).invoke(this.items.get(i2));
            case 3:
                int i3 = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function1) this.mapper).invoke(this.items.get(i3));
            case 4:
                int i4 = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function2) this.mapper).invoke(Integer.valueOf(i4), this.items.get(i4));
            default:
                int i5 = ((Number) index).intValue();
                return ((kotlin.jvm.functions.Function2) this.mapper).invoke(Integer.valueOf(i5), this.items.get(i5));
        }
    }
}
