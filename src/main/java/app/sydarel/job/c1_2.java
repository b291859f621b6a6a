/*
 * Adapter for app.sydarel.job.c1_2 (one file imports it; an R8-merged material3 ColorSchemeKt):
 *   a = ColorSchemeKt.getLocalColorScheme();
 *   c(colorScheme, token) = ColorSchemeKt.fromToken(colorScheme, token): R8 unboxed the
 *       ColorSchemeKeyTokens enum into ordinal + 1 (15 OnSecondaryContainer, 18 OnSurface,
 *       32 SecondaryContainer at the call site, the NavigationBarItem default colours).
 */
package app.sydarel.job;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c1_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private c1_2() {
    }

    public static long c(ColorScheme colorScheme, int token) {
        return ColorSchemeKt.fromToken(colorScheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
