/*
 * Adapter for app.split.SplitIcons: an invented name for an R8-merged material-icons holder. callSplit is the cache
 * field of Icons.Filled.CallSplit: the app builds the vector inline (named "Filled.CallSplit") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.split;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SplitIcons {
    public static ImageVector callSplit;

    private SplitIcons() {
    }
}
