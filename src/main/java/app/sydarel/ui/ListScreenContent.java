/*
 * Recomposition callback that calls StringResources.showListScreen again with the owner key row,
 * flags, item list and three callbacks captured at construction, forcing bit 0 through
 * updateChangedFlags(1).
 */
package app.sydarel.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import app.family.OwnerKeyRow;
import app.support.ComposeRuntime;
import java.util.List;
public final class ListScreenContent implements Function2 {
    public final OwnerKeyRow ownerKeyRow;
    public final boolean enabled;
    /**
     * Stored as Object but cast to List on every invoke; the constructor accepts only a List, so
     * the cast holds.
     */
    public final Object items;
    public final boolean editable;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final Function0 onDismiss;

    /**
     * flags is ignored and not kept.
     */
    public ListScreenContent(OwnerKeyRow ownerKeyRow, boolean enabled, List list, boolean editable, Function1 onItemClick, Function1 onItemAction, Function0 onDismiss, int flags) {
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
        StringResources.showListScreen(this.ownerKeyRow, this.enabled, (List) this.items, this.editable, this.onItemClick, this.onItemAction, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
