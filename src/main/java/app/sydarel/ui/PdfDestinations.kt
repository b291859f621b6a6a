/*
 * The body of the pdf/{mode} destination of RouteLambda's graph (tools: merge, split, images,
 * reorder; NavigateRouteAction 25, 26, 17, 18), which StringResources.PdfScreen hands on to (same
 * style as DestinationScreens.kt, whose frame it uses). Everything is done on this phone:
 * the inputs are picked with the system picker through the tree's MimeLauncher (PDFs, or images
 * for "images"); split and reorder take one PDF, whose pick goes through app.screen.ScreenAction's
 * Uri branch (which, for reorder, starts ThumbnailLoader: one ThumbnailItem per page and the
 * first pages' thumbnails). Split asks for the page ranges (ActionHandler 23, 24); reorder lists
 * the pages in a lazy list whose rows are the tree's PageItemContent (default kind): thumbnail,
 * title, rotate, move up, move down and remove (PageAction, RemoveItemAction2), each editing the
 * page list. The create button is the tree's
 * PdfExportAction (kind 1), which runs ExportTask and so PdfJob into the phone's saved PDFs
 * (files/pdf). The saved files (newest first, the new ones among them) can be opened, shared,
 * saved to Download (FileSaveAction 2, 1, 0) and deleted. Every text is a Localizer key.
 */
package app.sydarel.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.media.ThumbnailItem
import app.screen.ScreenAction
import app.strings.Localizer
import java.io.File

/** A drawn piece of the tree (ActionHandler), called as the composable it was. */
@Suppress("UNCHECKED_CAST")
private fun piece(kind: Int): @Composable () -> Unit = ActionHandler(kind) as @Composable () -> Unit

/** The phone's saved PDFs, where the PDF tools write. */
internal fun savedPdfDir(context: android.content.Context): File = File(context.filesDir, "pdf")

/** pdf/{mode}: merge, split, images or reorder, and the saved files. */
@Composable
internal fun PdfToolsDestination(mode: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val inputs = remember { mutableStateListOf<Uri>() }
    val pages = remember { mutableStateListOf<ThumbnailItem>() }
    val thumbnails = remember { mutableStateOf<Map<Int, Any?>>(emptyMap()) }
    val ranges = remember { mutableStateOf("") }
    val progress = remember { mutableStateOf<Float?>(null) }
    val busy = remember { mutableStateOf<Boolean?>(false) }
    val result = remember { mutableStateOf<List<File>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // bumped when a saved file is deleted, so the list is read again
    val reload = remember { mutableStateOf(0) }
    val outputDir = savedPdfDir(context)
    val single = mode == "split" || mode == "reorder"
    val pickOne = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        ScreenAction(inputs, pages, mode, scope, thumbnails, context, 4).invoke(uri)
    }
    val pickMany = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        inputs.addAll(uris)
    }
    val title = when (mode) {
        "merge" -> "pdf_merge"
        "split" -> "pdf_split"
        "images" -> "pdf_images"
        else -> "pdf_reorder"
    }
    Screen(Localizer.localize(title), onBack) {
        StringResources.HintText(Localizer.localize("pdf_note"), null)
        val pickText = if (single) "pick_pdf" else if (mode == "images") "add_images" else "add_pdfs"
        StringResources.SecondaryButton(Localizer.localize(pickText), Modifier.fillMaxWidth(), null, busy.value != true) {
            MimeLauncher(if (single) pickOne else pickMany, if (mode == "images") 3 else 2).invoke()
        }
        for (uri in inputs) {
            Text(StringResources.fileName(context, uri))
        }
        if (mode == "split") {
            piece(23)()
            OutlinedTextField(ranges.value, { ranges.value = it }, Modifier.fillMaxWidth(), placeholder = piece(24), singleLine = true)
            StringResources.HintText(Localizer.localize("ranges_hint"), null)
        }
        if (mode == "reorder") {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                items(pages.size) { index -> PageItemContent(pages, pages, thumbnails, 4).invoke(this, index, currentComposer, 0) }
            }
        }
        StringResources.PrimaryButton(
            Localizer.localize("create_pdf"), Modifier.fillMaxWidth(), null,
            inputs.isNotEmpty() && busy.value != true && (mode != "reorder" || pages.isNotEmpty()), false,
            PdfExportAction(scope, busy, result, progress, { _: List<File> -> reload.value++ }, mode, outputDir, context, inputs, ranges, pages, error)::invoke
        )
        if (busy.value == true) {
            LinearProgressIndicator(progress = { progress.value ?: 0f }, modifier = Modifier.fillMaxWidth())
        }
        error.value?.let { StringResources.ErrorLine(it, null) }
        SavedFiles(outputDir, reload)
    }
}

/** The saved PDFs, newest first: open, share and save to Download (the tree's actions), delete. */
@Composable
private fun SavedFiles(dir: File, reload: androidx.compose.runtime.MutableState<Int>) {
    val context = LocalContext.current
    val files = remember(reload.value) { (dir.listFiles()?.filter { it.isFile } ?: emptyList()).sortedByDescending { it.lastModified() } }
    if (files.isEmpty()) return
    StringResources.SectionTitle(Localizer.localize("files"), null)
    for (file in files) {
        val mime = StringResources.mimeTypeOf(file.name)
        Column(Modifier.fillMaxWidth()) {
            Text(file.name)
            StringResources.HintText(StringResources.formatSize(file.length()), null)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                StringResources.SecondaryButton(Localizer.localize("open"), null, null, true, FileSaveAction(context, file, mime, 2)::invoke)
                StringResources.SecondaryButton(Localizer.localize("share"), null, null, true, FileSaveAction(context, file, mime, 1)::invoke)
                StringResources.SecondaryButton(Localizer.localize("download"), null, null, true, FileSaveAction(context, file, mime, 0)::invoke)
                StringResources.SecondaryButton(Localizer.localize("delete"), null, null, true) {
                    file.delete()
                    reload.value++
                }
            }
        }
    }
}
