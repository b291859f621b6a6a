/*
 * Adapter for y1.f_2: an R8-merged material-icons getter holder; c() = Icons.Filled.Refresh
 * (every call site is a "refresh" / "try again" icon button; read from context).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    private f_2() {
    }

    public static ImageVector c() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
