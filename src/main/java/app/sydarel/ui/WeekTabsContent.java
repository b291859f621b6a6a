/*
 * The first item of the weekly usage report's list (app.core.ScreenLambda kind 5): the tabs
 * choosing this week or the week before, drawn by ReportItems.WeekTabs over the week state (0 or
 * 1). Kind 0 is the only kind the report makes.
 */
package app.sydarel.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WeekTabsContent implements Function3 {
    /** The chosen week: 0 for this week, 1 for the week before. */
    public final MutableState weekState;
    public final int kind;

    public WeekTabsContent(MutableState weekState, int kind) {
        this.weekState = weekState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeObject, "$this$item");
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ReportItems.WeekTabs(this.weekState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
