/*
 * Adapter for a0.e_2: an R8-merged holder of statics (partial).
 *   O = cache field of Icons.Filled.BatteryStd (the app builds "Filled.BatteryStd" inline and stores
 *       it here).
 * Not here (unresolved): a(enabled, content, composer, int, int) (ui/host/ContentFunction.java),
 * l(...) (app/sydarel/job/ActionCoroutine.kt), and the icon getter w() (sign out), whose icon the
 * call sites do not show.
 *   t() = Icons.Filled.Check (the sign-in panel's Done and Approve buttons, PairingScreenContent).
 */
package a0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    public static ImageVector O;

    private e_2() {
    }

    public static ImageVector t() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
