/*
 * Adapter for the static e1.h0_2Insets.e (rules "static e1.h0_2Insets.e e1.h0_2Insets.e" and the same for
 * e1.h0_2Insets.e): the class androidx.compose.foundation.layout.Arrangement.Horizontal is Arrangement.Horizontal (type rule), but R8 also merged
 * WindowInsetsHolder.Companion.current into it. e(composer) returns the holder; its fields the app
 * reads go by field rules (c = ime, e = navigationBars, f = statusBars: the holder's field order,
 * confirmed by app/screen/ThemeValueFactory.java, R8's copy of the imePadding /
 * navigationBarsPadding / statusBarsPadding bodies).
 */
package e1;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class h0_2Insets {
    private h0_2Insets() {
    }

    public static WindowInsetsHolder e(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
