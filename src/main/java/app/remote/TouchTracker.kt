/*
 * The state of the touch loop of a remote screen (TouchGestureJob, case 0): the live fingers by
 * pointer id, the gesture in progress, the hold-click deadline (lastTime, uptime ms, null when no
 * hold is armed), the last tap for double taps, the trackpad's sub-pixel remainders (lastSample)
 * and the scroll's fractional wheel steps (momentum). mode picks trackpad (relative cursor) or
 * direct (touch where you click) input; sink is the session the input goes to. A drag holds the
 * left button down until release lets it go.
 */
package app.remote

import app.ui.InputDispatcher
import kotlin.math.hypot

class TouchTracker(
    @JvmField val sink: InputDispatcher,
    @JvmField val density: Float,
) {
    @JvmField var mode: InputMode = InputMode.TRACKPAD
    @JvmField val pointers = LinkedHashMap<Long, PointerPosition>()
    @JvmField var activePointer: TouchPointer? = null
    @JvmField var lastTime: Long? = null
    @JvmField var lastPoint: TimedPoint? = null
    @JvmField val lastSample = TimedPoint(0f, 0f, Long.MIN_VALUE)
    @JvmField val momentum = Fling()
    @JvmField var isDragging: Boolean = false
    @JvmField var dragX: Float = 0f
    @JvmField var dragY: Float = 0f

    /** Lets go of a held left button: at the cursor on a trackpad, at the last drag point in direct mode. */
    fun release() {
        if (!isDragging) return
        isDragging = false
        if (mode == InputMode.TRACKPAD) sink.sendCursorAt("up", 0) else sink.sendTap("up", 0, dragX, dragY)
    }

    /** Forgets every finger and the gesture in progress, letting go of any drag. */
    fun reset() {
        pointers.clear()
        activePointer = null
        lastTime = null
        release()
    }

    /** Mean x of the live fingers. */
    fun averageX(): Float = if (pointers.isEmpty()) 0f else pointers.values.map { it.x }.average().toFloat()

    /** Mean y of the live fingers. */
    fun averageY(): Float = if (pointers.isEmpty()) 0f else pointers.values.map { it.y }.average().toFloat()

    /** Mean distance of the live fingers from their centroid: the spread a pinch changes. */
    fun pinchDistance(): Float {
        if (pointers.size < 2) return 0f
        val cx = averageX()
        val cy = averageY()
        return pointers.values.map { hypot(it.x - cx, it.y - cy) }.average().toFloat()
    }
}
