/*
 * Adapter for a2.q0_2: material3 CheckboxKt, a = Checkbox(checked, onCheckedChange, modifier,
 * enabled, colors) with interactionSource pruned by R8 (the app never passes one). The caller's
 * $default mask is for the real order and passes through with interactionSource forced to
 * default; $changed goes on as 0.
 */
package a2;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class q0_2 {
    private q0_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, null, composer, 0, defaults | 0x20);
    }
}
