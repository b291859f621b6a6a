/*
 * Adapter for a2.t3_2: material3 RadioButtonKt, a = RadioButton(selected, onClick, modifier,
 * enabled, colors) with interactionSource pruned by R8 (never passed). The $default mask is for
 * the real order and passes through with interactionSource forced to default; $changed goes on
 * as 0.
 */
package a2;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class t3_2 {
    private t3_2() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            RadioButtonColors colors, Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, 0, defaults | 0x20);
    }
}
