/*
 * The check that the person at the phone is its owner (kind 7): the system's device-credential or
 * biometric prompt on the given activity, through StringResources.authenticate, as the app's
 * activity check does. It is a coroutine body for withContext, so callers run it on the main
 * dispatcher; the result is true when the user confirmed.
 */
package app.strings

import app.norlano.sydarel.MainActivity
import app.sydarel.ui.StringResources
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ActivityCheckTask(
    @JvmField val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        check(kind == 7) { "no activity check of kind $kind" }
        return (suspend { StringResources.authenticate(activity, null, null, true) })
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
