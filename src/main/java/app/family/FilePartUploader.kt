/*
 * Uploads a file's content as sealed, numbered parts. upload reads chunkCount chunks of 5 MiB from
 * stream at its current position, checks each chunk's length against totalSize, seals it with
 * SealCrypto under key, fileId and the chunk index, and sends it with ApiClient.putBytes on the IO
 * dispatcher. chunkCount must agree with totalSize, or the length check fails.
 */
package app.family

import app.network.ApiClient
import app.network.ApiException
import crypto.keys.SealCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.URLEncoder

class FilePartUploader(
    private val chunkCount: Int,
    private val stream: InputStream,
    private val totalSize: Long,
    private val api: ApiClient,
    private val fileId: String,
    private val key: ByteArray,
    private val onProgress: (Float) -> Unit
) {

    // Reads the stream in fixed-size chunks, seals each one and uploads it as a
    // numbered part, reporting progress after every part. Only the last chunk
    // may be shorter than a full chunk.
    suspend fun upload() {
        val buffer = ByteArray(CHUNK_BYTES)
        val last = chunkCount - 1
        for (i in 0 until chunkCount) {
            var filled = 0
            // One read may return fewer bytes than asked, so reading repeats until the buffer is
            // full or the stream ends.
            while (filled < buffer.size) {
                val n = stream.read(buffer, filled, buffer.size - filled)
                if (n < 0) break
                filled += n
            }
            // For example, totalSize 12 MiB with chunkCount 3 expects 5, 5 and then 12 − 2×5 = 2
            // MiB.
            val expect = if (i == last) {
                (totalSize - i.toLong() * CHUNK_BYTES).toInt()
            } else {
                CHUNK_BYTES
            }
            // Any length mismatch aborts with share_read, whether the stream ended early or the
            // last chunk read more than totalSize allows.
            if (filled != expect) throw ApiException(0, "share_read", null, null)

            // Part numbers in the route start at 1, while the index given to encryptChunk starts
            // at 0.
            val route = "/api/account/files/" + URLEncoder.encode(fileId, "UTF-8") + "/parts/" + (i + 1)
            // Only the filled bytes are copied out, because the one buffer is reused for every
            // chunk.
            withContext(
                Dispatchers.IO,
            ) {
                api.putBytes(
                    route,
                    SealCrypto.encryptChunk(
                        key, buffer.copyOf(filled),
                        "share", fileId, i, i == last
                    )
                )
            }
            // With 3 chunks this reports 0.333, 0.667 and then 1.0.
            onProgress.invoke((i + 1f) / chunkCount)
        }
    }

    private companion object {
        const val CHUNK_BYTES = 5 * 1024 * 1024
    }
}
