/*
 * A point with the time it was taken (uptime milliseconds). The touch code uses it for the last
 * tap (double-tap test), for the last trackpad sample (with the sub-pixel remainders kept in x and
 * y) and for the drag-move throttle of InputDispatcher.
 */
package app.remote

class TimedPoint(
    @JvmField var x: Float = 0f,
    @JvmField var y: Float = 0f,
    @JvmField var timeMillis: Long = 0L,
)
