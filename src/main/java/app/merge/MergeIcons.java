/*
 * Adapter for app.merge.MergeIcons: an invented name for an R8-merged material-icons holder. mergeType is the cache
 * field of Icons.Filled.MergeType: the app builds the vector inline (named "Filled.MergeType") and stores it here, as
 * the icon file's private cache does. Only this field is used.
 */
package app.merge;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MergeIcons {
    public static ImageVector mergeType;

    private MergeIcons() {
    }
}
