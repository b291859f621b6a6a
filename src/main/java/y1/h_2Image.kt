/*
 * Kotlin side of the y1.h_2 adapter: foundation's Image(ImageBitmap, ...) under a name Java can
 * call (the real JVM name is Image-5h-nEew). Called from y1/h_2.java with $changed 0.
 */
package y1

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

object h_2Image {
    @JvmStatic
    @Composable
    fun image(bitmap: ImageBitmap, modifier: Modifier) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier)
    }
}
