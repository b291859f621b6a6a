/*
 * Renders the file's pages on the IO dispatcher and publishes the Boolean result into a
 * produceState scope.
 */
package app.sydarel.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

internal class FileExporter(private val file: File) {
    suspend operator fun invoke(output: ProduceStateScope<Boolean>, pageCount: Int) {
        output.value = withContext(Dispatchers.IO) { renderPages(file, pageCount) }
    }
}

/**
 * Whether the first [pageCount] pages of the PDF [file] can all be drawn (each into a small
 * bitmap, then dropped): false when the file can't be opened as a PDF, has fewer pages, or a page
 * fails to render.
 */
private fun renderPages(file: File, pageCount: Int): Boolean = try {
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
        PdfRenderer(fd).use { renderer ->
            if (renderer.pageCount < pageCount) return@use false
            for (index in 0 until pageCount) {
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(64, (64f * page.height / page.width).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap.recycle()
                }
            }
            true
        }
    }
} catch (e: Exception) {
    false
}
