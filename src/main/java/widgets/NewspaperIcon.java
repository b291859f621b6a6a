/*
 * Adapter for widgets.NewspaperIcon: an invented name for an R8-merged material-icons holder. cached is the cache
 * field of Icons.Filled.Newspaper: the app builds the vector inline (named "Filled.Newspaper") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class NewspaperIcon {
    public static ImageVector cached;

    private NewspaperIcon() {
    }
}
