/*
 * Holds the family screen's Compose state and runs its server operations through ServerApi,
 * keeping the unwrapped family key in memory between calls. Every write raises busy, clears
 * statusMessage, calls the repository, reports through showSuccess or showError, and then calls
 * refresh. refresh rebuilds keyInfo, loadState and the decrypted members, rules and settings maps.
 * The writes that need the group id or key read keyInfo and familyKey, so they do nothing until a
 * refresh has filled them. refresh is also the only place that fills familyKey from the stored key
 * when none is held.
 */
package app.sydarel.ui

import app.strings.Localizer

import android.annotation.SuppressLint
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.family.Credentials
import app.family.FamilyChild
import app.family.FamilyGroup
import app.family.PairingInfo2
import app.family.SavedRevision2
import app.family.ServerApi
import app.family.ShareLink
import app.family.StaleRevision
import app.usage.UsageTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * Screen-scoped controller for the family screen.
 *
 * The family key is unwrapped from the locally stored key ([StringResources.unlockKeys])
 * and kept in [familyKey]. Call [clearKey] to wipe it.
 */
class FamilyViewModel {
    /**
     * Lives only in memory. Each setter calls clearKey first, so the old bytes are zeroed before
     * the new array replaces them.
     */
    @JvmField internal var familyKey: ByteArray? = null
    @JvmField internal val repository = ServerApi(AppContext.apiClient())

    /**
     * Starts as LOADING, so the first frame shows the spinner until refresh settles on a state.
     */
    @JvmField internal val loadState = androidx.compose.runtime.mutableStateOf(FamilyState.LOADING)
    @JvmField internal val keyInfo = androidx.compose.runtime.mutableStateOf<FamilyGroup?>(null)
    @JvmField internal val lastError = androidx.compose.runtime.mutableStateOf<String?>(null)
    @JvmField internal val statusMessage = androidx.compose.runtime.mutableStateOf<String?>(null)
    /**
     * Every write sets this before its try and resets it in finally. It therefore drops back to
     * false after early returns inside the try and after exceptions.
     */
    @JvmField internal val busy = androidx.compose.runtime.mutableStateOf(false)

    /** Decrypted members, keyed by member id. */
    @SuppressLint("MutableCollectionMutableState")
    @JvmField internal val members =
        androidx.compose.runtime.mutableStateOf<Map<String, JsonObject>>(emptyMap())

    /** Decrypted usage today, keyed by child id. */
    @SuppressLint("MutableCollectionMutableState")
    @JvmField internal val rules =
        androidx.compose.runtime.mutableStateOf<Map<String, app.family.FamilyToday>>(emptyMap())

    /** Decrypted last locations, keyed by device id. */
    @SuppressLint("MutableCollectionMutableState")
    @JvmField internal val settings =
        androidx.compose.runtime.mutableStateOf<Map<String, app.family.FamilyLocation>>(emptyMap())

    fun clearKey() {
        // The array is zeroed in place before the reference is dropped, so any other holder of the
        // same array also sees only zeros.
        familyKey?.let { it.fill(0) }
        familyKey = null
    }

    /** Creates a family from the locally stored key; reports an error when there is no stored key. */
    suspend fun createFamily(activity: MainActivity, familyName: String) {
        busy.value = true; statusMessage.value = null
        try {
            // With no stored key, the call ends with an error message. The early return still
            // passes through finally, so busy is cleared.
            val key = StringResources.unlockKeys(activity) ?: run {
                statusMessage.value = "\u2716 " + Localizer.localize("fa_no_key"); return
            }
            val created = repository.createFamily(key.kek, key.ownerId, familyName)
            // The key from the second element of the repository's result replaces the held key
            // only after the old one is wiped.
            clearKey()
            familyKey = created.second
            showSuccess(Localizer.localize("fa_created"))
            UsageTracker.instance.recordFeature("family.create")
            refresh(activity)
        } catch (e: Exception) { showError(e) } finally { busy.value = false }
    }

    /**
     * Creates an invite with the chosen role, zone and note. Returns the
     * generated link, or null on failure.
     */
    suspend fun invite(
        activity: MainActivity,
        role: String,
        timezone: String,
        note: String,
        maxMembers: Int,
    ): ShareLink? {
        // Without loaded family info, the call returns null before touching busy or statusMessage,
        // so nothing on screen changes.
        val group = keyInfo.value ?: return null
        busy.value = true; statusMessage.value = null
        return try {
            // A null group id returns null from inside the try, and finally still resets busy.
            val link = repository.createInvite(
                familyKey ?: return null, group.id ?: return null, role, timezone, note, maxMembers,
            )
            UsageTracker.instance.recordFeature("family.invite")
            refresh(activity)
            link
        } catch (e: Exception) { showError(e); null } finally { busy.value = false }
    }

    suspend fun joinFamily(
        activity: MainActivity,
        invite: Credentials,
        useStoredKey: Boolean,
    ): Boolean {
        busy.value = true; statusMessage.value = null
        try {
            // When the stored key is not used, key is null. The repository then gets null in the
            // first slot and no owner id in the second (only a stored key is wrapped for an owner).
            val key = if (useStoredKey) {
                StringResources.unlockKeys(activity) ?: run {
                    statusMessage.value = "\u2716 " + Localizer.localize("fa_no_key"); return false
                }
            } else null
            val familyKey = repository.joinFamily(invite, key?.kek, key?.ownerId ?: "")
            // Only a returned key replaces the held one. A null result keeps the current key and
            // still counts as a successful join.
            if (familyKey != null) {
                clearKey()
                this.familyKey = familyKey
            }
            showSuccess(Localizer.localize("fa_joined"))
            UsageTracker.instance.recordFeature("family.join")
            refresh(activity); return true
        } catch (e: Exception) {
            showError(e); return false
        } finally { busy.value = false }
    }

    /**
     * Adds a child to the family. Returns the child's pairing token, or null
     * on failure.
     */
    suspend fun addChild(activity: MainActivity, childName: String, avatar: String): String? {
        val group = keyInfo.value ?: return null
        busy.value = true; statusMessage.value = null
        return try {
            // The last argument is true only when the app language value is "ar".
            val token = repository.addChild(
                childName, avatar, familyKey, group.id ?: return null, AppContext.language.value == "ar",
            )
            showSuccess(Localizer.localize("fa_child_added"))
            activity.let { refresh(it) }
            token
        } catch (e: Exception) { showError(e); null } finally { busy.value = false }
    }

    /**
     * Pairs a PC with a child. Uses [presetToken] when given; otherwise a
     * child named [childName] is added first.
     */
    suspend fun pairPartner(
        activity: MainActivity, info: PairingInfo2, presetToken: String?, childName: String,
    ): Boolean {
        // The group, its id and the key must all be present. If any is missing, the call returns
        // false with no message and leaves busy untouched.
        val group = keyInfo.value ?: return false
        val groupId = group.id ?: return false
        val key = familyKey ?: return false
        busy.value = true; statusMessage.value = null
        return try {
            // A preset token goes straight to approvePair. Otherwise a child named childName with
            // avatar "amber" is created first, and its token is used. If approvePair then throws,
            // that child already exists and the error is shown.
            val token = presetToken ?: repository.addChild(
                childName, "amber", key, groupId, AppContext.language.value == "ar",
            )
            repository.approvePair(key, groupId, info, token)
            showSuccess(Localizer.localize("fa_paired").replace("{pc}", info.label))
            UsageTracker.instance.recordFeature("family.pair")
            refresh(activity)
            true
        } catch (e: Exception) { showError(e); false } finally { busy.value = false }
    }

    /**
     * Reloads the family state (none / child / no copy / no key / ready) and,
     * for a guardian, the decrypted members, rules and settings.
     */
    suspend fun refresh(activity: MainActivity) {
        lastError.value = null
        // A fresh load shows a spinner; a background refresh keeps the data
        if (keyInfo.value == null) loadState.value = FamilyState.LOADING
        try {
            val group = repository.fetchFamily()
            keyInfo.value = group
            val groupId = group.id
            // A null group id means there is no family. The in-memory key is wiped and the state
            // becomes NONE.
            if (groupId == null) { clearKey(); loadState.value = FamilyState.NONE; return }
            // Non-guardians stop at CHILD without unwrapping a key or decrypting anything.
            if (!group.isGuardian()) { loadState.value = FamilyState.CHILD; return }
            // Unwrap the family key from the locally stored key when it is not held yet
            if (familyKey == null) {
                // A group whose timezone is null ends in NO_COPY before the stored key is read.
                if (group.timezone == null) { loadState.value = FamilyState.NO_COPY; return }
                // Unwrapping runs on Dispatchers.Default. A missing stored key or a null result
                // from decryptMasterKey leaves familyKey null and ends in NO_KEY.
                familyKey = StringResources.unlockKeys(activity)?.let {
                    withContext(Dispatchers.Default) { repository.decryptMasterKey(group, it.kek) }
                } ?: run { loadState.value = FamilyState.NO_KEY; return }
            }
            // familyKey is non-null here because the branch above either set it or returned.
            val key = familyKey!!
            val (loadedMembers, loadedRules, loadedSettings) = withContext(Dispatchers.Default) {
                repository.decryptFamilyState(group, key, groupId)
            }
            // The three maps are replaced only after decryption succeeds, so a failure leaves the
            // previous maps in place.
            members.value = loadedMembers
            rules.value = loadedRules
            settings.value = loadedSettings
            loadState.value = FamilyState.READY
        } catch (e: Exception) {
            lastError.value = StringResources.errorMessage(e)
            // Example: a failed background refresh with keyInfo set and loadState READY keeps
            // READY and the old maps, setting only lastError. A failed first load moves to ERROR.
            if (keyInfo.value == null || loadState.value == FamilyState.LOADING)
                loadState.value = FamilyState.ERROR
        }
    }

    /**
     * Errors and successes share statusMessage. A leading cross or check mark tells them apart.
     */
    fun showError(e: Exception) { statusMessage.value = "\u2716 " + StringResources.errorMessage(e) }

    fun showSuccess(msg: String) { statusMessage.value = "\u2713 " + msg }

    /** Runs a guardian write, announces success/failure, then refreshes. */
    suspend fun runAndAnnounce(
        activity: MainActivity,
        successMessage: String,
        action: suspend () -> Unit,
    ): Boolean {
        busy.value = true; statusMessage.value = null
        return try {
            // refresh runs only after the action succeeds. Because refresh catches its own
            // failures, true is returned even when the reload fails.
            action(); showSuccess(successMessage); refresh(activity); true
        } catch (e: Exception) { showError(e); false } finally { busy.value = false }
    }

    /**
     * Asks before acting on a family event (AuthFlowContinuation variant 8): the event's title
     * (fa_ev_<type>, else fa_ev_info) and detail in a confirm dialog. The dialog is marked
     * dangerous for an alert event, and for a co-parent ([isParent]: role "parent", not the
     * owner), who acts on the owner's family. True when the user confirmed.
     */
    suspend fun confirmAction(activity: MainActivity, event: app.family.FamilyEvent, isParent: Boolean): Boolean {
        val key = "fa_ev_" + event.eventType
        val title = Localizer.localize(key).takeIf { it != key } ?: Localizer.localize("fa_ev_info")
        return StringResources.confirm(activity, title, event.detail ?: event.byName, event.alert || isParent)
    }

    /**
     * Lets the child use the device again. A duration of 0 lifts a pause at once; any other
     * duration is granted as extra time, in whole minutes.
     */
    suspend fun grantAccess(childId: String, durationMillis: Long) {
        if (durationMillis <= 0L) repository.pauseChild(childId, 0)
        else repository.grantMinutes(childId, (durationMillis / 60_000L).toInt())
    }

    /** Lifts a running pause of the child's devices. */
    suspend fun resumeAccess(childId: String) = repository.pauseChild(childId, 0)

    /** Pauses the child's devices for the standard 30 minutes. */
    suspend fun pauseAccess(childId: String) = repository.pauseChild(childId, 30)

    /**
     * Applies [buildPolicy] to the child's current decrypted entry and saves it
     * against the child's policy revision. Returns true only when it was saved.
     */
    suspend fun savePolicy(
        activity: MainActivity,
        child: FamilyChild,
        buildPolicy: (JsonObject) -> JsonObject,
    ): Boolean {
        val group = keyInfo.value ?: return false
        val groupId = group.id ?: return false
        val key = familyKey ?: return false
        // A child with no decrypted entry in members gets the unreadable-rules message and false,
        // and busy is never raised.
        val current = members.value[child.id] ?: run {
            statusMessage.value = "\u2716 " + Localizer.localize("fa_rules_unreadable"); return false
        }
        busy.value = true; statusMessage.value = null
        try {
            // The revision sent is the one carried by the given child. The repository answers with
            // either SavedRevision2 or StaleRevision.
            val outcome = repository.putChildPolicy(
                key, groupId, child.id, buildPolicy(current), child.policyRev,
            )
            when (outcome) {
                is SavedRevision2 -> {
                    showSuccess(Localizer.localize("fa_rules_saved"))
                    UsageTracker.instance.recordFeature("family.policy_save")
                }
                is StaleRevision ->
                    statusMessage.value = "\u2716 " + Localizer.localize("fa_rules_stale")
            }
            // refresh runs after both outcomes, so a stale save still reloads the state from the
            // server.
            refresh(activity)
            // A StaleRevision answer returns false without an exception. Only SavedRevision2
            // counts as saved.
            return outcome is SavedRevision2
        } catch (e: Exception) {
            showError(e); return false
        } finally {
            busy.value = false
        }
    }
}
