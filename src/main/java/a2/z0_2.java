/*
 * Adapter for a2.z0_2: material3 ChipKt, a = FilterChip(selected, onClick, label, modifier,
 * enabled, ...) as R8 left it: 9 of the 12 parameters (the four trailing slots the app keeps are
 * always null: of leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource
 * three were pruned) and only $changed and $default (the constant $changed1 was dropped). The
 * $default mask is for the real order (modifier bit 3, enabled bit 4 checked at the call sites)
 * and passes through with bits 5..11 forced to default; $changed goes on as 0.
 * b = AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
 * elevation, ...) with border and interactionSource pruned and no $default left: a null modifier
 * is Modifier, and the shape, colours, elevation, border and interaction source always take the
 * chip defaults (the app passes null for them).
 */
package a2;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class z0_2 {
    private z0_2() {
    }

    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Object unused1, Object unused2, Object unused3, Object unused4, Composer composer, int changed,
            int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, null, null, null, null, null, null, null,
                composer, 0, 0, defaults | 0xFE0);
    }

    public static void b(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer, int changed) {
        ChipKt.AssistChip(onClick, label, modifier == null ? Modifier.Companion : modifier, enabled, leadingIcon,
                (Function2) trailingIcon, null, null, null, (androidx.compose.foundation.BorderStroke) null, null,
                composer, 0, 0, 0x7C0);
    }
}
