/*
 * Adapter for e1.b_2: R8-merged statics of foundation-layout files.
 *   c(composer, modifier) = SpacerKt.Spacer(modifier, composer, 0) (R8 swapped the arguments and
 *     dropped the constant $changed);
 *   l(modifier) = a window-insets padding modifier; taken as navigationBarsPadding (one call site,
 *     AppRoot.ScreenScaffold, around a floating surface; which insets is a guess).
 */
package e1;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Modifier l(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
