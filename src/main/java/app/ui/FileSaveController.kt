/*
 * Sends files from the phone to the PC over a remote session (job H3): saveFile reads the picked
 * document's name and size, then FileUploader streams it as fs_put, bulk chunks and fs_done. The
 * PC answers fs_saved or fs_error for the transfer id (onEvent). One transfer runs at a time; a new
 * one cancels the one before. status is the text the screen shows: "sending", "saved", or the
 * PC's or the upload's error code; progress is the share of bytes queued, 0..1. finished is set
 * when the session closes, which cancels a running transfer.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.json.longOrNull
import app.json.stringOrNull
import app.remote.FileUploader
import app.remote.RemoteSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import java.security.SecureRandom

class FileSaveController(@JvmField val session: RemoteSession) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile @JvmField var finished = false
    @JvmField val status = mutableStateOf<String?>(null)
    @JvmField val progress = mutableFloatStateOf(0f)
    @Volatile private var currentId = 0L
    /** Called after the PC saved a transfer of ours (the file browser reloads its folder). */
    @JvmField var listener: (() -> Unit)? = null
    private var job: Job? = null

    /** Sends the document at [uri] to the PC, into [dir] when given (else the PC's default folder). */
    fun saveFile(context: Context, uri: Uri, dir: String?) {
        if (finished) return
        job?.cancel()
        // Ids of our transfers stay below bit 31, like the clipboard images we send.
        val id = (SecureRandom().nextInt().toLong() and 0x3fff_ffffL) or 0x4000_0000L
        currentId = id
        val resolver = context.contentResolver
        var name = uri.lastPathSegment ?: "file"
        var size = -1L
        try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    c.getString(0)?.let { name = it }
                    if (!c.isNull(1)) size = c.getLong(1)
                }
            }
        } catch (_: Exception) {
        }
        status.value = "sending"
        progress.floatValue = 0f
        job = scope.launch {
            val result = try {
                val stream = resolver.openInputStream(uri) ?: throw java.io.IOException("no_stream")
                stream.use { input ->
                    // Without a size from the provider the whole document is read first.
                    if (size < 0) {
                        val bytes = input.readBytes()
                        FileUploader.upload(this@FileSaveController, id, name, bytes.size.toLong(), dir, bytes.inputStream(),
                            { finished || currentId != id }, { sent -> progress.floatValue = if (bytes.isEmpty()) 1f else sent.toFloat() / bytes.size })
                    } else {
                        FileUploader.upload(this@FileSaveController, id, name, size, dir, input,
                            { finished || currentId != id }, { sent -> progress.floatValue = if (size == 0L) 1f else sent.toFloat() / size })
                    }
                }
            } catch (_: Exception) {
                null
            }
            if (result == null && currentId == id && !finished) status.value = "failed"
        }
    }

    /** True when [message] is the PC's answer to our transfer; the file browser then skips it. */
    fun handleMessage(message: JsonObject): Boolean {
        val kind = message.stringOrNull("k")
        if ((kind != "fs_saved" && kind != "fs_error") || message.longOrNull("id") != currentId) return false
        onEvent(message)
        if (kind == "fs_saved") listener?.invoke()
        return true
    }

    /** Handles the PC's fs_saved / fs_error for the current transfer. */
    fun onEvent(message: JsonObject) {
        if (message.longOrNull("id") != currentId) return
        when (message.stringOrNull("k")) {
            "fs_saved" -> { progress.floatValue = 1f; status.value = "saved" }
            "fs_error" -> status.value = message.stringOrNull("code") ?: "failed"
        }
    }
}
