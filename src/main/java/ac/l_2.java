/*
 * Adapter for ac.l_2: an R8-merged holder of statics (partial).
 *   b = cache field of Icons.Filled.AddCircle, c = cache field of Icons.Filled.Block (the app builds
 *       both inline under those names and stores them here);
 *   j() = Icons.Filled.Close (cancel/close/remove buttons; from context).
 * Not here (unresolved): f(scope, block, continuation) (app/ui/AuthFlowContinuation.kt) and q(node)
 * (ui/host/CompositionLambda.java).
 */
package ac;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class l_2 {
    public static ImageVector b;
    public static ImageVector c;

    private l_2() {
    }

    public static ImageVector j() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
