/*
 * Renders the file's pages on the IO dispatcher and publishes the Boolean result into a
 * produceState scope.
 */
package app.sydarel.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class FileExporter(private val file: File) {
    suspend operator fun invoke(output: ProduceStateScope<Boolean>, pageCount: Int) {
        output.value = withContext(Dispatchers.IO) { PdfPageRenderer(file, pageCount).render() }
    }
}
