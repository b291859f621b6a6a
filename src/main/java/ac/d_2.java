/*
 * Adapter for ac.d_2: an R8-merged holder of statics (partial).
 *   h = cache field of Icons.Filled.Home, f = cache field of Icons.Filled.Check (the app builds both
 *       inline under those names and stores them here);
 *   t() = Icons.Filled.Email (the "mail" item of the bottom navigation; from context, unsure).
 * Not here (unresolved): b(overlay, content, composer, int) (ui/host/ComposableAction.java),
 * c(node, set) (ui/host/CompositionLambda.java), o(String) (a path-segment encoder used in
 * app/ui/AuthFlowContinuation.kt).
 */
package ac;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    public static ImageVector h;
    public static ImageVector f;

    private d_2() {
    }

    public static ImageVector t() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }
}
