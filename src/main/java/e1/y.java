/*
 * Adapter for e1.y: a foundation-layout WindowInsets with every side 0, made with no arguments.
 * Read as R8's form of FixedIntInsets(0, 0, 0, 0) (WindowInsets(0, 0, 0, 0)) with the constant
 * arguments pruned; its one use is the windowInsets of the app's floating NavigationBar
 * (app/strings/AppRoot.java), which pads itself instead. Unsure which class it was; the
 * behaviour (no insets) is what the call site needs.
 */
package e1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class y implements WindowInsets {
    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int getTop(Density density) {
        return 0;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public int getBottom(Density density) {
        return 0;
    }
}
