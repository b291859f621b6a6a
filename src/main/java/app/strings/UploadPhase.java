/*
 * Lists the seven phases that an UploadView can hold in its phase field.
 */
package app.strings;

public enum UploadPhase {
    QUEUED,
    RUNNING,
    WAITING_NETWORK,
    WAITING_KEYS,
    DONE,
    FAILED,
    CANCELLED
}
