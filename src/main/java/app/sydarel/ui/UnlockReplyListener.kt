/*
 * Listens on the remote "screen" session that SydarelUnlockFlow opens when a PC can't take the
 * "unlock" command: after hello, the phone sends {k: "unlock"}, and the PC answers with a notice
 * whose code tells how it went. "unlocked" sets reply; a refusal or failure code stores that code
 * in fail, which the flow turns into text through RemoteUtils.refusalMessage. Other messages are
 * left to the flow's own status loop (an ended session, for one).
 */
package app.sydarel.ui

import app.json.JsonFields
import app.remote.PcListener
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObject

class UnlockReplyListener(
    private val reply: Ref.BooleanRef,
    private val fail: Ref.ObjectRef<String?>,
) : PcListener {

    override fun onRequest(request: JsonObject) {
        if (JsonFields.getString(request, "k") != "notice") return
        when (val code = JsonFields.getString(request, "code")) {
            "unlocked" -> reply.element = true
            // The PC refused or could not unlock; "not_locked" also ends the wait, with its own text.
            "unlock_not_allowed", "unlock_failed", "not_allowed", "view_only", "not_locked" -> fail.element = code
        }
    }
}
