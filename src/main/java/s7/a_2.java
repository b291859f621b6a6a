/*
 * Adapter for s7.a_2: an R8-merged holder of statics from several libraries (partial).
 *   c = cache field of Icons.AutoMirrored.Filled.ArrowBack, g = cache field of Icons.Filled.FitScreen
 *       (the app builds both inline under those names and stores them here);
 *   k(closeable, cause) = kotlin.io.CloseableKt.closeFinally (the use {} epilogue).
 * Not here (unresolved): M(object, "fragment") in app/strings/SuspendTask.java.
 */
package s7;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    public static ImageVector c;
    public static ImageVector g;

    private a_2() {
    }

    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
