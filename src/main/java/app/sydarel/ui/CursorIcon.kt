/*
 * One remote cursor shape: its picture and the hotspot (the pixel of the picture that sits on the
 * cursor point). CanvasDrawLambda draws it scaled with the zoom; InputDispatcher keeps them by id.
 */
package app.sydarel.ui

import androidx.compose.ui.graphics.ImageBitmap

class CursorIcon(
    @JvmField val image: ImageBitmap,
    @JvmField val hotspotX: Int,
    @JvmField val hotspotY: Int,
)
