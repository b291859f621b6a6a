/*
 * Adapter for icons.ImageBox: an invented name for an R8-merged material-icons holder (one file
 * uses it, app/sydarel/ui/ActionContent.java). Icons are chosen from the call site's context:
 *   sendFileIcon() = Icons.Filled.UploadFile (the "fu_send_file" button of the file-upload panel)
 *   shareIcon = cache field of Icons.Filled.Share (the app builds "Filled.Share" inline and stores
 *       it here on first use)
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UploadFileKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageBox {
    public static ImageVector shareIcon;

    private ImageBox() {
    }

    public static ImageVector sendFileIcon() {
        return UploadFileKt.getUploadFile(Icons.Filled.INSTANCE);
    }
}
