/*
 * A deferred callback over one index: kind 0 reports index to an Function1, any other kind
 * reads the item at index from a ListController.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import lists.ListController;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    public DeferredAction(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) target).invoke(index);
                return Unit.INSTANCE;
            default:
                // The target must be a ListController here, or the cast throws ClassCastException.
                return ((ListController) target).state.model.itemAt(this.index);
        }
    }
}
