/*
 * Adapter for a2.j5_2: the R8-merged holder of androidx.compose.material3.TextKt, where
 * b = Text(String, ...) with three parameters pruned (fontStyle, textDecoration, onTextLayout;
 * never passed by the app). Java can't call the real Text (JVM name Text--4IGK_g), so b forwards
 * to a2.j5_2Text.text (a2/j5_2Text.kt), which has Text's original 17-parameter order and defaults
 * and calls the real Text. The callers' $default mask is for that original order, so it passes
 * through unchanged (the pruned slots' bits forced to "default"); the $changed ints go on as 0.
 */
package a2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class j5_2 {
    private j5_2() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
     *  lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        int mask = defaults | (1 << 4) | (1 << 8) | (1 << 15);
        j5_2Text.text(text, modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, 0, 0, mask);
    }
}
