/*
 * Adapter for app.sparkle.MouseIconCache: an invented name for an R8-merged material-icons holder. autoAwesome is the cache
 * field of Icons.Filled.AutoAwesome: the app builds the vector inline (named "Filled.AutoAwesome") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.sparkle;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MouseIconCache {
    public static ImageVector autoAwesome;

    private MouseIconCache() {
    }
}
