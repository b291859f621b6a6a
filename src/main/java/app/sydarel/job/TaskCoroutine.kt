/*
 * Two background tasks behind one suspending entry point, picked by the kind number the caller
 * passes (the numbers the merged class gave them). Kind 13 is the body of UploadJob: one upload
 * round through UploadManager.runUploads for the application context, after which the job's
 * JobCallback hears whether an upload still waits for the network (true asks JobScheduler to run
 * the job again). Kind 23 shares a picture that came from the PC (camera or screen): SuspendTask
 * kind 5 writes the Bitmap to cache/share/sydarel-<ms>.jpg on the IO dispatcher, and the file is
 * then offered to other apps with RemoteCommandScreen.shareFile as image/jpeg.
 * The class is the launch block itself: a (CoroutineScope, Continuation) function, as a compiled
 * suspend lambda is, so Java callers hand it straight to the launch adapters.
 */
package app.sydarel.job

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import app.norlano.sydarel.JobCallback
import app.strings.SuspendTask
import app.strings.UploadManager
import app.sydarel.ui.RemoteCommandScreen
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [context] is the context the task works in; [payload] is the JobCallback (kind 13) or the Bitmap
 * (kind 23). [continuation] is the merged lambda's slot for the coroutine it runs in: callers pass
 * null, the coroutine comes with each call.
 */
class TaskCoroutine(
    private val context: Context,
    private val payload: Any?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                val callback = payload as JobCallback
                // runUploads holds the upload mutex for the whole pass; its result says whether
                // an upload has to wait for the network and be tried again later.
                val reschedule = UploadManager.runUploads(context)
                callback.invoke(reschedule)
            }
            23 -> {
                val bitmap = payload as Bitmap
                try {
                    @Suppress("UNCHECKED_CAST")
                    val writeJpeg = SuspendTask(context, bitmap, null, 5) as suspend CoroutineScope.() -> File
                    val file = withContext(Dispatchers.IO, writeJpeg)
                    RemoteCommandScreen.shareFile(context, file, "image/jpeg")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A picture that can't be written or shared is reported, not thrown into the
                    // screen's scope.
                    Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
