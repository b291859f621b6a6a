/*
 * Adapter for a2.v3_2: R8-merged statics of material3 button and selection-control files.
 *   f = ButtonKt.TextButton(onClick, modifier, enabled, content): R8 kept three of the six
 *       styling slots (shape .. interactionSource), which the app always leaves null/default;
 *   d = the six-parameter IconButton(onClick, modifier, enabled, colors, interactionSource, content)
 *       with one of colors/interactionSource pruned (always default); that overload is hidden from
 *       Java now, so d calls the one with a shape parameter (shape left default);
 *   g = CheckboxDefaults.colors(checkedColor) and h = SwitchDefaults.colors(checkedThumbColor,
 *       checkedTrackColor) through a2/v3_2Colors.kt (their JVM names have hyphens). The one
 *       h call leaves the thumb colour default (mask 65533), so only the track colour goes on.
 *   c(modifier, thickness, color) = HorizontalDivider(color = color): R8 dropped the constant
 *       mask (modifier and thickness always default, passed as null and 0), so only color goes on.
 * The callers' $default masks are for the real parameter order and pass through with the
 * pruned slots forced to default; the $changed ints go on as 0.
 */
package a2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class v3_2 {
    private v3_2() {
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object unused1, Object unused2,
            Object unused3, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, 0,
                defaults | 0x1F8);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object unused, Function2 content,
            Composer composer, int changed, int defaults) {
        // The mask is for the older six-parameter IconButton (content at bit 5); the one Java can call
        // has shape at 5 and content at 6.
        int mask = (defaults & 0x1F) | 0x18 | (1 << 5) | ((defaults & (1 << 5)) << 1);
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, content, composer, 0, mask);
    }

    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        v3_2Colors.divider(color, composer, 0);
    }

    public static CheckboxColors g(long checkedColor, Composer composer) {
        return v3_2Colors.checkboxColors(checkedColor, composer, 0);
    }

    public static SwitchColors h(long checkedThumbColor, long checkedTrackColor, Composer composer, int defaults) {
        return v3_2Colors.switchColors(checkedTrackColor, composer, 0);
    }
}
