/*
 * Adapter for y1.i_2: an R8-merged holder of statics from several libraries.
 *   b (field)  = the cached ImageVector of material-icons Filled.RotateRight (the app builds the
 *                icon inline and stores it here, as the icon file's private cache does);
 *   c(radix)   = kotlin.text.CharsKt.checkRadix (stdlib);
 *   g(composer) = ScrollKt.rememberScrollState(0, composer, 0, 1) (initial left default);
 *   h(modifier, state, vertical) = R8 folded verticalScroll and horizontalScroll into one
 *                function with an isVertical flag: true at every column call site, false at rows.
 *   e()        = the icon of the firewall mode command (ModeSwitchAction): which material icon R8
 *                cached there is not known; Filled.Security stands for it.
 * Not here (unresolved, one call, see the H5 report): b(content, state, composer, int) in
 * app/ui/compose/UsageLambda.java.
 */
package y1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.text.CharsKt;

public final class i_2 {
    public static ImageVector b;

    private i_2() {
    }

    public static ImageVector e() {
        return androidx.compose.material.icons.filled.SecurityKt.getSecurity(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static int c(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static ScrollState g(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier h(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
