/*
 * One queued file upload as UploadManager stores it under the "uploads" setting: the task id, the
 * picked content URI, the PC (deviceId) the file goes to, the file's name, type, size and last
 * modified time when it was queued, and the remote file id once the server has created it.
 * fromJson reads a stored entry back; an entry missing a required field gives null and is dropped.
 */
package app.family

import app.json.JsonFields
import kotlinx.serialization.json.JsonObject

data class UploadTask(
    @JvmField val id: String,
    @JvmField val uri: String,
    @JvmField val deviceId: String,
    @JvmField val name: String,
    @JvmField val mime: String?,
    @JvmField val size: Long,
    @JvmField val modified: Long?,
    @JvmField val fileId: String?,
) {
    companion object {
        @JvmStatic
        fun fromJson(o: JsonObject): UploadTask? {
            val id = JsonFields.string(o, "id") ?: return null
            val uri = JsonFields.string(o, "uri") ?: return null
            val deviceId = JsonFields.string(o, "deviceId") ?: return null
            val name = JsonFields.string(o, "name") ?: return null
            val size = JsonFields.long(o, "size") ?: return null
            return UploadTask(
                id, uri, deviceId, name,
                JsonFields.string(o, "mime"),
                size,
                JsonFields.long(o, "modified"),
                JsonFields.string(o, "fileId"),
            )
        }
    }
}
