/*
 * Adapter for widgets.MoreIcon: an invented name for an R8-merged material-icons holder (one file uses it).
 * Icons are chosen from the call site's context (labels, mime-type branch), so they are guesses:
 *   get = Icons.Filled.ExpandMore (the fa_more toggle)
 */
package widgets;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MoreIcon {

    private MoreIcon() {
    }

    public static ImageVector get() {
        return ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
    }
}
