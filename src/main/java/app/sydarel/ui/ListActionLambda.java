/*
 * Stores a list, an enabled flag, a callback and a changed mask, then on each g call passes them
 * with the incoming composer to one of two Strings list functions.
 */
package app.sydarel.ui;

import java.util.List;

/** Recomposition lambda that calls one of the two list composables again with the captured arguments. */
public final class ListActionLambda implements qa.e_2 {
    public final int $r8$classId;
    public final qa.c_2 $onClick;
    public final List $actions;
    public final boolean $enabled;
    public final int $$changed;

    public ListActionLambda(List list, boolean enabled, qa.c_2 actionCallback, int changed, int classId) {
        this.$r8$classId = classId;
        this.$actions = list;
        this.$enabled = enabled;
        this.$onClick = actionCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        d2.t_2 composer = (d2.t_2) obj;
        // Bit 0 is set before d2.b_2.A, so a stored 4 reaches A as 5.
        int changedFlags = d2.b_2.A(this.$$changed | 1);
        ((Integer) obj2).intValue();
        qa.c_2 actionCallback = this.$onClick;
        // Id 0 selects listFallbackContent; every other id selects listContent.
        switch (this.$r8$classId) {
            case 0:
                Strings.listFallbackContent(this.$actions, this.$enabled, actionCallback, composer, changedFlags);
                return ca.b0_2.a;
            default:
                Strings.listContent(this.$actions, this.$enabled, actionCallback, composer, changedFlags);
                return ca.b0_2.a;
        }
    }
}
