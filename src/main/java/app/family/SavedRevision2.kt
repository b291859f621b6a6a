/*
 * Result of ServerApi.putChildPolicy when the server stored the child's sealed policy under rev.
 */
package app.family

data class SavedRevision2(val rev: Long)
