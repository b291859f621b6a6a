/*
 * The index is fixed at construction, so removal uses the position the row had when the callback
 * was built. No bounds check is made here.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Removes the item at index from the list; both kinds do the same.
public final class RemoveItemAction2 implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;
    public final int index;

    /**
     * The page rows shown here always pass kind 0 together with the row index.
     */
    public RemoveItemAction2(androidx.compose.runtime.snapshots.SnapshotStateList list, int index, int kind) {
        this.kind = kind;
        this.list = list;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.list.remove(this.index);
                break;
            default:
                this.list.remove(this.index);
        }
        return Unit.INSTANCE;
    }
}
