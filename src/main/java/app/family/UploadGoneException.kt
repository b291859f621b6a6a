/*
 * Thrown when the server no longer holds a file upload (404 on its parts or completion), so the
 * upload cannot be resumed and must be dropped.
 */
package app.family

class UploadGoneException : Exception("upload gone")
