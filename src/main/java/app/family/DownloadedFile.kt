/*
 * A private file fetched from the server and opened on the phone: the name and type it was
 * uploaded with (from its sealed metadata) and its plain bytes. writeTo saves the bytes to a file.
 */
package app.family

import java.io.File

class DownloadedFile(@JvmField val name: String, @JvmField val mime: String?, @JvmField val bytes: ByteArray) {
    fun writeTo(file: File) {
        file.writeBytes(bytes)
    }
}
