/*
 * A deferred callback over one index: kind 0 reports index to an Function1, any other kind
 * reads the item at index from a ListController.
 */
package app.sydarel.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/* The lazy-layout item lookup below is a copy of a Compose foundation internal, see README.
import lists.ListController;
*/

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
            /* The default case copies a Compose lazy-layout internal (the item provider's lookup); no app caller builds it, see README.
            default:
                // The target must be a ListController here, or the cast throws ClassCastException.
                return ((ListController) target).state.model.itemAt(this.index);
            */
            default:
                throw new IllegalArgumentException("case " + kind);
        }
    }
}
