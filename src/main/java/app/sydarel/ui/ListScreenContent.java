/*
 * Recomposition callback that calls StringResources.showListScreen again with the owner key row,
 * flags, item list and three callbacks captured at construction, forcing bit 0 through
 * updateChangedFlags(1).
 */
package app.sydarel.ui;

import app.family.OwnerKeyRow;
import app.support.ComposeRuntime;
import app.support.Composer;
import base.Unit;
import java.util.List;
import functions.ActionCallback;
import functions.Function0;
import functions.Function2;

public final class ListScreenContent implements Function2 {
    public final OwnerKeyRow ownerKeyRow;
    public final boolean enabled;
    /**
     * Stored as Object but cast to List on every invoke; the constructor accepts only a List, so
     * the cast holds.
     */
    public final Object items;
    public final boolean editable;
    public final ActionCallback onItemClick;
    public final ActionCallback onItemAction;
    public final Function0 onDismiss;

    /**
     * flags is ignored and not kept.
     */
    public ListScreenContent(OwnerKeyRow ownerKeyRow, boolean enabled, List list, boolean editable, ActionCallback onItemClick, ActionCallback onItemAction, Function0 onDismiss, int flags) {
        this.ownerKeyRow = ownerKeyRow;
        this.enabled = enabled;
        this.items = list;
        this.editable = editable;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed value passed in is unboxed and dropped; this call always uses
        // updateChangedFlags(1).
        StringResources.showListScreen(this.ownerKeyRow, this.enabled, (List) this.items, this.editable, this.onItemClick, this.onItemAction, this.onDismiss, composer, ComposeRuntime.updateChangedFlags(1));
        return Unit.Instance;
    }
}
