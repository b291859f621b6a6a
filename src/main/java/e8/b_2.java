/*
 * Adapter for e8.b_2, an R8-merged class, covering its library members:
 *   F(key) = SavedStateReaderKt.keyOrValueNotFoundError(key) (always throws; the navigation
 *     back-stack restore in NavStateRestorer calls it when a saved key is missing);
 *   t() = Icons.Filled.KeyboardArrowDown (the "move down" button, beside g3.c_2Statics.s(), the
 *     arrow up); x() = Icons.Filled.Keyboard (the keyboard settings row).
 * Not here: c(), the app's own AndroidKeyStore loader R8 merged into the same class, and the use
 * of e8.b_2 as an ActivityResultContract in ui/host/InitLambda (a copy of activity-compose's
 * launcher registration).
 */
package e8;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.savedstate.SavedStateReaderKt;

public final class b_2 {
    private b_2() {
    }

    public static Void F(String key) {
        return SavedStateReaderKt.keyOrValueNotFoundError(key);
    }

    public static ImageVector t() {
        return KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE);
    }

    public static ImageVector x() {
        return KeyboardKt.getKeyboard(Icons.Filled.INSTANCE);
    }
}
