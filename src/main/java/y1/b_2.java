/*
 * Adapter for y1.b_2: an R8-merged holder of statics (partial).
 *   g() = Icons.Filled.Visibility (the "kv_show" button; from context).
 * Not here (unresolved): a(...) (the NavHost call in app/strings/AppRoot.java) and the icon getter
 * f() (the "screen" item).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {

    private b_2() {
    }

    public static ImageVector g() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }
}
