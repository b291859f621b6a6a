package app.sydarel.ui

import androidx.compose.runtime.MutableState

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.media.ThumbnailItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds an item per page and loads the first 80 thumbnails one by one. */
class ThumbnailLoader(
    private val items: MutableList<ThumbnailItem>, private val thumbnailsState: MutableState<Map<Int, Any?>>,
    private val context: Context, private val imageUri: Uri,
) { suspend fun load() { val itemCount = withContext(Dispatchers.IO) { pdfPageCount(context, imageUri) }; items.addAll((0 until itemCount).map { ThumbnailItem(0, it, 0) }); val map = HashMap<Int, Any?>(); for (index in 0 until minOf(itemCount, 80)) { val bitmap = withContext(Dispatchers.IO) { renderThumbnail(index, context, imageUri) }; map[index] = bitmap; thumbnailsState.value = HashMap(map) } } }

/** The number of pages of the picked PDF; 0 when it can't be opened as one. */
private fun pdfPageCount(context: Context, uri: Uri): Int = try {
    openPdf(context, uri) { it.pageCount }
} catch (e: Exception) {
    0
}

/**
 * A small picture of page [index] of the picked PDF, 240 px wide with the page's aspect ratio on
 * white; null when the page can't be drawn.
 */
private fun renderThumbnail(index: Int, context: Context, uri: Uri): Bitmap? = try {
    openPdf(context, uri) { renderer ->
        renderer.openPage(index).use { page ->
            val height = (THUMB_WIDTH.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(THUMB_WIDTH, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(-1)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }
} catch (e: Exception) {
    null
}

private const val THUMB_WIDTH = 240

/** Opens the content at [uri] as a PDF for [block], closing the renderer and the descriptor after. */
private fun <T> openPdf(context: Context, uri: Uri, block: (PdfRenderer) -> T): T {
    val fd: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        ?: throw java.io.FileNotFoundException(uri.toString())
    return fd.use { PdfRenderer(it).use(block) }
}
