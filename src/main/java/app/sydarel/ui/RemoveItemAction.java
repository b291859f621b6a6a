/*
 * When invoked with no arguments, removes one position from a list and hands the result to a
 * callback.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class RemoveItemAction implements Function0 {
    public final Function1 callback;
    public final List items;
    public final int index;

    public RemoveItemAction(int index, List items, Function1 callback) {
        super();
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ArrayList copy = collections.Lists.toMutableList(this.items);
        // index is an int, so ArrayList.remove(int) removes by position, not by value. An index
        // outside 0..size-1 throws before callback runs.
        copy.remove(this.index);
        this.callback.invoke(copy);
        return Unit.INSTANCE;
    }
}
