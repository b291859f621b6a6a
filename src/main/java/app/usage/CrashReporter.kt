/*
 * Writes redacted crash reports for throwables as JSON files in reportDir and later hands them to
 * a caller-supplied sender. Both recordException and sendPendingReports do nothing until
 * reportingSwitch returns true, and reportDir must be set before either can act. The settings are
 * volatile, so another thread can change them. Reports are named c-<millis>-<random>.json, so
 * sorting by name puts them oldest first, which both pruning and sending rely on.
 */
package app.usage

import app.network.JsonHelper
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant

object CrashReporter {
    @Volatile var reportDir: File? = null
    @Volatile var appVersion: String = ""
    @Volatile var osBuild: String = ""
    @Volatile var deviceModel: String = ""
    @Volatile var enabled: Boolean = false

    /**
     * Defaults to false, so nothing is recorded or sent until a caller replaces it.
     */
    @Volatile var reportingSwitch: () -> Boolean = { false }

    /**
     * Maps a crash key to its latest timestamp; it is guarded by synchronizing on itself and is
     * emptied once it passes 50 entries.
     */
    private val lastRecorded = HashMap<String, Long>()

    /** How many stack lines after the first (the exception's own line) make up a crash key. */
    private const val KEY_FRAMES = 3

    private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
    private val urlPattern = Regex("([A-Za-z][A-Za-z0-9+.-]*://[^\\s?#\"'<>]*)\\?[^\\s\"'<>#]*")
    private val pathPattern = Regex("(?:/data/(?:user(?:_de)?/\\d+|data|app|media)/|/storage/(?:emulated/\\d+|[0-9A-F]{4}-[0-9A-F]{4})/|/sdcard/|/mnt/|/home/|/Users/|[A-Za-z]:\\\\Users\\\\)[^\\s:'\"()]*")
    private val hexPattern = Regex("(?<![A-Za-z0-9])[0-9a-fA-F]{25,}(?![A-Za-z0-9])")
    private val longTokenPattern = Regex("(?<![A-Za-z0-9_-])(?=[A-Za-z0-9_-]*\\d)(?=[A-Za-z0-9_-]*[A-Za-z])[A-Za-z0-9_-]{25,}(?![A-Za-z0-9_-])")
    private val base64Pattern = Regex("(?<![A-Za-z0-9+/=])(?=[A-Za-z0-9+/]*\\d)(?=[A-Za-z0-9+/]*[a-z])(?=[A-Za-z0-9+/]*[A-Z])[A-Za-z0-9+/]{25,}={0,2}")

    // Masks e-mails, URL queries, local paths and token-like strings.
    private fun redact(s: String): String {
        var r = s
        r = emailPattern.replace(r, "<email>")
        r = urlPattern.replace(r) { it.groupValues[1] }
        r = pathPattern.replace(r, "<path>")
        r = hexPattern.replace(r, "<hex>")
        r = base64Pattern.replace(r, "<token>")
        r = longTokenPattern.replace(r, "<token>")
        return r
    }

    fun recordException(e: Throwable) {
        if (!reportingSwitch()) return
        val dir = reportDir ?: return
        val ts = System.currentTimeMillis()

        val payload = kotlin.run {
            val sw = StringWriter()
            PrintWriter(sw).use { e.printStackTrace(it) }
            // Each field is redacted before it is cut, so type is capped at 200 characters,
            // message at 900 and stack at 8000.
            JsonHelper.jsonObjectOf(
                "type" to redact(e.javaClass.name).take(200),
                "message" to redact("${e.message ?: ""}").take(900),
                "stack" to redact(sw.toString()).take(8000),
                "appVersion" to appVersion,
                "osBuild" to osBuild,
                "model" to deviceModel,
                "at" to Instant.ofEpochMilli(ts).toString(),
                "fatal" to true,
            )
        }

        // Key made of the exception type and the leading stack frames.
        val frames = (payload["stack"] as kotlinx.serialization.json.JsonPrimitive).content.lineSequence().drop(1)
        val key = "${payload["type"]}|" +
            frames.take(KEY_FRAMES).joinToString("|")

        synchronized(lastRecorded) {
            val last = lastRecorded[key]
            lastRecorded[key] = ts
            if (lastRecorded.size > 50) lastRecorded.clear()
        }

        dir.mkdirs()
        // The random suffix keeps names distinct when two crashes happen in the same millisecond.
        val f = File(dir, "c-$ts-${(Math.random() * 1_000_000).toInt()}.json")
        f.writeText(payload.toString())
        // Name order matches time order while millisecond stamps have the same number of digits;
        // with 13 reports, the 3 oldest are deleted.
        dir.listFiles { file -> file.name.startsWith("c-") && file.name.endsWith(".json") }
            ?.sortedBy { it.name }
            ?.let { list ->
                // Keeps only the 10 newest reports.
                if (list.size > 10) list.take(list.size - 10).forEach { old -> old.delete() }
            }
    }

    suspend fun sendPendingReports(sender: suspend (kotlinx.serialization.json.JsonObject) -> Unit): Int {
        if (!reportingSwitch()) return 0
        val dir = reportDir
        val toSend = (if (dir != null) { dir.listFiles { file ->
            file.name.startsWith("c-") && file.name.endsWith(".json")
        }?.sortedBy { it.name } } else { null }) ?: emptyList()
        // Reports go oldest first; a file that fails to parse or is not a kotlinx.serialization.json.JsonObject object is deleted
        // and not counted.
        var sent = 0
        for (f in toSend) {
            val payload = try {
                (JsonHelper.parse(f.readText())) as? kotlinx.serialization.json.JsonObject
            } catch (_: Exception) { null }
            if (payload == null) {
                f.delete()
                continue
            }
            try {
                sender(payload)
                f.delete()
                sent++
            } catch (e: app.network.ApiException) {
                // If shouldDrop rejects the error, sending stops and this file and all later ones
                // stay for a later call; other exceptions propagate.
                if (shouldDrop(e)) f.delete() else return sent
            }
        }
        return sent
    }

    /**
     * Whether the server refused a report for good, so sending it again can't help: a 4xx status
     * other than 408 (timeout) and 429 (rate limited), unless the body marks it retryable. No
     * status (network failure) and 5xx keep the report for a later call.
     */
    private fun shouldDrop(e: app.network.ApiException): Boolean =
        e.statusCode in 400..499 && e.statusCode != 408 && e.statusCode != 429 && !e.retryable
}
