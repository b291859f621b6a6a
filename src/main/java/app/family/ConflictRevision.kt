/*
 * Result of ServerApi.pushDeviceConfig when the server refused the config as stale (409
 * stale_rev): rev is the server's current revision, so the caller can retry above it.
 */
package app.family

data class ConflictRevision(val rev: Long)
