/*
 * One page in the phone's PDF tools (reorder, rotate): which picked document it comes from, its
 * page index in that document and the rotation, in degrees clockwise, to apply when the pages are
 * written out again. ThumbnailLoader adds one per page of a picked PDF, as (0, page, 0); the list
 * order is the page order of the result, and the thumbnails themselves are kept by page index in a
 * separate state. PdfJob names the pages it writes (merge, split, the reordered list) the same way.
 */
package app.media

/** A page of a picked PDF as the reorder and rotate tools list it. */
data class ThumbnailItem(
    val document: Int,
    val pageIndex: Int,
    val rotation: Int,
)
