/*
 * The fill modifiers of foundation-layout's Size.kt under the name the screens use with the
 * spacer (the Spacer call and the insets padding go by name rules to e1.b_2). R8 dropped the
 * fraction, which is always the default 1f: each modifier fills the whole incoming maximum.
 */
package app.screen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class SpacerComponent {
    private SpacerComponent() {
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0f);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1.0f);
    }

    public static Modifier fillMaxHeight(Modifier modifier) {
        return SizeKt.fillMaxHeight(modifier, 1.0f);
    }
}
