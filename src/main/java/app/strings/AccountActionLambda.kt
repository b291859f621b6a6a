/*
 * Runs one of five account or activity actions as a one-step suspending state machine, with
 * payload as the input whose type depends on caseIndex. i copies payload and caseIndex into a new
 * instance bound to the given continuation and starts it with q(Unit). Each branch sets label to 1
 * before its single suspending call, so a resume delivers that call's outcome to branch 1. The
 * payloads are a WeakReference to MainActivity (0), a FamilyViewModel (1), a MainActivity (2), a
 * ConsentRepository (3) and a String key (any other index).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.strings

/* used only by the wrapped ripple kind, see README
import app.family.ConsentRepository
*/
import app.family.ServerApi
import app.family.ApiParsers
import app.norlano.sydarel.MainActivity
import app.family.AccountRepository
import app.network.ApiClient
import app.ui.ActivityHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.sydarel.ui.FamilyViewModel
import app.sydarel.ui.StringResources
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonObject

/*
 * The calls this class makes, in the state-machine form it makes them: each starts the suspend
 * function with the caller as its continuation and returns its value or the suspension marker.
 * serverApi is the family view model's server client and apiClient that client's ApiClient;
 * register adds a passkey on the host's activity (labelled with the fallback name).
 */
private val FamilyViewModel.serverApi: ServerApi get() = repository

private val ServerApi.apiClient: ApiClient get() = api

private fun ApiClient.request(method: String, path: String, body: JsonObject?, continuation: Continuation<Any?>): Any? =
    (suspend { request(method, path, body) }).startCoroutineUninterceptedOrReturn(continuation)

private fun ServerApi.register(host: ActivityHost, label: String, continuation: Continuation<Any?>): Any? =
    (suspend { passkeyAfterTrustedTime(host, label) }).startCoroutineUninterceptedOrReturn(continuation)

private fun AccountRepository.update(body: JsonObject, continuation: Continuation<Any?>): Any? =
    (suspend { update(body) }).startCoroutineUninterceptedOrReturn(continuation)

class AccountActionLambda(
    val payload: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    val caseIndex: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, continuation), kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * 0 before the suspending call and 1 after it has been issued, and q picks its path by this
     * value.
     */
    var label = 0

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> AccountActionLambda(payload, p1 as kotlin.coroutines.Continuation<Any?>?, 0).q(Unit)
        1 -> AccountActionLambda(payload, p1 as kotlin.coroutines.Continuation<Any?>?, 1).q(Unit)
        2 -> AccountActionLambda(payload, p1 as kotlin.coroutines.Continuation<Any?>?, 2).q(Unit)
        3 -> AccountActionLambda(payload, p1 as kotlin.coroutines.Continuation<Any?>?, 3).q(Unit)
        else -> AccountActionLambda(payload, p1 as kotlin.coroutines.Continuation<Any?>?, 4).q(Unit)
    }

    /** A fresh run of the same action bound to completion, for starting it as a coroutine. */
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        AccountActionLambda(payload, completion as kotlin.coroutines.Continuation<Any?>, caseIndex)

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(result: Any?): Any? {
        val state = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    // The weak reference lets a closed activity be collected, and a cleared or
                    // finishing activity yields false without starting the check.
                    val activity = (payload as WeakReference<*>).get() as MainActivity?
                    if (activity == null || activity.isFinishing()) return false
                    label = 1
                    // Runs the check on the main dispatcher
                    val r = cb.x_2.z(kotlinx.coroutines.Dispatchers.Main, ActivityCheckTask(activity, null, 7), this)
                    if (r === state) return state
                    // Branch 0 returns a flag, so both the immediate and resumed results are cast
                    // to Boolean.
                    return r as Boolean
                }
                1 -> {
                    ca.a_2.e(result)
                    return result as Boolean
                }
            }
            1 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val server = (payload as FamilyViewModel).serverApi
                    label = 1
                    val r = server.apiClient.request("DELETE", "/api/account/family", null, this)
                    if (r === state) return state
                    // The DELETE response is discarded, and both paths return Unit.
                    return Unit
                }
                1 -> {
                    ca.a_2.e(result)
                    return Unit
                }
            }
            2 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val api = AppContext.apiClient()
                    val server = ServerApi(api)
                    val activity = payload as MainActivity
                    val callback = ActivityHost(activity)
                    val fallback = za.s_2.r(Localizer.localize("pk_default_name"), "{n}", AppContext.deviceName())
                    // The callback and fallback name are built before label changes, so they are
                    // ready whether register completes at once or suspends.
                    label = 1
                    val r = server.register(callback, fallback, this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            /* material3 ripple node internals (R8 merged them here); no app code builds kind 3, see README
            3 -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val repo = payload as ConsentRepository
                    label = 1
                    val r = repo.sync(this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
            */
            3 -> throw IllegalArgumentException("case $caseIndex")
            else -> when (label) {
                0 -> {
                    ca.a_2.e(result)
                    val pref = AppContext.accountRepository()
                    val key = payload as String
                    label = 1
                    // The payload string is sent as the "primary" field of the update body.
                    val r = pref.update(ApiParsers.bodyOf("primary" to key), this)
                    if (r === state) return state
                    return r
                }
                1 -> {
                    ca.a_2.e(result)
                    return result
                }
            }
        }
        // Reached only for a label other than 0 or 1, which q never assigns.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
