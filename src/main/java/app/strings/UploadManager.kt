/*
 * Keeps a stored queue of file uploads picked through content URIs and runs them one at a time,
 * publishing each upload's phase and percent through uploadsState. enqueue saves a task under the
 * "uploads" store key, holds read access to the URI, schedules a persisted network job and starts
 * a worker. Every worker path goes through runUploads, whose mutex allows only one processUploads
 * pass at a time. Each pass reloads the stored list, checks that the file is unchanged, creates a
 * remote file once and uploads it with the device's key, then removes the task on success or final
 * failure; cancel drops one on the user's word. awaitResult lets callers suspend until an upload
 * reaches DONE, FAILED or CANCELLED.
 */
package app.strings

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.core.net.toUri
import app.family.FileChangedException
import app.family.ServerApi
import app.family.UploadGoneException
import app.family.UploadTask
import app.network.ApiException
import app.network.jsonObjectOf
import app.network.parseJson
import app.norlano.sydarel.UploadJob
import crypto.keys.RandomBytes
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

object UploadManager {

    /**
     * SupervisorJob keeps one failing coroutine, such as a worker or a background delete, from
     * cancelling the scope and its other coroutines.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The upload pass the UploadJob service started, so the system's stop can cancel it. */
    @JvmField @Volatile var currentJob: Job? = null
    /**
     * Guards every load-modify-save of the stored list, so two writers can't both load the old
     * list and have one save drop the other's change.
     */
    private val lock = Any()
    /**
     * Maps upload id to its latest view. Entries are never removed here, so finished and failed
     * uploads keep their final phase.
     */
    val uploadsState = MutableStateFlow(emptyMap<String, UploadView>())
    /**
     * Held for a whole pass by runUploads, so passes started by init, startWorker or any other
     * caller run one after another.
     */
    private val mutex = Mutex()

    @Volatile
    private var runningJob: Job? = null

    @Volatile
    private var job: Job? = null

    @Volatile
    var syncJob: Job? = null

    @Volatile
    private var currentId: String? = null

    @Volatile
    var retryDelayMs: Long = 5000L

    fun init(app: Application) {
        val pending = loadUploads()
        // Progress is not stored, so every restored task starts as QUEUED at 0 percent but keeps
        // any fileId created earlier.
        val initial = pending.associate { task ->
            task.id to UploadView(task.id, task.name, UploadPhase.QUEUED, 0, task.fileId)
        }
        uploadsState.value = initial
        scope.launch { runUploads(app) }
        if (pending.isNotEmpty()) {
            scheduleJob(app)
        }
    }

    /**
     * Returns (size, modified) from the provider. A missing or null column stays null, and any
     * exception gives (null, null); processUploads reads null as "unknown", not as a change.
     */
    fun getQueryFileInfo(ctx: Context, uri: Uri): Pair<Long?, Long?> {
        var size: Long? = null
        var modified: Long? = null
        try {
            val resolver = ctx.contentResolver
            val cursor = resolver.query(uri, null, null, null, null) ?: return Pair(size, modified)
            cursor.use {
                if (it.moveToFirst()) {
                    val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex >= 0 && !it.isNull(sizeIndex)) {
                        size = it.getLong(sizeIndex)
                    }
                    val modifiedIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                    if (modifiedIndex >= 0 && !it.isNull(modifiedIndex)) {
                        modified = it.getLong(modifiedIndex)
                    }
                }
            }
        } catch (e: Exception) {
            return Pair(null, null)
        }
        return Pair(size, modified)
    }

    fun enqueue(
        ctx: Context,
        uri: Uri,
        deviceId: String,
        name: String,
        mime: String?,
        size: Long,
        modified: Long?
    ): String {
        try {
            // A persistable grant lets the URI be opened in later passes. A failure is ignored, so
            // enqueueing still succeeds.
            ctx.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Exception) {
        }
        // Each of the 8 random bytes becomes two lowercase hex digits, so bytes 0x0a and 0xff give
        // "0aff" and the id is "u" plus 16 characters.
        val id = "u" + RandomBytes.generate(8).joinToString("") { "%02x".format(it) }
        // fileId starts null. processUploads fills it once the remote file exists.
        val task = UploadTask(id, uri.toString(), deviceId, name, mime, size, modified, null)
        synchronized(lock) {
            val next = loadUploads() + task
            saveUploads(next)
        }
        updateState(UploadView(id, name, UploadPhase.QUEUED, 0))
        retryDelayMs = 5000L
        // The scheduled job is a network-bound fallback, while startWorker tries to run at once.
        scheduleJob(ctx)
        startWorker(ctx)
        return id
    }

    /**
     * Returns the fileId of a DONE upload. An upload that FAILED or was CANCELLED, or an id missing from the map,
     * throws with the message for its error key, falling back to "up_cancelled".
     */
    suspend fun awaitResult(uploadId: String): String {
        val state = uploadsState.first { uploads ->
            val item = uploads[uploadId]
            item == null || item.phase == UploadPhase.DONE || item.phase == UploadPhase.FAILED || item.phase == UploadPhase.CANCELLED
        }[uploadId]
        if (state?.phase == UploadPhase.DONE) {
            val ref = state.fileId
            if (ref != null) {
                return ref
            }
        }
        throw IllegalStateException(Localizer.localize(state?.errorKey ?: "up_cancelled"))
    }

    suspend fun runUploads(context: Context): Boolean = mutex.withLock {
        // Cleared in finally, so it is reset even when the pass throws or is cancelled.
        runningJob = coroutineContext[Job]
        try {
            processUploads(context)
        } finally {
            runningJob = null
        }
    }

    @JvmStatic
    fun startWorker(context: Context) {
        val current = syncJob
        // An active worker is left alone rather than joined by a second one.
        if (current != null && current.isActive) {
            return
        }
        // A pass left waiting for the network goes on in UploadQueueProcessor's retry rounds.
        syncJob = scope.launch { if (runUploads(context)) app.sydarel.job.ActionCoroutine.UploadQueueProcessor(context).invoke(this) }
    }

    // Returns true when an upload has to wait for the network and should be retried later.
    suspend fun processUploads(context: Context): Boolean {
        val client = ServerApi(AppContext.apiClient())
        // Iterates a snapshot loaded once, so tasks enqueued during the pass wait for a later
        // pass.
        for (pending in loadUploads()) {
            var task = pending
            val keys = AppContext.shareKeys.value
            // Without device keys the task stays stored, is shown as WAITING_KEYS with its last
            // percent, and the loop moves on.
            if (keys == null) {
                val percent = uploadsState.value[task.id]?.percent ?: 0
                updateState(UploadView(task.id, task.name, UploadPhase.WAITING_KEYS, percent, task.fileId))
                continue
            }
            // Copied so that fill(0) in finally wipes only this copy and never the cached key.
            val key = AppContext.accountRepository().keyFor(keys, task.deviceId)?.copyOf()
            if (key == null) {
                markFailed(context, task, "up_no_key")
                continue
            }
            currentId = task.id
            try {
                val uri = Uri.parse(task.uri)
                val (size, modified) = getQueryFileInfo(context, uri)
                // The picked file no longer matches what was queued
                if (size != null && size != task.size) {
                    throw FileChangedException()
                }
                // Modified times are compared only when both are known. For example, queued 1000
                // and now 2000 throws FileChangedException, which marks the task "up_changed".
                if (task.modified != null && modified != null && modified != task.modified) {
                    throw FileChangedException()
                }
                // True only when the remote file is created in this pass.
                val isNew = task.fileId == null
                // The new id is stored at once, so a pass after a network failure reuses this
                // remote file instead of creating another.
                val fileId = task.fileId ?: client.uploadDeviceFileAfterSecurityDecision(task.deviceId, task.size).also { created ->
                    task = task.copy(fileId = created)
                    updateUpload(task)
                }
                // A val snapshot, so the progress lambda captures a fixed task rather than the
                // reassignable var.
                val current = task
                client.uploadFile(
                    fileId,
                    current.deviceId,
                    current.name,
                    current.mime ?: "application/octet-stream",
                    current.size,
                    key,
                    { context.contentResolver.openInputStream(uri) ?: throw IOException("no stream") },
                    isNew,
                    { AppContext.shareKeys.value === keys },
                    { sent: Int, total: Int ->
                        val percent = sent * 100 / total
                        updateState(UploadView(current.id, current.name, UploadPhase.RUNNING, percent, fileId))
                    }
                )
                // The task leaves the store before DONE is published, so awaitResult resumes only
                // after the task is gone from the queue.
                removeUpload(task.id)
                releaseUriPermission(context, task)
                updateState(UploadView(task.id, task.name, UploadPhase.DONE, 100, fileId))
            } catch (e: CancellationException) {
                // Keys were replaced while uploading: keep a still queued upload waiting for them
                if (AppContext.shareKeys.value !== keys && loadUploads().any { it.id == task.id }) {
                    val percent = uploadsState.value[task.id]?.percent ?: 0
                    updateState(UploadView(task.id, task.name, UploadPhase.WAITING_KEYS, percent, task.fileId))
                } else {
                    // Any other cancellation, or one for a task already removed, ends the pass and
                    // releases the mutex in runUploads.
                    throw e
                }
            } catch (e: FileChangedException) {
                markFailed(context, task, "up_changed")
            } catch (e: UploadGoneException) {
                markFailed(context, task, "up_gone")
            } catch (e: ApiException) {
                // Client errors other than rate limiting are final; everything else is retried
                if (!e.retryable && e.status < 500 && e.status != 429) {
                    markFailed(
                        context,
                        task,
                        if (e.code != "quota_exceeded" && e.code != "plan_required") "up_failed" else "up_quota"
                    )
                } else {
                    val percent = uploadsState.value[task.id]?.percent ?: 0
                    updateState(UploadView(task.id, task.name, UploadPhase.WAITING_NETWORK, percent, task.fileId))
                    return true
                }
            } catch (e: IOException) {
                // Treated like a retryable API error: the task and any fileId stay stored for a
                // later pass.
                val percent = uploadsState.value[task.id]?.percent ?: 0
                updateState(UploadView(task.id, task.name, UploadPhase.WAITING_NETWORK, percent, task.fileId))
                return true
            } catch (e: SecurityException) {
                // A failed read of the URI, such as lost permission, is reported the same way as a
                // changed file.
                markFailed(context, task, "up_changed")
            } finally {
                // Runs on every exit from the try, including rethrows and early returns, so the
                // key copy is always wiped.
                key.fill(0)
                currentId = null
            }
        }
        return false
    }

    /**
     * Cancels an upload: drops the task from the store, stops the pass while it is the one being
     * sent (processUploads' removed-task branch then ends the pass), publishes CANCELLED and
     * deletes any part-uploaded file in the background.
     */
    fun cancel(context: Context, id: String) {
        val task = loadUploads().firstOrNull { it.id == id } ?: return
        removeUpload(id)
        releaseUriPermission(context, task)
        if (currentId == id) runningJob?.cancel()
        updateState(UploadView(id, task.name, UploadPhase.CANCELLED, uploadsState.value[id]?.percent ?: 0, task.fileId))
        task.fileId?.let { fileId -> scope.launch { ServerApi(AppContext.apiClient()).deleteFile(fileId) } }
    }

    /**
     * Drops the task from the store, releases the URI grant, publishes FAILED with the last
     * percent, then deletes any remote file in the background without waiting for it.
     */
    private fun markFailed(context: Context, task: UploadTask, errorKey: String) {
        removeUpload(task.id)
        releaseUriPermission(context, task)
        val percent = uploadsState.value[task.id]?.percent ?: 0
        updateState(
            UploadView(task.id, task.name, UploadPhase.FAILED, percent, task.fileId, errorKey)
        )
        task.fileId?.let { fileId ->
            scope.launch {
                app.family.ServerApi(AppContext.apiClient()).deleteFile(fileId)
            }
        }
    }

    private fun removeUpload(id: String) {
        synchronized(lock) {
            val next = loadUploads().filter { it.id != id }
            saveUploads(next)
        }
    }

    private fun updateState(view: UploadView) {
        // Builds a new map so that collectors such as awaitResult see a new value. An entry with
        // the same id is replaced.
        uploadsState.update { current -> current + (view.id to view) }
    }

    @JvmStatic
    fun loadUploads(): List<UploadTask> {
        val raw = AppContext.settings().getString("uploads")
        try {
            val decoded = if (raw != null) parseJson(raw) else null
            val array = decoded as? JsonArray
            if (array != null) {
                // Entries that aren't JSON objects, or that fromJson maps to null, are dropped. A
                // missing key, unparsable text or a non-array value gives an empty list.
                return array.mapNotNull { item ->
                    if (item !is JsonObject) {
                        null
                    } else {
                        UploadTask.fromJson(item)
                    }
                }
            }
        } catch (e: Exception) {
        }
        return emptyList()
    }

    private fun saveUploads(list: List<UploadTask>) {
        // An empty list writes null rather than "[]", and loadUploads reads that back as empty.
        val value = if (list.isEmpty()) {
            null
        } else {
            JsonArray(
                list.map { item ->
                    jsonObjectOf(
                        "id" to item.id,
                        "uri" to item.uri,
                        "deviceId" to item.deviceId,
                        "name" to item.name,
                        "mime" to item.mime,
                        "size" to item.size,
                        "modified" to item.modified,
                        "fileId" to item.fileId
                    )
                }
            ).toString()
        }
        AppContext.settings().putString("uploads", value)
    }

    private fun updateUpload(task: UploadTask) {
        synchronized(lock) {
            // Replaces only the entry with a matching id. A task that was already removed is not
            // added back.
            val list = loadUploads().map { item ->
                if (item.id == task.id) {
                    task
                } else {
                    item
                }
            }
            saveUploads(list)
        }
    }

    @JvmStatic
    fun scheduleJob(ctx: Context) {
        val scheduler = ctx.getSystemService(JobScheduler::class.java) ?: return
        // Scheduling again with the same job id replaces the pending job instead of adding a
        // second one.
        val info = JobInfo.Builder(
            42017,
            ComponentName(ctx, UploadJob::class.java)
        )
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setBackoffCriteria(15000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            .setPersisted(true)
            .build()
        scheduler.schedule(info)
    }

    private fun releaseUriPermission(context: Context, task: UploadTask) {
        try {
            // Errors are ignored, for example when no persistable grant was taken at enqueue.
            context.contentResolver.releasePersistableUriPermission(
                task.uri.toUri(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Exception) {
        }
    }
}
