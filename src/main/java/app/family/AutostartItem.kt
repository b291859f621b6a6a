/*
 * One program a PC starts on its own, as the server reports it: the entry's key, where it is
 * registered (kind: run, runonce, startup_folder, scheduled_task, service, winlogon or
 * explorer_policy), for the machine or one user (scope), its display name and command line, the
 * risk the PC gave it (suspicious, notable or normal) with the reason, the PC's id and when it was
 * seen.
 */
package app.family

data class AutostartItem(
    @JvmField val key: String,
    @JvmField val kind: String,
    @JvmField val scope: String,
    @JvmField val name: String?,
    @JvmField val command: String,
    @JvmField val risk: String,
    @JvmField val reason: String,
    @JvmField val deviceId: String?,
    @JvmField val seenAt: String?,
)
