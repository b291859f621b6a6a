/*
 * Runs account actions as suspending calls that a Compose UI drives through state holders: each
 * action reads its inputs from the passed states, calls a key manager, a serial repository or an
 * owner-key API, and writes a status or error string back. Every action clears its busy flag in a
 * finally block, so it resets on success, on early return and on failure. A generic helper runs a
 * block on a receiver under a mutex, with the current job registered.
 */
package app.sydarel.ui

import app.sydarel.ui.StringResources.confirmDialog
import app.sydarel.ui.StringResources.errorMessage
import app.sydarel.ui.StringResources.knownErrorMessage
import app.sydarel.ui.StringResources.ltr
import app.sydarel.ui.StringResources.promptSecret
import app.sydarel.ui.StringResources.showToast
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.family.OwnerKeyApi
import app.family.OwnerPc
import app.family.OwnerKeyRow
import app.family.PcSerial
import app.family.Quota
import app.family.SerialRepository
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.usage.UsageTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/** Suspend account operations (key backup, serial activation, owner-key endorsement) and a mutex-guarded runner. */
internal object AccountActionSuspend {

    suspend fun backupKey(
        activity: MainActivity, onSaved: (Boolean) -> Unit, context: Context, onDone: () -> Unit,
        password: MutableState<String>, confirm: MutableState<String>, status: MutableState<String?>, busy: MutableState<Boolean>,
    ) {
        try {
            // Declining the confirmation returns early, and the finally block still clears busy;
            // the password fields and status stay untouched.
            if (!confirmDialog(activity, tr("pw_backup"), null, true)) return
            // A null seed is turned into an exception, so the catch below shows the keys-locked
            // message as the status.
            val seed = promptSecret(activity, tr("pw_backup"))
                ?: throw IllegalStateException(tr("keys_locked"))
            try {
                AppContext.accountRepository().backupKeyWithPassword(seed, password.value)
            } finally {
                // Wipe the key material whether or not the backup succeeded.
                da.k_2.r0(seed)
            }
            // Both password fields are cleared only after a successful backup, so a failed attempt
            // keeps the typed values for a retry.
            password.value = ""; confirm.value = ""
            onSaved(true); showToast(context, tr("pw_backup_saved")); onDone()
        } catch (e: Exception) {
            status.value = keyErrorMessage(e)
        } finally {
            busy.value = false
        }
    }

    /* copy of foundation's MutatorMutex.mutateWith (library internals) that no app code calls, see README
    /** Runs [body] on [receiver] while holding the mutex lock, with the current job registered as the active mutator. */
    suspend fun <T, R> runWithJob(priority: z0.p0_2, mutex: z0.r0_2, receiver: T, body: suspend T.() -> R): R = coroutineScope {
        // The non-null assertion relies on coroutineScope always supplying a Job in its context.
        val mutator = z0.q0_2(priority, coroutineContext[Job]!!)
        z0.r0_2.a(mutex, mutator)
        val lock = mutex.b
        lock.d()
        try {
            try {
                receiver.body()
            } finally {
                // compareAndSet clears the slot only if it still holds this mutator, so a later
                // registration is left in place.
                mutex.a.compareAndSet(mutator, null)
            }
        } finally {
            lock.f(null)
        }
    }
    */

    suspend fun activateSerials(
        repo: SerialRepository, label: String, items: List<PcSerial>, callback: () -> Unit,
        selectedFlow: MutableState<Set<String>>, statusFlow: MutableState<String?>, prefs: MutableLongState,
        doneFlow: MutableState<String?>, busyFlow: MutableState<Boolean>,
    ) {
        try {
            // Keeps the order of items and drops selected ids that match no item; for example,
            // items A, B, C with selection {C, A, X} yields [A, C].
            val checked = items.map { it.deviceId }.filter { it in selectedFlow.value }
            val (ok, quota) = repo.bindSerials(label, checked)
            // A non-null quota means the binding hit a limit: the partial count is prefixed when
            // something bound, the timestamp is stored, and callback runs only if ok is non-empty.
            if (quota != null) {
                statusFlow.value = (if (ok.isNotEmpty()) tr("sr_partly").replace("{n}", ok.size.toString()) + " " else "") + quotaMessage(quota)
                prefs.longValue = System.currentTimeMillis(); if (ok.isNotEmpty()) callback(); return
            }
            UsageTracker.recordFeature("account.serial_activate")
            // The count is at least 1, so an empty ok list still reads as one activation.
            doneFlow.value = tr("sr_done").replace("{n}", ok.size.coerceAtLeast(1).toString()).replace("{h}", ltr("\u2026-" + za.l_2.X(label)))
            callback()
        } catch (e: Exception) {
            statusFlow.value = errorMessage(e)
        } finally {
            busyFlow.value = false
        }
    }

    suspend fun endorseOwnerKey(
        activity: MainActivity, label: String, api: OwnerKeyApi, key: OwnerKeyRow, ownerKey: OwnerPc,
        status: MutableState<String?>, approvals: MutableIntState, errorText: MutableState<String?>, busy: MutableState<Boolean>,
    ) {
        try {
            if (!confirmDialog(activity, tr("ok_title"), label, true)) return
            api.enrollKey(key, ownerKey.deviceId)
            UsageTracker.recordFeature("account.owner_key_endorse")
            // The approval counter grows only after endorse returns without throwing.
            status.value = tr("ok_approved"); approvals.intValue = approvals.intValue + 1
        } catch (e: Exception) {
            // Falls back to the generic message when knownErrorMessage returns null.
            errorText.value = knownErrorMessage(e) ?: errorMessage(e)
        } finally {
            busy.value = false
        }
    }

    /**
     * The status text for a failed key operation: an error code with its own text (such as
     * abk_mismatch or low_memory) shows that, anything else the general message.
     */
    private fun keyErrorMessage(e: Exception): String = knownErrorMessage(e) ?: errorMessage(e)

    /**
     * The text for why binding a serial stopped: the quota's message key with its number ({n},
     * tries left or the device limit) and its wait in whole minutes ({m}, rounded up); an unknown
     * error (empty key) gives the general activation failure.
     */
    private fun quotaMessage(quota: Quota): String {
        if (quota.key.isEmpty()) return tr("sr_failed")
        var text = tr(quota.key)
        quota.count?.let { text = text.replace("{n}", it.toString()) }
        quota.cooldownSec?.let { text = text.replace("{m}", ((it + 59L) / 60L).coerceAtLeast(1L).toString()) }
        return text
    }
}
