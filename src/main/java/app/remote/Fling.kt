/*
 * Two floats carried between touch events: the fractional wheel steps of a two-finger scroll
 * (velocity for vertical, scale for horizontal), and the normalized x (velocity) and y (scale) of a
 * point mapped by InputDispatcher.toRemotePoint.
 */
package app.remote

class Fling {
    @JvmField var velocity: Float = 0f
    @JvmField var scale: Float = 0f
}
