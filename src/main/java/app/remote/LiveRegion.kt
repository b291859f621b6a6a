/*
 * The part of the PC screen a remote session is limited to, as fractions of the full screen:
 * x and y of the top-left corner and the width and height, each from 0 to 1. The PC reports it
 * in its state as {x, y, w, h}; the app sends the same form when the user sets a region.
 */
package app.remote

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

data class LiveRegion(
    @JvmField val x: Double,
    @JvmField val y: Double,
    @JvmField val width: Double,
    @JvmField val height: Double
) {
    companion object {
        /** Reads {x, y, w, h}; null when a value is missing or not a number, or the size is empty. */
        @JvmStatic
        fun fromJson(json: JsonObject): LiveRegion? {
            fun number(key: String): Double? = (json[key] as? JsonPrimitive)?.doubleOrNull
            val x = number("x") ?: return null
            val y = number("y") ?: return null
            val w = number("w") ?: return null
            val h = number("h") ?: return null
            if (w <= 0.0 || h <= 0.0) return null
            return LiveRegion(x, y, w, h)
        }
    }
}
