/*
 * Result of ServerApi.putChildPolicy when another parent saved first (409 stale_rev): rev is the
 * server's current revision when the error body names one, else null.
 */
package app.family

data class StaleRevision(val rev: Long?)
