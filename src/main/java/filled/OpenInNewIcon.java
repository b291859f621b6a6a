/*
 * Adapter for filled.OpenInNewIcon: an invented name for an R8-merged material-icons holder. cached is the cache
 * field of Icons.Filled.OpenInNew: the app builds the vector inline (named "Filled.OpenInNew") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package filled;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class OpenInNewIcon {
    public static ImageVector cached;

    private OpenInNewIcon() {
    }
}
