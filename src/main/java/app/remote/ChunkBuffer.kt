/*
 * A clipboard image being received from the PC in bulk chunks: the announced size (capacity),
 * width and height, the announced SHA-256 hex (label, empty when none was given) and the bytes
 * received so far.
 */
package app.remote

import java.io.ByteArrayOutputStream

class ChunkBuffer(
    @JvmField val capacity: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val label: String,
) {
    @JvmField val buffer = ByteArrayOutputStream(capacity)
}
