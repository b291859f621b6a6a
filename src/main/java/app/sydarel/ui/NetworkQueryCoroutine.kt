/*
 * Suspend routines that send a named request through ctxRequest and turn the reply into either a
 * parsed result state or a user-facing message. Both follow the same order: set busy and clear
 * message, classify the reply as no answer, error or payload, then clear busy after the catch.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.family.SharePage
import app.family.SpeedResult
import app.remote.RemoteUtils
import app.util.CompatUtils
import app.json.JsonFields
import parsing.Payloads

suspend fun queryProcessList(
    s: String,
    busy: MutableState<Boolean>,
    message: MutableState<String?>,
    procPage: MutableState<SharePage?>
) {
    busy.value = true
    // Clearing first means an error from an earlier query does not stay on screen.
    message.value = null
    try {
        val r = ctxRequest(s, "proc_list")
        when {
            r.noAnswer -> message.value = tr("pr_offline")
            // The error code is turned into text by errorText, with tr as its translator.
            !r.ok -> message.value = errorText(r.error) { tr(it) }
            else -> {
                val page = CompatUtils.parseProcesses(r.payload)
                // A payload that fails to parse leaves the previous page in place and shows a
                // message.
                if (page != null) procPage.value = page else message.value = tr("pr_bad_answer")
            }
        }
    } catch (c: Exception) {
        message.value = exceptionText(c)
    }
    busy.value = false
}

suspend fun querySpeedTest(
    s: String,
    busy: MutableState<Boolean>,
    message: MutableState<String?>,
    stResult: MutableState<SpeedResult?>
) {
    busy.value = true
    message.value = null
    try {
        val r = ctxRequest(s, "speedtest")
        when {
            r.noAnswer -> message.value = tr("st_no_answer")
            // The "busy" and "offline" codes get their own strings. Other codes try refusalMessage
            // first, then the raw error, and fall back to pr_failed only when the error is null.
            !r.ok -> message.value = when (r.error) {
                "busy" -> tr("st_busy")
                "offline" -> tr("st_offline")
                else -> RemoteUtils.refusalMessage(r.error) { tr(it) } ?: (r.error ?: tr("pr_failed"))
            }
            else -> {
                val o = Payloads.parseObject(r.payload)
                // A payload that is not an object gives null here, which leads to the bad-answer
                // message.
                val sr = o?.let {
                    SpeedResult(
                        JsonFields.optDouble(it, "pingMs"),
                        JsonFields.optDouble(it, "jitterMs"),
                        JsonFields.optDouble(it, "downMbps"),
                        JsonFields.optDouble(it, "upMbps"),
                        JsonFields.optLong(it, "at")
                    )
                }
                // A result counts only if at least one of the main measurements is present.
                if (sr != null && (sr.downMbps != null || sr.upMbps != null || sr.pingMs != null))
                    stResult.value = sr else message.value = tr("pr_bad_answer")
            }
        }
    } catch (c: Exception) {
        message.value = exceptionText(c)
    }
    busy.value = false
}
