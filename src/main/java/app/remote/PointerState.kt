/*
 * The remote cursor as the phone shows it, in remote screen pixels. PC "cursor" and "screen"
 * messages and local touches all write it under a lock on the object itself, and the cursor layer
 * reads it under the same lock. x/y is the position, width/height the remote screen size, visible
 * whether the PC shows a cursor and iconId the PC's cursor shape id. startTimeMillis is the uptime
 * until which PC reports are ignored after a local move, so echoes cannot pull the cursor back
 * under the finger; moved is false until the cursor got a first position. decayCounts keeps the
 * position on the screen.
 */
package app.remote

class PointerState {
    @JvmField var x: Float = 0f
    @JvmField var y: Float = 0f
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var visible: Boolean = false
    @JvmField var moved: Boolean = false
    @JvmField var iconId: Long = 0L
    @JvmField var startTimeMillis: Long = 0L

    /** Clamps the position to the remote screen once its size is known. */
    fun decayCounts() {
        if (width > 0) x = x.coerceIn(0f, (width - 1).toFloat())
        if (height > 0) y = y.coerceIn(0f, (height - 1).toFloat())
    }

    /** The position as a fraction 0..1 of the screen width, as mouse messages carry it. */
    fun ratioX(): Float = if (width > 0) (x / width).coerceIn(0f, 1f) else 0.5f

    /** The position as a fraction 0..1 of the screen height. */
    fun ratioY(): Float = if (height > 0) (y / height).coerceIn(0f, 1f) else 0.5f
}
