/*
 * Adapter for imageicons.InputUtils2: an invented name for an R8-merged material-icons holder (one file uses it).
 * Icons are chosen from the call site's context (labels, mime-type branch), so they are guesses:
 *   image = Icons.Filled.Image (file rows of mime type image/*)
 */
package imageicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class InputUtils2 {

    private InputUtils2() {
    }

    public static ImageVector image() {
        return ImageKt.getImage(Icons.Filled.INSTANCE);
    }
}
