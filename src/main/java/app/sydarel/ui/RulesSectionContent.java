/*
 * The label of the button that submits a child's enrolment form (name and date of birth): "Add"
 * when the form makes a new child, "Save" when it edits the given child. Drawn in the button's
 * content colour; kind 2 is the enrolment button (h1.t_2 case 3).
 */
package app.sydarel.ui;

import app.family.FamilyChild;
import app.strings.Localizer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RulesSectionContent implements Function3 {
    public final FamilyChild child;
    public final int kind;

    public RulesSectionContent(FamilyChild child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) arg1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = Localizer.localize(this.child == null ? "fa_add" : "save");
            a2.j5_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
