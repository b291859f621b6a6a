/*
 * Runs one remote-session start-up step on a shared RemoteSession, chosen by caseIndex. Index 0
 * fetches a ticket, 1 and 2 cancel or fail the session after a delay, 3 posts an end request, and
 * any other index does the full signed start. The full start signs the request and posts it for
 * the device. It then checks the returned session id and device key, stores the results on the
 * session and connects its WebSocket. Each failure ends through session.shutdown or fail, and run
 * returns nothing.
 */
package app.remote

import app.family.OwnerKeyCrypto
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper
import app.json.JsonFields
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

class RemoteStartCoroutine(
    private val session: RemoteSession,
    private val caseIndex: Int,
) {

    suspend fun run() {
        // Negative indexes and any index above 3 all fall through to the else branch, the full
        // start flow.
        when (caseIndex) {
            0 -> session.fetchTicket()
            1 -> {
                delay(2000)
                // Cancelling the session scope stops every coroutine launched in it after two
                // seconds, this one included.
                session.scope.cancel(null)
            }
            2 -> {
                delay(300)
                session.shutdown("bad_frame", null)
            }
            3 -> {
                try {
                    // Any exception from the end call is swallowed, so this branch always
                    // completes normally.
                    session.api.postJson(
                        "/api/account/remote/${session.remoteId}/end"
                    )
                } catch (e: Exception) {
                    // ignore
                }
            }
            else -> {
                // Only ApiException is caught, so other exceptions propagate out of run.
                val resp = try {
                    val deviceId = session.deviceId
                    val nowSec = session.api.clockOffset.now()
                    val epk = session.publicKeyEncoded
                    val viewOnly = false
                    // The same epk, viewOnly and mode that are signed also go into the
                    // body, so the body matches the signed values.
                    val sig = OwnerKeyCrypto.signRequest(
                        deviceId,
                        "remote_start",
                        nowSec,
                        epk,
                        session.mode,
                        viewOnly
                    )
                    val client = mapOf("ua" to "SydaRel app (Android)", "mobile" to true)
                    val msg = JsonHelper.jsonObjectOf(
                        "epk" to epk,
                        "viewOnly" to viewOnly,
                        "mode" to session.mode,
                        "client" to client
                    )
                    // The owner signature is only attached when one was produced
                    val body = if (sig != null) JsonObject(msg + ("ownerSig" to sig)) else msg
                    session.api.request(
                        "POST",
                        "/api/account/devices/${URLEncoder.encode(deviceId, "UTF-8")}/remote",
                        body
                    )
                } catch (c: ApiException) {
                    session.shutdown("failed", c.errorCode)
                    return
                }
                val sid = JsonFields.string(resp, "sid")
                // The sid must be "rs_" followed by exactly 24 lowercase hex digits, as in
                // rs_0123456789abcdef01234567. Uppercase digits or any other length lead to
                // bad_sid.
                if (sid != null && Pattern.compile("^rs_[0-9a-f]{24}$").matcher(sid).matches()) {
                    // These fields are stored before the key check, so they stay set even when the
                    // session then shuts down with key_required.
                    session.remoteId = sid
                    session.welcome = JsonFields.obj(resp, "device")
                    session.serverInfo = JsonFields.obj(resp, "plan")

                    val wel = session.welcome
                    if (wel == null || JsonFields.string(wel, "publicKeySpki") == null) {
                        session.shutdown("failed", "key_required")
                        return
                    }
                    // This is reached only with a valid sid and a device public key, and the URL
                    // is built from the same response.
                    val wsUrl = session.buildWebSocketUrl(resp)
                    session.connect(wsUrl)
                } else {
                    session.shutdown("failed", "bad_sid")
                }
            }
        }
    }
}
