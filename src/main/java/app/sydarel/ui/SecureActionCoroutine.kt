/*
 * Runs the suspend bodies of several screen actions: creating a share link for a picked file,
 * approving a web sign-in, loading mailboxes and removing an owner key. Each one either unlocks
 * keys or asks for confirmation first, and returns early if that fails. It then calls the API,
 * with file reads and uploads moved to the IO dispatcher. Results and errors go into the Compose
 * state holders the caller passes in, so nothing is returned. The `finally` blocks reset the busy
 * flag on every path, including early returns.
 */
package app.sydarel.ui

import app.sydarel.ui.StringResources.errorText
import app.sydarel.ui.StringResources.unlockKeys
import app.sydarel.ui.StringResources.confirm as confirmAction
import app.sydarel.ui.StringResources.errorMessage as genericErrorText
import app.sydarel.ui.StringResources.knownErrorMessage as knownErrorText
import app.sydarel.ui.StringResources.qrErrorMessage as signInErrorText
import app.strings.Localizer.localize as localized
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.provider.OpenableColumns
import app.family.OwnerKeyApi
import app.family.OwnerKeyRow
import app.family.ShareKeyCache
import app.family.ShareLink2
import app.family.ShareOptions
import app.family.ShareService
import app.family.WebSignInRegistry
import app.json.optBoolean
import app.json.optString
import app.network.ApiException
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.usage.UsageTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import java.io.IOException

// Suspend bodies of screen actions. Each takes the state holders it reads and writes as parameters.

/**
 * The account's master key (the KEK of the unlocked keys) for one approval, as a copy that the
 * caller wipes when done; null when the keys stay locked. [title] names the action the unlock is for.
 */
private suspend fun unlockMasterKey(activity: MainActivity, title: String?): ByteArray? =
    unlockKeys(activity)?.kek?.copyOf()

internal suspend fun createShareLink(
    activity: MainActivity,
    context: Context,
    uri: Uri,
    errorState: MutableState<String?>,
    listener: ShareOptions,
    busyState: MutableState<Boolean?>,
    shareResult: MutableState<ShareLink2?>,
    refreshCounter: MutableIntState
) {
    try {
        // A null cache means the keys stayed locked, so the upload is skipped.
        val cache = unlockKeys(activity) ?: run {
            errorState.value = localized("sh_locked")
            return
        }
        // A negative size counts as unknown and is rejected along with oversized files.
        val (name, size) = withContext(Dispatchers.IO) { queryNameAndSize(context, uri) }
        // Files above 100 MiB are rejected
        if (size < 0L || size > 104857600L) {
            errorState.value = localized("sh_too_big")
            return
        }
        // Content types the resolver cannot report fall back to a generic binary type.
        val mime = (context as MainActivity).contentResolver.getType(uri) ?: "application/octet-stream"
        val link = withContext(Dispatchers.IO) {
            uploadShare(context, uri, cache, name, mime, size, listener, busyState)
        }
        UsageTracker.instance.recordFeature("files.share_create")
        shareResult.value = link
        // Bumping the counter gives its readers a new value after a successful upload.
        refreshCounter.intValue = refreshCounter.intValue + 1
    } catch (e: Exception) {
        // `&&` binds tighter than `||`. An ApiException with code "share_read" and a plain
        // IOException both become the read-failed text, while an ApiException with any other code
        // goes to `errorText`.
        errorState.value =
            if (e is ApiException && e.errorCode == "share_read" || e is IOException && e !is ApiException) localized("fu_read_failed")
            else errorText(e)
    } finally { busyState.value = null }
}

internal suspend fun approveSignIn(
    activity: MainActivity,
    payload: JsonObject,
    requestId: String,
    deviceName: String,
    mutedState: MutableState<Boolean>,
    approvedState: MutableState<Boolean?>,
    errorState: MutableState<Any?>,
    codeState: MutableState<Any?>,
    busyState: MutableState<Boolean>
) {
    try {
        // A declined confirmation returns without setting an error. The prompt shows the "browser"
        // field, or "ua" when that field is missing.
        if (!confirmAction(activity, localized("approve_sign_in"), payload.optString("browser") ?: payload.optString("ua"), true)) return
        // `error` throws IllegalStateException, so a locked key or a missing field ends in the
        // catch below.
        val master = unlockMasterKey(activity, localized("approve_sign_in")) ?: error(localized("keys_locked"))
        val browserPub = payload.optString("epk") ?: error("epk")
        // The registry entry is read under its lock and may be null.
        AppContext.accountRepository().approveWebSignIn(requestId, deviceName, browserPub, master, mutedState.value, synchronized(WebSignInRegistry.lock) { WebSignInRegistry.cache[requestId] })
        // The entry is removed only after the approve call returns; a thrown call leaves it
        // cached.
        synchronized(WebSignInRegistry.lock) { WebSignInRegistry.cache.remove(requestId) }
        master.fill(0)
        AppContext.settings().putBoolean("panelSignedOnce", true)
        approvedState.value = true
    } catch (e: Exception) {
        errorState.value = signInErrorText(e)
        // These error codes mean the request can no longer be used, so the code is cleared.
        when ((e as? ApiException)?.errorCode) { "expired", "used", "not_found" -> codeState.value = null }
    } finally { busyState.value = false }
}

internal suspend fun loadMailbox(
    activity: MainActivity,
    mailboxes: MutableState<List<Any>?>,
    errorState: MutableState<Any?>,
    addressState: MutableState<String?>,
    noMailboxState: MutableState<Boolean?>,
    enabledState: MutableState<Boolean?>,
    queryState: MutableState<String>
) {
    // The list and the error are cleared before every load.
    mailboxes.value = null; errorState.value = null
    try {
        val key = unlockKeys(activity) ?: run { errorState.value = localized("keys_locked"); return }
        val info = AppContext.accountRepository().mailboxInfo()
        addressState.value = info.optString("address")
        // A missing or false "mailbox" flag counts as having no mailbox, while "enabled" stays
        // true unless it is explicitly false.
        noMailboxState.value = info.optBoolean("mailbox") != true
        enabledState.value = info.optBoolean("enabled") != false
        mailboxes.value = if (noMailboxState.value == true) emptyList() else AppContext.accountRepository().listMailboxes(key, queryState.value)
    } catch (c: ApiException) {
        // A "no_mailbox" code shows the empty state instead of an error.
        if (c.errorCode == "no_mailbox") { noMailboxState.value = true; mailboxes.value = emptyList() } else errorState.value = errorText(c)
    } catch (e: Exception) { errorState.value = errorText(e) }
}

internal suspend fun removeOwnerKey(
    activity: MainActivity,
    row: OwnerKeyRow,
    api: OwnerKeyApi,
    applier: ItemReplacer,
    prompt: String,
    currentOwnerId: MutableState<String?>,
    removedState: MutableState<String?>,
    failedState: MutableState<String?>,
    refreshCounter: MutableIntState,
    busyState: MutableState<Boolean>
) {
    try {
        if (!confirmAction(activity, localized("ok_remove"), prompt, true)) return
        runAuthorized({ applier.replaceItems(emptyList()) }, { api.removeOwnerKey(row) })
        // The removed key was the current owner key
        if (row.kid == currentOwnerId.value) {
            AppContext.ownerKey.prefs.edit().putBoolean("owner_registered", false).apply()
        }
        UsageTracker.instance.recordFeature("account.owner_key_remove")
        removedState.value = localized("ok_removed")
        refreshCounter.intValue = refreshCounter.intValue + 1
    } catch (e: Exception) { failedState.value = (knownErrorText(e) ?: genericErrorText(e)) }
    finally { busyState.value = false }
}

/**
 * The display name and size in bytes of the picked content, as the content resolver reports
 * them; the name falls back to the Uri's last segment and the size is -1 when unknown.
 */
private fun queryNameAndSize(context: Context, uri: Uri): Pair<String, Long> {
    var name: String? = null
    var size = -1L
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (nameColumn >= 0 && !cursor.isNull(nameColumn)) name = cursor.getString(nameColumn)
            if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) size = cursor.getLong(sizeColumn)
        }
    }
    return Pair(name ?: uri.lastPathSegment ?: "file", size)
}

/**
 * Uploads the picked content as a new share with [options] (ShareService.createShare: sealed
 * parts, owner copy of the file key, the link with its secret in the fragment). The busy state
 * holds true while the upload runs; an unreadable Uri is an IOException.
 */
private suspend fun uploadShare(
    context: Context,
    uri: Uri,
    keys: ShareKeyCache,
    name: String,
    mime: String,
    size: Long,
    options: ShareOptions,
    busyState: MutableState<Boolean?>,
): ShareLink2 {
    busyState.value = true
    val stream = context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")
    return stream.use { ShareService.createShare(AppContext.apiClient(), keys, name, mime, size, it, options, null) }
}

/**
 * Runs [block]; when the server asks for a fresh confirmation first ("step_up_required"), asks
 * through [prompt] and runs [block] once more if the user confirmed. A declined prompt gives the
 * server's error back.
 */
private suspend fun <T> runAuthorized(prompt: suspend () -> Boolean, block: suspend () -> T): T =
    try {
        block()
    } catch (e: ApiException) {
        if (e.errorCode != "step_up_required" || !prompt()) throw e
        block()
    }
