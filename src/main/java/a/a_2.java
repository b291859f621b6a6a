/*
 * Adapter (helper H4): a.a_2 is an R8-merged class of top-level functions and material-icons getters
 * from several libraries, so it can't be renamed to one class. Only the members the app uses:
 *  c      = a lazily built icon cache the app fills itself (ScreenContent2's BatteryChargingFull)
 *  a0()   = Icons.Filled.Lock (used as the lock icon; survey guess)
 *  Y()    = Icons.Filled.OpenInBrowser (the "sign in with browser" icon; guessed from its use)
 *  e0(n)  = androidx.compose.ui.unit.TextUnitKt.getSp(int) (Int.sp)
 *  o0(m, degrees) = androidx.compose.ui.draw.RotateKt.rotate
 *  c0(view) = androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent
 *  R()    = CameraX CameraXExecutors.mainThreadExecutor(); CameraX is not on the class path, so a
 *           main-looper executor from androidx.core stands in for it.
 */
package a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.OpenInBrowserKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.core.os.ExecutorCompat;
import androidx.core.viewtree.ViewTree;
import java.util.concurrent.Executor;

public final class a_2 {
    public static ImageVector c;

    private static Executor mainExecutor;

    private a_2() {
    }

    public static ImageVector a0() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    public static ImageVector Y() {
        return OpenInBrowserKt.getOpenInBrowser(Icons.Filled.INSTANCE);
    }

    public static long e0(int value) {
        return TextUnitKt.getSp(value);
    }

    public static Modifier o0(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }

    public static ViewParent c0(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    public static synchronized Executor R() {
        if (mainExecutor == null) {
            mainExecutor = ExecutorCompat.create(new Handler(Looper.getMainLooper()));
        }
        return mainExecutor;
    }
}
