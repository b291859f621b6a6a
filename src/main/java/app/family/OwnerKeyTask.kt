/*
 * The block the owner-key request runs off the main thread: this phone's owner key id (kid),
 * made in the keystore on first use (OwnerKeyApi.ownerKeyId), or null when the phone cannot hold
 * one. Kind 4 is the only kind the app builds; completion is the caller's continuation slot and
 * stays unused. It is a (scope, continuation) block as withContext's plain form runs it: the key id
 * is worked out at once, so invoke returns it without suspending.
 */
package app.family

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OwnerKeyTask(
    private val api: OwnerKeyApi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        check(kind == 4) { "unknown owner key task $kind" }
        return api.ownerKeyId()
    }
}
