/*
 * When a() runs, orders items against query with da.l_2.y0 if sortAscending is set, or with
 * da.l_2.z0 otherwise. Kind 0 hands that list straight to callback.i.
 */
package app.sydarel.ui;

import app.family.QuietSchedules;

import java.util.List;

public final class SortAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean sortAscending;
    public final List items;
    public final String query;

    public SortAction(kotlin.jvm.functions.Function1 intent, boolean after, List id, String string, int i) {
        this.kind = i;
        this.callback = intent;
        this.sortAscending = after;
        this.items = id;
        this.query = string;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke(sortAscending ? da.l_2.y0(items, query) : da.l_2.z0(items, query));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                List days = QuietSchedules.DAYS;
                // Any kind other than 0 runs the y0 or z0 result through QuietSchedules.filterDays
                // before callback.i gets it.
                callback.invoke(QuietSchedules.filterDays(sortAscending ? da.l_2.y0(items, query) : da.l_2.z0(items, query)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
