/*
 * Runs an account-owner step-up over the API: startTelegram gets a step id from the server, and
 * the caller passes that NamedFlag back into verifyCode or waitForApproval, whose requests send
 * its name as stepId. startTelegram must therefore run first, and no state is held between calls.
 */
package app.family

import app.json.JsonFields
import app.network.ApiClient
import app.network.ApiException
import app.network.JsonHelper

/**
 * Account-owner step-up verification:
 *  - Telegram: [startTelegram] starts a step-up and sends a code; the user types it back with
 *    [verifyCode].
 *  - [waitForApproval] long-polls the server for the step-up status.
 */
class StepUpClient(private val client: ApiClient) {

    /** Start a Telegram step-up: returns the stepup id + whether Telegram reported the code as delivered. */
    suspend fun startTelegram(): NamedFlag {
        val response = client.postJson("/api/account/stepup/telegram")
        // A reply without stepId cannot be followed up, so it becomes an ApiException instead of a
        // NamedFlag with no id.
        val stepId = JsonFields.getString(response, "stepId") ?: throw ApiException(-1, "bad_reply")
        JsonFields.getString(response, "expiresAt")
        // Compared with false rather than true, so a missing or null delivered field counts as
        // delivered; only an explicit false gives false.
        val delivered = JsonFields.get(response, "delivered") != false
        return NamedFlag(stepId, delivered)
    }

    /** Verify the Telegram code; true only when the server answers `ok: true`. */
    suspend fun verifyCode(stepup: NamedFlag, code: String): Boolean {
        val body = JsonHelper.jsonObjectOf("stepId" to stepup.name, "code" to code)
        val response = client.request("POST", "/api/account/stepup/verify", body)
        return JsonFields.get(response, "ok") == true
    }

    /** Long-poll (waitSec 25) for the step-up status; `pending` when the server reports none. */
    suspend fun waitForApproval(stepup: NamedFlag): String {
        val body = JsonHelper.jsonObjectOf("stepId" to stepup.name, "waitSec" to 25)
        // A request that reaches no server is a zero-status error, which the caller polls again after.
        val response = try {
            client.request("POST", "/api/account/stepup/wait", body)
        } catch (e: ApiException) {
            throw e
        } catch (e: java.io.IOException) {
            throw ApiException(0, "network", e.message)
        }
        // A reply without status maps to pending, so an empty answer reads as still waiting rather
        // than as an error.
        return JsonFields.getString(response, "status") ?: "pending"
    }
}
