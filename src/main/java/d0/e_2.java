/*
 * Adapter for d0.e_2: an R8-merged holder of statics (partial).
 *   M = cache field of Icons.Filled.Build (the app builds "Filled.Build" inline and stores it here);
 *   y(a, b) = kotlin.jvm.internal.Intrinsics.compare(long, long) (a Comparator on times).
 * Not here (icon getters whose icon the call sites do not show): F(), H(), L(), S().
 */
package d0;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static ImageVector M;

    private e_2() {
    }

    public static int y(long a, long b) {
        return Intrinsics.compare(a, b);
    }
}
