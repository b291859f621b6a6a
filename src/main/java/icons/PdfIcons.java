/*
 * Adapter for icons.PdfIcons: an invented name for an R8-merged material-icons holder (one file uses it).
 * Icons are chosen from the call site's context (labels, mime-type branch), so they are guesses:
 *   pdf = Icons.Filled.PictureAsPdf (file rows whose name ends in .pdf)
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PictureAsPdfKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PdfIcons {

    private PdfIcons() {
    }

    public static ImageVector pdf() {
        return PictureAsPdfKt.getPictureAsPdf(Icons.Filled.INSTANCE);
    }
}
