/*
 * Adapter for y1.a_2: an R8-merged holder of statics (partial).
 *   b (field) = cache field of Icons.Filled.PlayArrow (the app builds "Filled.PlayArrow" inline and
 *       stores it here);
 *   d() = Icons.Filled.PhotoCamera (the "camera" item; from context, unsure).
 * Not here (unresolved): b(context) (NavController creation, NavStateRestorer / SettingsLauncher)
 * and a(matcher, int, entry) (app/family/ContactParser.java).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector b;

    private a_2() {
    }

    public static ImageVector d() {
        return PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
    }
}
