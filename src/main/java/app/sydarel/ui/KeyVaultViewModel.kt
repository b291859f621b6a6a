/*
 * Drives a key vault screen through Compose state. initialize checks the plan's "keys" module,
 * obtains a share key and the file's wrapped key, lists the server rows and picks LOCKED or
 * NO_VAULT. unlock turns the master password into an open keyring and decrypts the entries.
 * keyData, keyRing and keyMap are shared between calls, so initialize must succeed before unlock,
 * and unlock before refresh or storeKey; each of these returns early while its field is null. lock
 * zeroes the key bytes and clears the rows until initialize or unlock runs again.
 */
package app.sydarel.ui

import androidx.compose.runtime.mutableStateOf
import app.family.ModuleFlags
import app.family.PasswordHealth
import app.family.SaveOutcome
import app.family.ServerApi
import app.family.VaultEntry
import app.family.VaultRow
import app.family.WrappedDek
import app.family.WrongPasswordException
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Localizer
import app.usage.UsageTracker
import kotlinx.coroutines.withContext

/** Holds the key vault's screen state and its unlock, refresh, store and lock actions. */
class KeyVaultViewModel(
    private val fileName: String,
) {
    internal val storage = ServerApi(AppContext.apiClient())

    @JvmField val state = mutableStateOf(VaultState.LOADING)
    @JvmField val error = mutableStateOf<String?>(null)
    @JvmField val message = mutableStateOf<String?>(null)
    @JvmField val busy = mutableStateOf(false)
    @JvmField val entries = mutableStateOf<List<VaultEntry>>(emptyList())
    @JvmField val count = mutableStateOf(0)
    @JvmField val result = mutableStateOf<PasswordHealth?>(null)

    /**
     * Non-null only while the vault is open; refresh and storeKey depend on it.
     */
    private var keyRing: WrappedDek? = null
    private var keyData: ByteArray? = null
    /**
     * Server rows keyed by item id, replaced by each initialize and refresh.
     */
    private var keyMap: Map<String, VaultRow> = emptyMap()

    /** Check plan eligibility, load the file key and list the vault's items. */
    suspend fun initialize(activity: MainActivity) {
        error.value = null
        state.value = VaultState.LOADING
        // A failed plan fetch becomes null instead of an error, so the module check below receives
        // null modules and ModuleFlags decides the outcome.
        val plan = try {
            AppContext.accountRepository().fetchPlan()
        } catch (e: Exception) {
            null
        }
        try {
            if (!ModuleFlags.isEnabled("keys", plan?.modules)) {
                state.value = VaultState.PLAN
                return
            }
            val shareKey = obtainKeyCache(activity) ?: run {
                state.value = VaultState.NO_KEY
                return
            }
            val fileKey = AppContext.accountRepository().fetchWrappedDek(shareKey, fileName) ?: run {
                state.value = VaultState.NO_KEY
                return
            }
            // The previous copy is zeroed before being replaced, so a repeated initialize does not
            // leave old key bytes behind.
            keyData?.let { it.fill(0) }
            keyData = fileKey.copyOf()
            keyMap = storage.listPasswordItems(fileName)
            result.value = storage.fetchKeysSummary(fileKey, fileName)
            // The vault counts as set up only when the "sydarel-keys-keyring" row exists, is not
            // deleted and has a non-empty blob; a missing or tombstoned row yields NO_VAULT.
            val isVaultDeclared = (keyMap["sydarel-keys-keyring"]?.let { !it.deleted && it.blob.isNotEmpty() }) ?: false

            state.value = if (isVaultDeclared) VaultState.LOCKED else VaultState.NO_VAULT
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = describe(e)
            state.value = VaultState.ERROR
        }
    }

    /** Unlock the keyring with the master password. */
    suspend fun unlock(password: String) {
        val keyMaterial = keyData ?: return
        busy.value = true
        error.value = null
        try {
            // The rows are captured before switching context, so the work below uses one
            // consistent map even if refresh replaces the field meanwhile.
            val rows = keyMap
            val dek = withContext(kotlinx.coroutines.Dispatchers.Default) {
                storage.acquireFamilyData(rows, keyMaterial, fileName, password)
            }
            // A null result means no keyring could be recovered from the rows, which is shown as
            // NO_VAULT rather than as an error.
            if (dek == null) {
                state.value = VaultState.NO_VAULT
                return
            }
            // A lock() while the keyring was recovered or its rows decrypted leaves the vault locked.
            if (keyData !== keyMaterial) return
            keyRing = dek
            loadEntries(dek)
            if (keyRing !== dek) return
            state.value = VaultState.OPEN
            UsageTracker.instance.recordFeature("keys.unlock")
        } catch (e: WrongPasswordException) {
            error.value = text("kv_wrong")
        } catch (e: Exception) {
            error.value = describe(e)
        } finally {
            busy.value = false
        }
    }

    private suspend fun loadEntries(dek: WrappedDek) {
        val rows = keyMap
        val (list, n) = withContext(kotlinx.coroutines.Dispatchers.Default) {
            // Deleted or empty rows are skipped, and a row that fails to decrypt is dropped
            // instead of failing the whole list; the result is sorted case-insensitively by
            // githubRepo.
            val list = rows.mapNotNull { (id, row) ->
                if (row.deleted || row.blob.isEmpty()) null
                else try {
                    VaultEntry(id, row.rev, row.updatedAt, storage.decryptPasswordItem(dek, row))
                } catch (e: Exception) {
                    null
                }
            }.sortedBy { it.displayName().lowercase() }
            // The number returned by purgeExpiredKeyTrash travels alongside the list and is
            // published as count.
            list to storage.purgeExpiredKeyTrash(dek)
        }
        // A lock() while the rows were being decrypted must not repopulate the wiped screen.
        if (keyRing !== dek) return
        entries.value = list
        count.value = n
    }

    /** Reload entries after a mutation so state mirrors the server. */
    suspend fun refresh() {
        val dek = keyRing ?: return
        try {
            val fresh = storage.listPasswordItems(fileName)
            // A lock() during the await must not repopulate the wiped screen.
            if (keyRing !== dek) return
            keyMap = fresh
            loadEntries(dek)
        } catch (e: Exception) {
            message.value = "✖ ${describe(e)}"
        }
    }

    /**
     * Run [store] with the open keyring, report its outcome and refresh the list.
     * Returns true when the store succeeded.
     */
    suspend fun storeKey(
        store: suspend (WrappedDek) -> SaveOutcome,
        successKey: String,
    ): Boolean {
        val dek = keyRing ?: return false
        busy.value = true
        message.value = null
        try {
            // Saved and Conflict both refresh, so a conflict shows the server's current rows.
            // Quota and failure outcomes leave the list untouched, and only Saved returns true.
            when (val r = store(dek)) {
                is SaveOutcome.Saved -> {
                    message.value = "✓ ${text(successKey)}"
                    refresh()
                    return true
                }
                SaveOutcome.Conflict -> {
                    message.value = "✖ ${text("kv_conflict")}"
                    refresh()
                }
                is SaveOutcome.QuotaExceeded -> message.value =
                    "✖ ${text("kv_quota").replace("{n}", (r.limit ?: 0).toString())}"
                SaveOutcome.Failed -> message.value = "✖ ${text("kv_failed")}"
            }
            return false
        } catch (e: Exception) {
            message.value = "✖ ${describe(e)}"
            return false
        } finally {
            busy.value = false
        }
    }

    /** The interface text for [key] in the current language. */
    private fun text(key: String): String = Localizer.localize(key)

    /** The message shown for a failed call. */
    private fun describe(e: Exception): String = StringResources.errorMessage(e)

    /**
     * The stored device entry whose key unwraps this vault's file key; null when this device
     * holds none.
     */
    private suspend fun obtainKeyCache(activity: MainActivity) = StringResources.unlockKeys(activity)

    /** Forget the in-memory keyring. */
    fun lock() {
        // The dek and iv arrays are zeroed in place before the reference is dropped, so any other
        // holder of this WrappedDek also sees zeros.
        keyRing?.let { it.dek.fill(0); it.iv.fill(0) }
        keyRing = null
        keyData?.let { it.fill(0) }
        keyData = null
        entries.value = emptyList()
        keyMap = emptyMap()
        // Only an open vault drops back to LOCKED; states such as NO_VAULT or ERROR are kept.
        if (state.value == VaultState.OPEN) state.value = VaultState.LOCKED
    }
}
