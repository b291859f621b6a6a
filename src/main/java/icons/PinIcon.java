/*
 * Adapter for icons.PinIcon: an invented name for an R8-merged material-icons holder. cached is the cache
 * field of Icons.Filled.PushPin: the app builds the vector inline (named "Filled.PushPin") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class PinIcon {
    public static ImageVector cached;

    private PinIcon() {
    }
}
