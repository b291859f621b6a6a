/*
 * Converts a picked file on the server and saves the result locally: it uploads the picked
 * content, sends a "convert" command naming the uploaded file id, waits for the job, downloads the
 * result file into the cache directory and passes it to onComplete. Progress is reported through
 * status, any exception other than cancellation becomes a status message with a cross mark, and statusBusy is cleared on
 * every exit.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.MutableState

import android.content.Context
import android.net.Uri
import app.json.JsonFields
import app.network.JsonHelper
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.UploadManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.io.File
import java.util.regex.Pattern

internal suspend fun unifiedConvertSyncWithoutTimeout(ctx: Context, activity: MainActivity,
                                    pickedUri: MutableState<Uri?>, pickedName: MutableState<String?>,
                                    status: MutableState<String?>, statusBusy: MutableState<Boolean>,
                                    requestUploadResult: MutableState<String?>,
                                    targetFormat: MutableState<String>,
                                    onComplete: (File) -> Unit) {
    try {
        val keys = StringResources.unlockKeys(activity) ?: error(Localizer.localize("keys_locked"))
        // Both picked values must be set; a null throws here, and the catch below reports it
        // through status.
        val uri = pickedUri.value!!
        val name = pickedName.value!!

        val displayName = StringResources.fileName(ctx, uri);
        status.value = Localizer.localize("encrypting_upload")

        // Size may be unknown from the provider; fall back to measuring the content.
        val (size, modified) = withContext(Dispatchers.IO) {
            UploadManager.getQueryFileInfo(ctx, uri)
        }
        val sz = size ?: withContext(Dispatchers.IO) { contentSize(ctx, uri) }
        // The limit is 100 MiB, 104,857,600 bytes; a larger file fails with the fs_too_big
        // message.
        require(sz <= 100L * 1024 * 1024) { Localizer.localize("fs_too_big") }
        // Identity check after the suspending size lookups: if the current keys were replaced
        // meanwhile, the upload is not started.
        check(keys === AppContext.shareKeys.value) { Localizer.localize("keys_locked") }
        val mimeType = ctx.contentResolver.getType(uri) ?: StringResources.mimeTypeOf(displayName)
        val uploadId = UploadManager.enqueue(ctx, uri, name, displayName, mimeType, sz, modified)

        requestUploadResult.value = uploadId
        // The upload id is exposed only while awaiting the file id; finally resets it to null even
        // if the upload fails.
        val fileId = try {
            UploadManager.awaitResult(uploadId)
        } finally {
            requestUploadResult.value = null
        }
        status.value = Localizer.localize("converting")
        // For example, target "op:rotate" sends op "rotate" with target "op:rotate", while "pdf"
        // sends op "convert" with target "pdf".
        val jobId = AppContext.accountRepository().sendCommand(
            name,
            "convert",
            JsonHelper.jsonObjectOf(
                "fileId" to fileId,
                "op" to (
                        if (targetFormat.value.startsWith("op:"))
                            targetFormat.value.removePrefix("op:") else
                            "convert"),
                "target" to (targetFormat.value),
                "opts" to JsonObject(emptyMap())
            )
        )
        val commandResult = AppContext.accountRepository().fetchWithDefaults(name, jobId, 900_000L)
            ?: error(Localizer.localize("queued_offline"))
        val payload = commandResult.result
        // Only an explicit false fails; a null ok flag proceeds.
        if (commandResult.ok == false)
            error(payload?.toString() ?: "failed")
        // Looks in the payload object first, then in the row's result object.
        val resultFileId = (payload as? JsonObject)?.let { JsonFields.stringField(it, "resultFileId") }
            ?: JsonFields.objectField(commandResult.row, "result")?.let { JsonFields.stringField(it, "resultFileId") }
            ?: error("no result")

        status.value = Localizer.localize("downloading")
        val downloaded = AppContext.accountRepository().downloadFile(keys, resultFileId)

        val outDir = File(ctx.cacheDir, "converted")
        outDir.mkdirs()
        // Strip characters that are not allowed in file names.
        val safeName = Pattern.compile("[\\\\/:*?\"<>|]").matcher(downloaded.name).replaceAll("_")
            .take(120)
            .ifBlank { "file" }
        val file = File(outDir, safeName)
        withContext(Dispatchers.IO) { downloaded.writeTo(file) }

        // Shows the server's name, not the sanitized one.
        status.value = "\u2713 " + downloaded.name
        onComplete(file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        status.value = "\u2716 " + StringResources.messageOf(e)
    } finally {
        statusBusy.value = false
    }
}

/** The size of the picked content counted by reading it through, for a provider that reports none. */
private fun contentSize(ctx: Context, uri: Uri): Long {
    val input = ctx.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
    return input.use { stream ->
        val buffer = ByteArray(64 * 1024)
        var total = 0L
        while (true) {
            val n = stream.read(buffer)
            if (n < 0) break
            total += n
        }
        total
    }
}
