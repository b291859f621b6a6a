/*
 * Collects app-wide state flows for a background owner, chosen by kind. Kind 0 follows the live
 * connection's state for LiveService (target) and re-posts its foreground notification (id 1)
 * with the matching status line: "live_off" while the connection is off, "live_online" once a
 * socket is open, and "live_connecting" while it connects or waits to retry. Kind 1 (the latest
 * app version, collected for the Application) has no body anywhere in the tree, so it is refused
 * rather than guessed.
 */
package app.strings

import android.app.NotificationManager
import app.network.ConnectionState
import app.norlano.sydarel.LiveService
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val service = target as LiveService
                val status = when (value as ConnectionState) {
                    ConnectionState.OFF -> Localizer.localize("live_off")
                    ConnectionState.ONLINE -> Localizer.localize("live_online")
                    ConnectionState.CONNECTING, ConnectionState.WAITING -> Localizer.localize("live_connecting")
                }
                service.getSystemService(NotificationManager::class.java)
                    ?.notify(1, service.buildNotification(status))
            }
            else -> throw IllegalStateException("no state collector of kind $kind")
        }
    }
}
