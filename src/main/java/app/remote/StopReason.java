/*
 * Reasons a stop can carry: the user, a size change, a full disk, or a failure.
 */
package app.remote;

public enum StopReason {
    USER,
    SIZE_CHANGED,
    DISK_FULL,
    FAILED
}
