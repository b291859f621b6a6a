/*
 * The finger a scroll area follows (TouchGestureJob, scroll case): its pointer id, PointerId(-1)
 * once every finger is up, and its last position.
 */
package app.sydarel.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class ScrollPointer {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Zero
}
