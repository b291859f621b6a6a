/*
 * The zoom and pan of the remote screen inside its view, shared by the drawing code, the video
 * TextureView transform and the touch handling: a content point maps to the view as
 * content * scale + offset. The view size comes from the canvas size callback and the content
 * size (contentColumns x contentRows pixels) from the remote screen. fitted means the whole screen
 * is shown at fitScale and centred; a fitted view is not panned. clampOffsets keeps a zoomed view
 * from showing empty space past the content edges and centres an axis that is smaller than the
 * view.
 */
package app.remote

import kotlin.math.min

class ZoomFit {
    @JvmField var scale: Float = 1f
    @JvmField var fitted: Boolean = true
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetY: Float = 0f
    @JvmField var viewWidth: Float = 0f
    @JvmField var viewHeight: Float = 0f
    @JvmField var contentColumns: Int = 0
    @JvmField var contentRows: Int = 0

    /** True once the remote screen size is known. */
    fun hasContent(): Boolean = contentColumns > 0 && contentRows > 0

    /** True when both the view and the content have a size, so scales can be computed. */
    fun canFit(): Boolean = hasContent() && viewWidth > 0f && viewHeight > 0f

    /** The scale at which the whole content just fits the view. */
    fun fitScale(): Float =
        if (!canFit()) 1f else min(viewWidth / contentColumns, viewHeight / contentRows)

    /** Shows the whole content, centred. */
    fun fit() {
        if (!canFit()) return
        scale = fitScale()
        fitted = true
        offsetX = (viewWidth - contentColumns * scale) / 2f
        offsetY = (viewHeight - contentRows * scale) / 2f
    }

    /** Keeps the content covering the view on each axis where it is larger than the view. */
    fun clampOffsets() {
        if (!canFit()) return
        val w = contentColumns * scale
        val h = contentRows * scale
        offsetX = if (w <= viewWidth) (viewWidth - w) / 2f else offsetX.coerceIn(viewWidth - w, 0f)
        offsetY = if (h <= viewHeight) (viewHeight - h) / 2f else offsetY.coerceIn(viewHeight - h, 0f)
    }
}
