/*
 * The coroutine the PDF tools' create button starts (PdfExportAction kind 1): it runs PdfJob for
 * the mode off the main thread over the picked inputs, the split ranges and the page list, then
 * puts the written files in the result state and hands them to onDone. A failure (a file that is
 * not a PDF, a page that can't be drawn) shows pdf_error in the error state; busy is cleared on
 * every exit.
 */
package app.sydarel.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.media.ThumbnailItem
import app.strings.Localizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

internal class ExportTask(
    private val onDone: (List<File>) -> Unit,
    private val mode: String,
    private val outputDir: File,
    private val context: Context,
    private val inputs: SnapshotStateList<Uri>,
    private val progress: MutableState<Float?>,
    private val splitSpec: MutableState<String>,
    private val pageOrder: SnapshotStateList<ThumbnailItem>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<List<File>?>,
    private val busyState: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            errorState.value = null
            @Suppress("UNCHECKED_CAST")
            val job = PdfJob(mode, outputDir, context, inputs, progress, splitSpec, pageOrder, null) as suspend CoroutineScope.() -> List<File>
            val files = withContext(Dispatchers.IO) {
                outputDir.mkdirs()
                job()
            }
            resultState.value = files
            onDone(files)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = Localizer.localize("pdf_error")
        } finally {
            busyState.value = false
        }
    }
}
