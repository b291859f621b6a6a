/*
 * Outcome of one password-item write to a device's sync endpoint (ServerApi.parseSyncReply): the
 * subclasses are SavedRevision (stored under a revision), PolicyResult (refused over the plan's
 * quota) and the two shared markers of DefaultMarkers (first: conflict with a newer revision,
 * second: no answer for the item, try again).
 */
package app.family

abstract class ListScreenBodyLambda
