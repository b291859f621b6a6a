/*
 * Adapter for androidx.compose.material3.a_2: material3 SwitchKt, a = Switch(checked,
 * onCheckedChange, modifier, enabled, colors) with thumbContent and interactionSource pruned by R8
 * (the app passes neither). The caller's $default mask is for the real order and already marks
 * both as default; $changed goes on as 0.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, 0, defaults | 0x8 | 0x40);
    }
}
