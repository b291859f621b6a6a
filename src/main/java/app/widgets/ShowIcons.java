/*
 * Adapter for app.widgets.ShowIcons: an invented name for an R8-merged material-icons holder. swapVert is the cache
 * field of Icons.Filled.SwapVert: the app builds the vector inline (named "Filled.SwapVert") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShowIcons {
    public static ImageVector swapVert;

    private ShowIcons() {
    }
}
