/*
 * Streams one local file to the peer as a reserve message, a series of binary chunks, and a final
 * message carrying the SHA-256 of the content. Chunks are read in fixed 192 KiB blocks, hashed in
 * order and queued through awaitBufferSpace, which applies back-pressure from the session's send
 * queue. Control messages go through countOutgoing without waiting. Cancellation, a short stream
 * or a stalled session each stop the upload with a null result.
 */
package app.remote

import app.network.jsonObjectOf
import app.network.toJsonElement
import app.ui.FileSaveController
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Sends a file to the web client over [RemoteSession].
 *
 * `fs_put` {id, name, size, dir?} reserves the transfer, the content follows as binary chunks
 * built by [fileChunkFrame], and `fs_done` carries the SHA-256 of the content. `fs_cancel` aborts.
 */
object FileUploader {

    /** Control message that aborts transfer [id]. */
    fun cancelTransfer(id: Long): JsonObject = jsonObjectOf("k" to "fs_cancel", "id" to id)

    /** Keeps the last path segment, replaces characters not allowed in file names and trims it. */
    fun sanitizeFileName(name: String?): String {
        // Both slash kinds count as separators, so "a/b\c.txt." becomes "c.txt." before cleaning.
        val base = (name ?: "").substringAfterLast('/').substringAfterLast('\\')
        val cleaned = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]").replace(base, "_")
        // Trailing dots are removed and the name is capped at 255 characters. A name left empty or
        // blank becomes "file".
        val trimmed = cleaned.trim().trimEnd('.').take(255)
        return if (trimmed.isBlank()) "file" else trimmed
    }

    /**
     * Uploads one file. Returns its SHA-256 hex, or null when the transfer was cancelled,
     * the stream ended early or the session could not take more data.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    suspend fun upload(
        host: FileSaveController,
        id: Long,
        name: String,
        size: Long,
        dir: String?,
        stream: InputStream,
        isCancelled: () -> Boolean,
        onProgress: (Long) -> Unit,
    ): String? {
        val reserve = mutableMapOf<String, Any>(
            "k" to "fs_put",
            "id" to id,
            "name" to sanitizeFileName(name),
            "size" to size,
        )
        // A blank dir is left out entirely rather than sent as an empty value.
        if (dir != null && !dir.isBlank()) {
            reserve["dir"] = dir
        }
        host.session.countOutgoing(toJsonElement(reserve) as JsonObject)

        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(196608) // 192 KiB per chunk
        var sent = 0L

        while (sent < size) {
            if (isCancelled()) {
                host.session.countOutgoing(cancelTransfer(id))
                return null
            }
            // With a size of 500000, the chunks are 196608, 196608 and 106784 bytes.
            val want = minOf(196608L, size - sent).toInt()
            var filled = 0
            // read may return fewer bytes than requested, so it is repeated until the chunk is
            // full or the stream ends.
            while (filled < want) {
                val n = stream.read(buffer, filled, want - filled)
                if (n < 0) break
                filled += n
            }
            // The stream ended before [size] bytes: cancel instead of sending a truncated file.
            if (filled < want) {
                host.session.countOutgoing(cancelTransfer(id))
                return null
            }

            // The buffer is reused on the next pass, so the chunk leaves this loop as its own
            // copy.
            val chunk = if (filled == buffer.size) buffer.copyOf() else buffer.copyOf(filled)
            digest.update(chunk)
            val frame = PacketCodec.encodePacket(id, sent, chunk)
            // Waits while more than 768 KiB are pending; gives up after 60 s.
            val ok = host.session.awaitBufferSpace(frame, 786432L, 60000L)
            // A timeout or a closed session ends the upload without a cancel message.
            if (!ok) return null
            sent += filled
            // Progress counts bytes queued, not bytes delivered.
            onProgress(sent)
        }

        // A cancel that arrives after the last chunk still prevents fs_done.
        if (isCancelled()) {
            host.session.countOutgoing(cancelTransfer(id))
            return null
        }
        // Covers exactly size bytes, since no stream bytes past size are read. A size of zero
        // skips the loop and sends the hash of no bytes.
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        val done = jsonObjectOf(
            "k" to "fs_done",
            "id" to id,
            "sha256" to hash,
        )
        host.session.countOutgoing(done)
        return hash
    }
}
