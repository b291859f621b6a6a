/*
 * Stores a list, an enabled flag, a callback and a changed mask, then on each g call passes them
 * with the incoming composer to one of two Strings list functions.
 */
package app.sydarel.ui;

import java.util.List;

/** Recomposition lambda that calls one of the two list composables again with the captured arguments. */
public final class ListActionLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final List $actions;
    public final boolean $enabled;
    public final int $$changed;

    public ListActionLambda(List list, boolean enabled, kotlin.jvm.functions.Function1 actionCallback, int changed, int classId) {
        this.$r8$classId = classId;
        this.$actions = list;
        this.$enabled = enabled;
        this.$onClick = actionCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 is set before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, so a stored 4 reaches A as 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ((Integer) obj2).intValue();
        kotlin.jvm.functions.Function1 actionCallback = this.$onClick;
        // Id 0 selects listFallbackContent; every other id selects listContent.
        switch (this.$r8$classId) {
            case 0:
                StringResources.listFallbackContent(this.$actions, this.$enabled, actionCallback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                StringResources.listContent(this.$actions, this.$enabled, actionCallback, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
