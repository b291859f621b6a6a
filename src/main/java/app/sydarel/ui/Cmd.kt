/*
 * One command that a PC's page sends to the PC (RemoteCommandScreen.sendCommand): its type as the
 * PC knows it (e.g. "fw_mode"), the label the status line names it by, its icon, the question to
 * ask before it is sent (null: none) and its arguments (null: none). The last constructor
 * argument of the callers is the call's default-argument mask, which no field keeps.
 */
package app.sydarel.ui

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonObject

class Cmd(
    @JvmField val type: String,
    @JvmField val label: String,
    @JvmField val icon: ImageVector,
    @JvmField val question: String?,
    @JvmField val args: JsonObject?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
