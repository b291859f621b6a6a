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
import app.strings.AppContext
import app.json.JsonFields
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
        val r = pcRequest(s, "proc_list")
        when {
            r.noAnswer -> message.value = tr("pr_offline")
            // The error code is turned into text by errorText, with tr as its translator.
            !r.ok -> message.value = pcErrorText(r.error) { tr(it) }
            else -> {
                val page = parseProcesses(r.payload)
                // A payload that fails to parse leaves the previous page in place and shows a
                // message.
                if (page != null) procPage.value = page else message.value = tr("pr_bad_answer")
            }
        }
    } catch (c: Exception) {
        message.value = StringResources.errorMessage(c)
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
        val r = pcRequest(s, "speedtest")
        when {
            r.noAnswer -> message.value = tr("st_no_answer")
            // The "busy" and "offline" codes get their own strings. Other codes try refusalMessage
            // first, then the raw error, and fall back to pr_failed only when the error is null.
            !r.ok -> message.value = when (r.error) {
                "busy" -> tr("st_busy")
                "offline" -> tr("st_offline")
                else -> RemoteUtils.refusalMessage(r.error) { tr(it as String) } ?: (r.error ?: tr("pr_failed"))
            }
            else -> {
                val o = r.payload as? JsonObject
                // A payload that is not an object gives null here, which leads to the bad-answer
                // message.
                val sr = o?.let {
                    SpeedResult(
                        JsonFields.optDouble(it, "pingMs"),
                        JsonFields.optDouble(it, "jitterMs"),
                        JsonFields.optDouble(it, "downMbps"),
                        JsonFields.optDouble(it, "upMbps"),
                        JsonFields.optString(it, "at")
                    )
                }
                // A result counts only if at least one of the main measurements is present.
                if (sr != null && (sr.downMbps != null || sr.upMbps != null || sr.pingMs != null))
                    stResult.value = sr else message.value = tr("pr_bad_answer")
            }
        }
    } catch (c: Exception) {
        message.value = StringResources.errorMessage(c)
    }
    busy.value = false
}

/**
 * Ends the program [row] of the PC [s]'s process list (proc_kill with its pid and name); on
 * success it leaves the list shown and [notice] says so, else [message] gives the PC's reason
 * (proc_gone, proc_protected, apps_not_allowed...).
 */
suspend fun endProcess(
    s: String,
    row: JsonObject,
    busy: MutableState<Boolean>,
    message: MutableState<String?>,
    notice: MutableState<String?>,
    procPage: MutableState<SharePage?>
) {
    busy.value = true
    message.value = null
    notice.value = null
    val name = JsonFields.optString(row, "name") ?: "?"
    try {
        val r = pcRequest(s, "proc_kill", app.network.jsonOf("pid" to row["pid"], "name" to name))
        when {
            r.noAnswer -> message.value = tr("pr_offline")
            !r.ok -> message.value = pcErrorText(r.error) { tr(it) }
            else -> {
                notice.value = tr("pr_ended").replace("{n}", name)
                procPage.value?.let { page -> procPage.value = SharePage(page.count - 1, ArrayList(page.items.filter { it != row })) }
            }
        }
    } catch (c: Exception) {
        message.value = StringResources.errorMessage(c)
    }
    busy.value = false
}

/**
 * A PC's answer to a request: [noAnswer] when it did not answer in time (the command stays queued
 * for it), otherwise [ok] with the PC's [payload], or its [error] code.
 */
private class PcAnswer(val noAnswer: Boolean, val ok: Boolean, val error: String?, val payload: JsonElement?)

/** Sends the command [type] (with its [payload]) to the PC [deviceId] and waits up to 25 seconds for its answer. */
private suspend fun pcRequest(deviceId: String, type: String, payload: JsonObject? = null): PcAnswer {
    val repository = AppContext.accountRepository()
    val commandId = repository.sendCommand(deviceId, type, payload)
    val result = repository.fetchWithDefaults(deviceId, commandId, 25_000L)
        ?: return PcAnswer(true, false, null, null)
    val answer = result.result
    if (result.ok == false || result.status == "failed") {
        // The PC's code sits in the answer object, or the answer is the code itself; the record's
        // status stands in when it gave neither.
        val error = (answer as? JsonObject)?.let { JsonFields.optString(it, "error") ?: JsonFields.optString(it, "code") }
            ?: (answer as? JsonPrimitive)?.takeIf { it.isString }?.content
            ?: result.status
        return PcAnswer(false, false, error, answer)
    }
    return PcAnswer(false, true, null, answer)
}

/** The text for a PC's error code: a known refusal reason, else the code itself, else pr_failed. */
private fun pcErrorText(code: String?, tr: (String) -> String): String =
    RemoteUtils.refusalMessage(code, tr) ?: code ?: tr("pr_failed")

/**
 * The process list from a proc_list answer: the answer's "processes" (or "items") array, or the
 * answer itself when it is an array; the count is the PC's "total" when it gives one, else the
 * number of rows. Null when the answer holds no list.
 */
private fun parseProcesses(payload: JsonElement?): SharePage? {
    val rows: JsonArray = when (payload) {
        is JsonArray -> payload
        is JsonObject -> JsonFields.getJsonArray(payload, "processes") ?: JsonFields.getJsonArray(payload, "items") ?: return null
        else -> return null
    }
    val items = ArrayList<JsonObject>()
    for (row in rows) if (row is JsonObject) items.add(row)
    val total = (payload as? JsonObject)?.let { JsonFields.getInt(it, "total") } ?: items.size
    return SharePage(total, items)
}
