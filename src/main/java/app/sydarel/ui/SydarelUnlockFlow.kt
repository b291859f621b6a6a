/*
 * Unlocks a Sydarel device after the user confirms, first by sending an "unlock" command and
 * waiting for its result, then, when the device signals a validation error or an unknown command
 * type, through a remote "screen" session that sends hello and unlock messages. Every outcome ends
 * as one glyph-prefixed line in statusText, and failures also set errorText. The session reports
 * back through the shared reply and fail refs, which both polling loops read.
 */
package app.sydarel.ui

import app.strings.Localizer

import androidx.compose.runtime.MutableState
import app.family.CommandResult
import app.family.DeviceInfo
import app.family.KidValidator
import app.network.ApiException
import app.network.JsonHelper
import app.remote.Phase
import app.remote.RemoteSession
import app.remote.RemoteUtils
import app.remote.Status2
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class SydarelUnlockFlow(
    private val activity: MainActivity,
    private val request: DeviceInfo?,
    private val sessionKey: String,
    private val statusText: MutableState<String?>,
    private val errorText: MutableState<String?>
) {
    suspend fun run() {
        // Declining the confirmation clears the status line and stops before anything is sent.
        val ok = StringResources.confirm(this.activity, Localizer.localize("unlock_sydarel"), this.request?.name, true)
        if (!ok) {
            this.statusText.value = null
            return
        }
        var parkRes: CommandResult? = null
        var parkFail: String? = null
        // parked is set only once sendCommand returns, so a null result later means the command
        // went out but was never answered, not that sending failed.
        var parked = false
        try {
            val cmd = AppContext.accountRepository().sendCommand(this.sessionKey, "unlock", null)
            parked = true
            parkRes = AppContext.accountRepository().fetchWithDefaults(this.sessionKey, cmd, 25000L)
        } catch (e: ApiException) {
            // A zero-status ApiException ends the flow with an error line; any other ApiException
            // keeps its errorCode in parkFail for the decision below.
            if (e.isZeroStatus()) {
                this.statusText.value = "\u2716 " + Localizer.localize("unlock_sydarel") + " \u2014 " + StringResources.errorMessage(e)
                return
            }
            parkFail = e.errorCode
            parkRes = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            this.statusText.value = "\u2716 " + Localizer.localize("unlock_sydarel") + " \u2014 " + StringResources.errorMessage(e)
            return
        }
        // The command was sent but no result came back
        if (parked && parkRes == null) {
            this.statusText.value = "\u231b " + Localizer.localize("unlock_sydarel") + " \u2014 " + Localizer.localize("no_confirmation")
            return
        }
        // The record's result is JSON here: a string result is read as its text, not quoted.
        val result = parkRes?.result?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content ?: it.toString() }
        val confirmed = parkRes?.ok
        // Checked in order: a "validation" error code falls back, any other error code fails, a
        // synchronized result is done, and otherwise the result text decides; e.g. " Unknown
        // command type: unlock" trims and lowercases to a matching prefix, so it falls back.
        val decision = if (parkFail == "validation") {
            "fallback"
        } else if (parkFail != null) {
            "fail"
        } else if (confirmed == true) {
            "done"
        } else {
            val lower = (result ?: "").trim().lowercase(Locale.ROOT)
            if (lower.startsWith("unknown command type")) {
                "fallback"
            } else {
                "fail"
            }
        }
        if (decision == "done") {
            this.statusText.value = "\u2713 " + Localizer.localize("unlock_sydarel")
            // The refresh runs only on success here; the fail branch returns without it.
            AppContext.refresh()
            return
        }
        if (decision == "fail") {
            // The result text is preferred over the error code; if describeError returns null, the
            // raw text is shown instead.
            this.errorText.value = KidValidator.statusFor(result ?: parkFail)
            val title = Localizer.localize("unlock_sydarel")
            val described = RemoteUtils.refusalMessage(result ?: parkFail) { key -> Localizer.localize(key as String) }
            this.statusText.value = "\u2716 " + title + " \u2014 " + (described ?: result ?: parkFail ?: "")
            return
        }
        // Fallback: unlock through a remote screen session
        val reply = Ref.BooleanRef()
        val fail = Ref.ObjectRef<String?>()
        val client = AppContext.apiClient()
        // reply and fail are passed to the session listener, and the loop below stops as soon as
        // either is set.
        val rbox = RemoteSession(client, this.sessionKey, "screen", UnlockReplyListener(reply, fail))
        rbox.startJobs()
        // Polls every 250 ms for at most 40 seconds.
        val deadline = System.currentTimeMillis() + 40000
        var opened = false
        while (System.currentTimeMillis() < deadline && !reply.element && fail.element == null) {
            val _st = rbox.stateFlow.value as Status2
            val phase = _st.phase
            if (phase == Phase.ENDED) {
                // An ended session reports its code, else its reason, else "ended"; if that has no
                // description, it is shown through an ApiException with status 409.
                val parkRes2 = _st.code ?: _st.reason ?: "ended"
                this.errorText.value = KidValidator.statusFor(parkRes2)
                val title = Localizer.localize("unlock_sydarel")
                val described = RemoteUtils.refusalMessage(parkRes2) { key -> Localizer.localize(key as String) }
                this.statusText.value = "\u2716 " + title + " \u2014 " +
                    (described ?: StringResources.errorMessage(ApiException(409, parkRes2, null, null)))
                return
            }
            // opened makes hello and unlock go out only once, on the first LIVE state seen.
            if (phase == Phase.LIVE && !opened) {
                val hello = JsonHelper.jsonObjectOf(
                    Pair("k", "hello"),
                    Pair("v", 1),
                    Pair("viewport", mapOf(Pair("w", 360), Pair("h", 640), Pair("dpr", 2))),
                    Pair("touch", true),
                    Pair("mobile", true),
                    Pair("lang", AppContext.language.value),
                    Pair("want", mapOf(Pair("quality", "saver"), Pair("fps", 1)))
                )
                rbox.countOutgoing(hello)
                rbox.countOutgoing(JsonHelper.jsonObjectOf(Pair("k", "unlock")))
                opened = true
            }
            delay(250)
        }
        // After the first loop, a 4-second window, checked every 200 ms, leaves time for a late
        // reply or failure.
        val giveUp = System.currentTimeMillis() + 4000
        while (true) {
            // A session that never went live exits at once, and every exit first ends the session
            // with "ended_by_web".
            if (!opened || reply.element || fail.element != null || System.currentTimeMillis() >= giveUp) {
                rbox.endSession("ended_by_web")
                // Precedence: a reply wins over a failure, then an opened session that timed out,
                // and finally the offline message when it never opened.
                val message = if (reply.element) {
                    "\u2713 " + Localizer.localize("unlock_sydarel")
                } else if (fail.element != null) {
                    val title = Localizer.localize("unlock_sydarel")
                    val described = RemoteUtils.refusalMessage(fail.element) { key -> Localizer.localize(key as String) }
                    "\u2716 " + title + " \u2014 " + (described ?: fail.element)
                } else if (opened) {
                    "\u231b " + Localizer.localize("unlock_sydarel") + " \u2014 " + Localizer.localize("no_confirmation")
                } else {
                    "\u2716 " + Localizer.localize("unlock_sydarel") + " \u2014 " + Localizer.localize("err_offline")
                }
                this.statusText.value = message
                // Unlike the first stage, this refresh runs on every exit, whether or not the
                // unlock was confirmed.
                AppContext.refresh()
                return
            }
            delay(200)
        }
    }
}
