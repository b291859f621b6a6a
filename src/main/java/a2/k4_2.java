/*
 * Adapter for a2.k4_2: material3 SliderDefaults as R8 left it.
 *   a_3 = the object instance (read once into a local the caller never uses);
 *   c(thumbColor, activeTrackColor, composer) = SliderDefaults.colors(thumbColor, activeTrackColor)
 *       with the other colours default (R8 pruned them and folded the masks); forwards through
 *       a2/k4_2Colors.kt, since Java can't spell colors-q0g_0yA.
 */
package a2;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;

public final class k4_2 {
    public static final k4_2 a_3 = new k4_2();

    private k4_2() {
    }

    public static SliderColors c(long thumbColor, long activeTrackColor, Composer composer) {
        return k4_2Colors.sliderColors(thumbColor, activeTrackColor, composer, 0);
    }
}
