/*
 * Click actions of the settings screen that run on the screen's coroutine scope while a busy
 * state is up and leave their outcome as a status line. kind 1 is "check for updates": it runs the
 * app's update check (ActionCoroutine.UpdateCheckTask, which stores the server's latest release in
 * AppContext.updates, or null when there is none) and then compares that release's "version" with
 * the version this build is: update_available with the new version when the server's is higher
 * (or gives no number), else up_to_date. A click while busy does nothing.
 */
package app.strings

import androidx.compose.runtime.MutableState
import app.json.JsonFields
import app.sydarel.job.ActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppealSubmitter(
    @JvmField val scope: CoroutineScope,
    @JvmField val busy: MutableState<Boolean>,
    @JvmField val status: MutableState<String?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                if (busy.value == true) return
                busy.value = true
                scope.launch {
                    try {
                        ActionCoroutine.UpdateCheckTask(this)
                        status.value = updateStatus()
                    } finally {
                        busy.value = false
                    }
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }

    companion object {
        /** The version of this build, as the settings screen shows it. */
        const val APP_VERSION = "4.2.7"

        /** The status line for the latest reported version. */
        @JvmStatic
        fun updateStatus(): String {
            val release = AppContext.updates.value
            val latest = release?.let { JsonFields.getString(it, "version") }
            return if (release != null && (latest == null || compareVersions(latest, APP_VERSION) > 0)) {
                Localizer.localize("update_available") + (if (latest != null) ": $latest" else "")
            } else {
                Localizer.localize("up_to_date")
            }
        }

        /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
        @JvmStatic
        fun compareVersions(a: String, b: String): Int {
            val left = a.trim().split('.')
            val right = b.trim().split('.')
            for (i in 0 until maxOf(left.size, right.size)) {
                val x = left.getOrNull(i)?.toIntOrNull() ?: 0
                val y = right.getOrNull(i)?.toIntOrNull() ?: 0
                if (x != y) return x.compareTo(y)
            }
            return 0
        }
    }
}
