/*
 * Adapter for e1.a1_2: androidx.compose.foundation.layout.RowScopeInstance as R8 left it.
 *   a (static field) = the instance (RowScopeInstance.INSTANCE);
 *   a(modifier)      = weight(modifier, 1f, true): R8 pruned the weight and fill arguments, which
 *                      were the same at every call (the app's inlined weight calls elsewhere build
 *                      LayoutWeightElement(1.0F, true)).
 */
package e1;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class a1_2 {
    public static final a1_2 a = new a1_2();

    private a1_2() {
    }

    public Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
