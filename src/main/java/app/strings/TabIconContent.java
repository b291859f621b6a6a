/*
 * The icon inside the badge of a bottom-bar tab that has pending alerts: the tab's icon with its
 * label as content description, drawn inside the BadgedBox (so it is a BoxScope content lambda).
 * It shows the same picture as the tab's plain icon.
 */
package app.strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TabIconContent implements kotlin.jvm.functions.Function3 {
    public final ImageVector icon;
    public final String label;

    public TabIconContent(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            a2.q1_2.b(this.icon, this.label, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
