/*
 * Adapter for y1.h_2, an R8-merged class, covering its library members:
 *   c(bitmap, modifier, composer, changed) = foundation Image(bitmap, contentDescription = null,
 *     modifier) (R8 dropped the always-null description and the defaults); forwards through
 *     y1/h_2Image.kt with $changed 0, since the caller's bits were computed for another signature;
 *   g() = Icons.Filled.Upload (the "new share" button; read from context, unsure).
 * Not here: d(list, collection, composer, flags), an app composable R8 merged into this class
 * (called from the restart lambda in app/ui/compose/UsageLambda.java).
 */
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UploadKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class h_2 {
    private h_2() {
    }

    public static void c(ImageBitmap bitmap, Modifier modifier, Composer composer, int changed) {
        h_2Image.image(bitmap, modifier, composer, 0);
    }

    public static ImageVector g() {
        return UploadKt.getUpload(Icons.Filled.INSTANCE);
    }
}
