/*
 * One finger on the touch surface, by its pointer id in TouchTracker.pointers: where it went down
 * (startX, startY, for the slop test and direct-mode drags) and where it is now (x, y).
 */
package app.remote

class PointerPosition(
    @JvmField val startX: Float,
    @JvmField val startY: Float,
    @JvmField var x: Float,
    @JvmField var y: Float,
)
