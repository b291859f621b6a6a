/*
 * Results of taking one clipboard-image chunk (InputDispatcher.onTiming) that need no further
 * action: no such transfer, more chunks to come, or a complete image whose SHA-256 did not match.
 */
package app.remote

enum class TouchMode {
    UNKNOWN,
    PENDING,
    MISMATCH,
}
