/*
 * Adapter (helper H4): w2.l0_2 stands for androidx.compose.ui.graphics.SolidColor, built by the app
 * as `new w2.l0_2(colorLong)`; the real constructor takes a Color value class (synthetic in Java).
 * The app only hands it to the vector builder adapter (c3.e_2), which unwraps [brush].
 */
package w2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class l0_2(color: Long) {
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
