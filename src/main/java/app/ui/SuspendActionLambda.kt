/*
 * A suspend block launched by the vault screens, chosen by kind over four captured values. The
 * only kind the tree builds is 16 (EditEntrySaver, after its checks passed): save the edited
 * login, note or card. It runs KeyVaultViewModel.storeKey with the sealing push of
 * AuthFlowContinuation 14 (the item id, the checked record as an entry and the original entry,
 * whose revision is the sync base), so the outcome (saved, conflict, quota, failure) shows as
 * the view model's message; a saved item closes the form through onSaved.
 */
package app.ui

import app.family.Ok
import app.family.SaveOutcome
import app.family.VaultEntry
import app.family.WrappedDek
import app.sydarel.ui.KeyVaultViewModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A launched vault action; [kind] 16 saves an entry (original entry, view model, onSaved, Ok). */
class SuspendActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun run() {
        when (kind) {
            16 -> {
                val original = first as VaultEntry?
                val model = second as KeyVaultViewModel
                val onSaved = third as Function0<*>
                val checked = fourth as Ok
                // A new item gets a fresh id; an edit writes over its own id at the revision read.
                val id = original?.id ?: UUID.randomUUID().toString()
                val record = VaultEntry(id, original?.rev ?: 0L, original?.updatedAt, checked.item)
                @Suppress("UNCHECKED_CAST")
                val store = AuthFlowContinuation(model, id, record, original, null, 14) as suspend (WrappedDek) -> SaveOutcome
                if (model.storeKey(store, "kv_saved")) onSaved.invoke()
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
