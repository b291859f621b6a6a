/*
 * Lazy-list item drawn instead of the weekly usage report when loading it failed
 * (app.core.ScreenLambda kind 5 with an error): the error text and a retry button, drawn by
 * ReportItems.ErrorRow. Retry clears the error and bumps the reload counter the report's loader
 * follows. Kind 2 is the only kind made.
 */
package app.sydarel.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContentLambda implements Function3 {
    /** The error text; the item is only added while it is not null. */
    public final MutableState errorState;
    /** A counter the loader is keyed on: a retry adds one to it. */
    public final MutableState reloadState;
    public final int kind;

    public ItemContentLambda(MutableState errorState, MutableState reloadState, int kind) {
        this.errorState = errorState;
        this.reloadState = reloadState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeObject, "$this$item");
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ReportItems.ErrorRow(this.errorState, this.reloadState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
