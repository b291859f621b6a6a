/*
 * Adapter for icons.FilledIcons: an invented name for an R8-merged material-icons holder (one file uses it).
 * Icons are chosen from the call site's context (labels, mime-type branch), so they are guesses:
 *   storage = Icons.Filled.Storage (cache field: the app builds Filled.Storage inline and stores it here)
 *   videoFile = Icons.Filled.VideoFile (file rows of mime type video/*)
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideoFileKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FilledIcons {
    public static ImageVector storage;

    private FilledIcons() {
    }

    public static ImageVector videoFile() {
        return VideoFileKt.getVideoFile(Icons.Filled.INSTANCE);
    }
}
