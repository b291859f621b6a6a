/*
 * Adapter (helper H4): ta.a_2 is an R8-merged class of top-level functions from several libraries
 * plus a material-icons backing field, so it can't be renamed to one class. Only the members the
 * app calls are here, each forwarding to the library:
 *  i(modifier, shape) = androidx.compose.ui.draw.ClipKt.clip
 *  J(float) = kotlin.math.MathKt.roundToInt, K(double) = kotlin.math.MathKt.roundToLong
 *  N(String) = kotlin.text.StringsKt.encodeToByteArray, M(byte[]) = StringsKt.decodeToString
 *  Q(file, bytes) = kotlin.io.FilesKt.writeBytes
 *  v() = Icons.Filled.Delete (the delete icon; guessed from its uses: delete/remove actions)
 *  k = a lazily built icon cache the app fills itself (SettingsContent's mouse icon)
 * Not mapped: a(int) (used only by app/state/ObjectHelpers.checkFiveIndices, unknown check).
 */
package ta;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.File;

public final class a_2 {
    public static ImageVector k;

    private a_2() {
    }

    public static Modifier i(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static int J(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long K(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static byte[] N(String value) {
        return kotlin.text.StringsKt.encodeToByteArray(value);
    }

    public static String M(byte[] bytes) {
        return kotlin.text.StringsKt.decodeToString(bytes);
    }

    public static void Q(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }

    public static ImageVector v() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
