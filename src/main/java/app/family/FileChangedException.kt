/*
 * Thrown when a local file no longer matches the upload the server holds for it: another size or
 * chunk count, or the stream ended early, so resuming would send a different file.
 */
package app.family

import java.io.IOException

class FileChangedException : IOException("file changed")
