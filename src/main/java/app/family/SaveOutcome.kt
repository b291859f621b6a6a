/*
 * What became of one write to the key vault, as the vault screen reports it: stored under a new
 * revision, refused because the server holds a newer revision (the screen reloads), refused over
 * the plan's item limit (limit, or null when the server did not say), or not answered (try again).
 * from() maps ServerApi's sync results (parseSyncReply) onto these.
 */
package app.family

sealed class SaveOutcome {
    class Saved(@JvmField val rev: Long) : SaveOutcome()

    object Conflict : SaveOutcome()

    class QuotaExceeded(@JvmField val limit: Int?) : SaveOutcome()

    object Failed : SaveOutcome()

    companion object {
        /** The outcome of a pushPasswordItem or deletePasswordItem result. */
        @JvmStatic
        fun from(result: ListScreenBodyLambda): SaveOutcome = when {
            result is SavedRevision -> Saved(result.rev)
            result === DefaultMarkers.first -> Conflict
            result is PolicyResult -> QuotaExceeded(result.limit)
            else -> Failed
        }
    }
}
