/*
 * Result of ServerApi.pushDeviceConfig when the server took the module config: the revision it
 * stored, the id of the command it queued for the device (null when none) and whether the device
 * was online to receive it at once.
 */
package app.family

data class SentRevision(val rev: Long, val commandId: String?, val live: Boolean)
