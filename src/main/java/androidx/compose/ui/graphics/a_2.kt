/*
 * Adapter for androidx.compose.ui.graphics.a_2: Modifier.graphicsLayer as R8 left it at its one
 * call (app/mime/MimeDecoder.kt, rotate): c(modifier, x, rotationZ, shape, mask), a $default form
 * whose mask leaves every property but rotationZ (bit 8) at its default, and from which R8 dropped
 * the other parameters. So this is modifier.graphicsLayer(rotationZ = ...), i.e. Modifier.rotate.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, unused: Float, rotationZ: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(rotationZ = if ((mask and 256) != 0) 0f else rotationZ)
}
