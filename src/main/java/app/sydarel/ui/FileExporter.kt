/*
 * Renders the file's pages on the IO dispatcher and publishes the result into a produceState
 * scope: the tree's PdfPageRenderer of the given variant (0: a PDF's pages as pictures, 1: a
 * picture scaled to at most 2048 px a side, 2: a text file's first 400,000 bytes as text).
 */
package app.sydarel.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class FileExporter(private val file: File) {
    suspend operator fun invoke(output: ProduceStateScope<Any?>, pageCount: Int) {
        output.value = withContext(Dispatchers.IO, PdfPageRenderer(file, null, pageCount) as suspend CoroutineScope.() -> Any?)
    }
}
