/*
 * Runs one of nine suspending tasks, chosen by caseIndex, as a resumable state machine. Calling i
 * builds a fresh instance with the same caseIndex and the given continuation, then starts it with
 * q(Unit). In q, label 0 makes the single suspending call, setting label to 1 first, so that a
 * later resume carrying that call's outcome lands in branch 1 and is returned as the task's
 * result. Case 0 awaits AppContext.activityCheck, while every other case passes
 * AppContext.apiClient() to an AccountSecurityRepository operation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.strings

import app.family.AccountSecurityRepository
import app.network.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The monitor screen's loads under the names this class calls them by, as state-machine calls:
 * each starts the repository's suspend fetch with the caller as its continuation and returns its
 * value or the suspension marker. refresh loads the vault-key reminders, fetchAuditLog the
 * intruder records, fetchSessionLog the PCs' states, fetchErrors the error groups (the monitor's
 * tabs vault, intruder, state and errors).
 */
private fun AccountSecurityRepository.refresh(api: ApiClient, continuation: Continuation<Any?>): Any? =
    (suspend { fetchVaultReminders(api) }).startCoroutineUninterceptedOrReturn(continuation)

private fun AccountSecurityRepository.fetchAuditLog(api: ApiClient, continuation: Continuation<Any?>): Any? =
    (suspend { fetchIntruderMedia(api) }).startCoroutineUninterceptedOrReturn(continuation)

private fun AccountSecurityRepository.fetchSessionLog(api: ApiClient, continuation: Continuation<Any?>): Any? =
    (suspend { fetchDevicesState(api) }).startCoroutineUninterceptedOrReturn(continuation)

private fun AccountSecurityRepository.fetchErrors(api: ApiClient, continuation: Continuation<Any?>): Any? =
    (suspend { fetchErrors(api) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * Indices 0 to 7 have their own branches, and any other index takes the else branch; i always
 * rebuilds such an instance with index 8. Indices 5, 6, 7 and 8 make the same calls as 2, 1, 4 and
 * 3.
 */
class SuspendTaskLambda(arity: Int, continuation: kotlin.coroutines.Continuation<Any?>?, val caseIndex: Int) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, continuation), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Resume point read by q: 0 means result is the start value, and 1 means result is the outcome
     * of the call that suspended.
     */
    var label = 0

    /**
     * The new instance starts at label 0 whatever this object's label is, so repeated invocations
     * never share progress.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 0).q(Unit)
        1 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 1).q(Unit)
        2 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 2).q(Unit)
        3 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 3).q(Unit)
        4 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 4).q(Unit)
        5 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 5).q(Unit)
        6 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 6).q(Unit)
        7 -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 7).q(Unit)
        else -> SuspendTaskLambda(1, p1 as kotlin.coroutines.Continuation<Any?>?, 8).q(Unit)
    }

    /** A fresh run of the same task bound to completion, for starting it as a coroutine. */
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        SuspendTaskLambda(1, completion as kotlin.coroutines.Continuation<Any?>, caseIndex)

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(result: Any?): Any? {
        // Compared by identity: when a callee hands back this marker, q passes it straight up so
        // its caller waits for a resume instead of reading a value.
        val state = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    // With no check registered, the task ends at once with false, and label stays
                    // 0.
                    val check = AppContext.activityCheck ?: return false
                    // This must be set before the call, because a suspended call re-enters q,
                    // which has to take branch 1.
                    label = 1
                    val r = check.invoke(this)
                    if (r === state) return state
                    return r as Boolean
                }
                1 -> {
                    ca.a_2.e(result)
                    // Resumed path: result now holds the check's outcome.
                    return result as Boolean
                }
            }
            1 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.refresh(api, this)
                    if (r === state) return state
                    // This covers a refresh that finished without suspending, so branch 1 is not
                    // needed for it.
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            2 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchAuditLog(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            3 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchErrors(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            4 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchSessionLog(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            5 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchAuditLog(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            6 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.refresh(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            7 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchSessionLog(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            else -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    label = 1
                    val r = AccountSecurityRepository.fetchErrors(api, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
        }
        // Reached only if label holds something other than 0 or 1, values q itself never assigns.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
