/*
 * Adapter for icons.LessIcon: an invented name for an R8-merged material-icons holder (one file uses it).
 * Icons are chosen from the call site's context (labels, mime-type branch), so they are guesses:
 *   get = Icons.Filled.ExpandLess (the fa_less toggle)
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LessIcon {

    private LessIcon() {
    }

    public static ImageVector get() {
        return ExpandLessKt.getExpandLess(Icons.Filled.INSTANCE);
    }
}
