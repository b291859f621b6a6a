/*
 * Rebuilds the full link of one of the account's file shares, for copying it again from the share
 * list. The server keeps only the link without its secret; the secret part (the fragment after
 * "#k=") was sealed for the owner when the share was made (ShareService.createShare): under the
 * account's files key, with the label "<ownerScope>|share|<id>". The task opens that owner copy
 * and puts the link back together; a share without an owner copy, or one that no longer opens with
 * this account's key, gives null, and the caller then says that the link can't be copied.
 * It runs through withContext (the key work stays off the main thread) as the block the caller
 * hands over: a (CoroutineScope, Continuation) function, as a compiled suspend lambda is.
 */
package app.sydarel.job

import app.family.ShareItem
import app.family.ShareKeyCache
import app.family.ShareService
import app.json.JsonFields
import app.strings.AppContext
import crypto.keys.SealCrypto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * [continuation] is the merged lambda's slot for the coroutine it runs in: callers pass null, the
 * coroutine comes with each call. [kind] is the number the merged class gave this body (6).
 */
class ShareLinkTask(
    private val item: ShareItem,
    private val keys: ShareKeyCache,
    continuation: Continuation<*>?,
    val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { link() }.startCoroutineUninterceptedOrReturn(completion)

    /** The share's full link with its secret, or null when the owner copy is missing or won't open. */
    suspend fun link(): String? {
        val blob = item.ownerBlob ?: return null
        val scope = item.ownerScope ?: keys.ownerId
        val api = AppContext.apiClient()
        val filesKey = ShareService.unwrapFileKey(api, keys)
        val fragment = try {
            val opened = SealCrypto.openBlob(blob, ShareService.buildFragmentKey(scope, item.id), filesKey)
            val record: JsonObject = Json.parseToJsonElement(opened.decodeToString()).jsonObject
            JsonFields.getString(record, "fragment")
        } catch (e: IllegalArgumentException) {
            // Sealed under another key (an older files key) or damaged: no link to give.
            null
        } ?: return null
        return ShareService.buildShareUrl(item, api.baseUrl) + "#k=" + fragment
    }
}
