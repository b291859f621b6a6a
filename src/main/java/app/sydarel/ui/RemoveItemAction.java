/*
 * When invoked with no arguments, removes one position from a list and hands the result to a
 * callback.
 */
package app.sydarel.ui;

import collections.CollectionOps;
import core.Unit;
import functions.ActionCallback;
import functions.Function0;
import java.util.ArrayList;
import java.util.List;

public final class RemoveItemAction implements Function0 {
    public final ActionCallback callback;
    public final List items;
    public final int index;

    public RemoveItemAction(int index, List items, ActionCallback callback) {
        super();
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ArrayList copy = CollectionOps.toArrayList(this.items);
        // index is an int, so ArrayList.remove(int) removes by position, not by value. An index
        // outside 0..size-1 throws before callback runs.
        copy.remove(this.index);
        this.callback.invoke(copy);
        return Unit.INSTANCE;
    }
}
