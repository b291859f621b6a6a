/*
 * Renders one settings row with a title, subtitle and action, chosen by kind: 0 gives an action
 * row, 1 gives a check row and any other value gives a toggle row.
 */
package app.sydarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function0 content;

    public SectionRenderer(String title, String subtitle, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        switch (kind) {
            case 0:
                // Each row gets androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as its flags instead of the incoming value.
                StringResources.showActionRow(this.title, this.subtitle, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                StringResources.showCheckRow(this.title, this.subtitle, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                StringResources.showToggleRow(this.title, this.subtitle, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
