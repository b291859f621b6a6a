/*
 * Adapter for c2.n_2: androidx.compose.material3.tokens.NavigationBarTokens as R8 left it (object
 * getters turned into static fields, ColorSchemeKeyTokens values unboxed into ordinal + 1, Dp
 * values into plain floats). Only the fields the app reads (the inlined NavigationBarItem colour
 * defaults in app/strings/ScreenContent.java):
 *   e = ItemInactiveIconColor, f = ItemInactiveLabelTextColor, as ordinal + 1 (the form
 *       app.sydarel.job.c1_2.c takes);
 *   a = a Dp token read into an unused local; taken as ContainerElevation (ElevationTokens.Level2,
 *       3.dp; its getter's JVM name has a hyphen, so the value is written out; unsure, unused).
 */
package c2;

import androidx.compose.material3.tokens.NavigationBarTokens;

public final class n_2 {
    public static final float a = 3.0F;
    public static final int e = NavigationBarTokens.INSTANCE.getItemInactiveIconColor().ordinal() + 1;
    public static final int f = NavigationBarTokens.INSTANCE.getItemInactiveLabelTextColor().ordinal() + 1;

    private n_2() {
    }
}
