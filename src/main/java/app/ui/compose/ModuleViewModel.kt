/*
 * Drives one module screen of a profile. loadPlan checks that the account plan includes the
 * module, unwraps the profile's data key from the stored device entry, then fetches the module
 * config and device settings into Compose state the UI observes. syncItem sends a one-off command,
 * and saveConfig flips one boolean in the current config and pushes it with a revision number.
 * Both reload on success, toggle busy and report through statusMessage, and saveConfig keeps the
 * last accepted revision in serverRev so the next save starts above it.
 */
package app.ui.compose

import app.strings.Localizer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.family.AccountRepository
import app.family.ConflictRevision
import app.family.ServerApi
import app.family.ModuleState
import app.family.ModuleBlobException
import app.family.ModuleConfig
import app.family.ModuleFlags
import app.family.SentRevision
import app.family.ShareErrorCodes
import app.json.optLong
import app.json.optObject
import app.sydarel.ui.StringResources
import app.network.JsonHelper
import app.remote.RemoteUtils
import app.norlano.sydarel.MainActivity
import app.state.TotpParser
import app.strings.AppContext
import app.usage.UsageTracker
import app.widget.WidgetUpdater
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale

/**
 * State holder for a module screen: plan loading, command sending and
 * config editing.
 */
class ModuleViewModel(
    private val profileId: String,
    private val moduleName: String
) {

    /**
     * One instance per view model, built on the shared API client; every module read and write
     * below goes through it.
     */
    private val repository = ServerApi(AppContext.apiClient())

    /**
     * Setters are private, so only the load and save flows change these; the UI reads them as
     * Compose state and recomposes on change.
     */
    var loadState by mutableStateOf(LoadState.LOADING)
        private set
    var planData by mutableStateOf<ModuleState?>(null)
        private set
    var settingsState by mutableStateOf<ModuleConfig?>(null)
        private set
    var pendingConfig by mutableStateOf<JsonObject?>(null)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set
    var statusMessage by mutableStateOf<String?>(null)
        private set
    var busy by mutableStateOf(false)
        private set

    // Tracks last known module rev for CONFLICT retry on save
    private var serverRev: Long? = null

    // ── Plan loading ──────────────────────────────────────────────────────────

    suspend fun loadPlan(activity: MainActivity) {
        errorMessage = null
        // The loading state shows only on first load, so a reload keeps the current plan on
        // screen.
        if (planData == null) loadState = LoadState.LOADING

        // Check plan includes this module
        val includedModules = try {
            // Any failure fetching the plan becomes null, and ModuleFlags.isModuleIncluded decides
            // how a null list is treated.
            AppContext.accountRepository().fetchPlan().modules
        } catch (_: Exception) {
            null
        }
        if (!ModuleFlags.isModuleIncluded(moduleName, includedModules)) {
            loadState = LoadState.PLAN_LOCKED
            return
        }

        try {
            val entry = StringResources.unlockKeys(activity)
            // A missing device entry or unwrapped key ends in NO_KEY without touching the plan or
            // settings already held.
            if (entry == null) {
                loadState = LoadState.NO_KEY
                return
            }
            val dek = AppContext.accountRepository()
                .fetchWrappedDek(entry, profileId)
            if (dek == null) {
                loadState = LoadState.NO_KEY
                return
            }
            val modulePlan = repository.fetchModule(dek, profileId, moduleName)
            // A settings fetch failure is swallowed and the previous settingsState kept, so only
            // the module config fetch can move the screen to an error.
            val settingsResult = try {
                repository.fetchModuleConfig(dek, profileId, moduleName)
            } catch (_: Exception) {
                settingsState // keep existing on failure
            }
            settingsState = settingsResult
            planData = modulePlan
            // Clearing the local edit makes the next save build on freshly fetched data.
            pendingConfig = null
            // A null module config means nothing is stored yet, shown as EMPTY rather than an
            // error.
            loadState = if (modulePlan == null) LoadState.EMPTY else LoadState.READY

            // Sync to prayer widget when on prayer plan screen
            if (modulePlan != null && moduleName == "prayer") {
                WidgetUpdater.savePrayerState(
                    activity.applicationContext, profileId, modulePlan.data
                )
            }
        } catch (_: ModuleBlobException) {
            errorMessage = Localizer.localize("mk_unreadable")
            // If a plan is already shown, a failed reload only sets errorMessage and the screen
            // stays as it was.
            if (planData == null) loadState = LoadState.ERROR
        } catch (e: Exception) {
            errorMessage = StringResources.errorText(e)
            if (planData == null) loadState = LoadState.ERROR
        }
    }

    // ── Generic command sender ────────────────────────────────────────────────

    suspend fun syncItem(item: ConfirmDialogState, activity: MainActivity) {
        busy = true
        statusMessage = "${item.label} — ${Localizer.localize("waiting_pc")}"
        try {
            val result = StringResources.sendCommand(
                profileId, item.key, item.payload
            )
            // Three outcomes: queued while the device is offline, acknowledged, or an error mapped
            // through toResourceKey.
            statusMessage = if (result.queued) {
                "${item.label} — ${Localizer.localize("queued_offline")}"
            } else if (result.acked) {
                "✓ ${item.label}"
            } else {
                val errKey = toResourceKey(result.error)
                "✖ ${item.label} — $errKey"
            }
            // The reload runs only after acknowledgement, and its own failures go to errorMessage
            // because loadPlan catches them.
            if (result.acked) loadPlan(activity)
        } catch (e: Exception) {
            statusMessage = "✖ ${item.label} — ${StringResources.errorText(e)}"
        } finally {
            busy = false
        }
    }

    // ── Config save ───────────────────────────────────────────────────────────

    suspend fun saveConfig(
        path: String,
        newValue: Boolean,
        activity: MainActivity
    ) {
        val currentData = planData?.data
        // Base config in priority order: unsaved local edit, config inside the plan blob, device
        // settings, then a fresh {"v":1} for modules in ModuleFlags.enabledModules; with none of
        // these the save is refused.
        val currentConfig = pendingConfig
            ?: currentData?.optObject("config")
            ?: settingsState?.data
            ?: if (moduleName in ModuleFlags.enabledModules) JsonHelper.jsonObjectOf("v" to 1) else null
        if (currentConfig == null) {
            statusMessage = "✖ ${Localizer.localize("mk_no_config")}"
            return
        }
        // The edited copy is built before any network call and becomes pendingConfig only after
        // the server accepts it.
        val newConfig = TotpParser.setPath(currentConfig, path, JsonPrimitive(newValue))
        busy = true
        statusMessage = Localizer.localize("mk_cfg_sending")
        try {
            val entry = StringResources.unlockKeys(activity)
            if (entry == null) {
                statusMessage = "✖ ${Localizer.localize("mk_no_key")}"
                return
            }
            val dek = AppContext.accountRepository()
                .fetchWrappedDek(entry, profileId)
            if (dek == null) {
                statusMessage = "✖ ${Localizer.localize("mk_no_key")}"
                return
            }

            val boundary = System.currentTimeMillis()
            val keyRev = settingsState?.rev
            val blobRev = currentData?.optLong("configRev") ?: currentData?.optLong("rev")
            // Example: keyRev 5, blobRev 7, serverRev null gives 8, and maxOf with the current
            // millisecond time usually picks the clock, so the revision is above every known one
            // and never below the wall clock.
            var rev = maxOf(
                (listOfNotNull(keyRev, blobRev, serverRev).maxOrNull() ?: 0L) + 1L,
                boundary
            )
            val firstAttempt = repository.pushDeviceConfig(
                dek,
                profileId,
                moduleName,
                newConfig,
                rev
            )
            val finalResult = if (firstAttempt is ConflictRevision) {
                // Retry once after a conflict with a fresh Unix-ms revision.
                val retryBoundary = System.currentTimeMillis()
                // Example: server rev 1000, sent rev 900, clock 950 gives 1001. Only one retry is
                // made.
                rev = maxOf(maxOf(firstAttempt.rev, rev) + 1L, retryBoundary)
                repository.pushDeviceConfig(
                    dek, profileId, moduleName, newConfig, rev
                )
            } else {
                firstAttempt
            }
            // Any result other than SentRevision, including a second conflict, reports stale and
            // reloads while leaving pendingConfig unchanged.
            if (finalResult !is SentRevision) {
                statusMessage = "✖ ${Localizer.localize("mk_cfg_stale")}"
                loadPlan(activity)
                return
            }
            val ack = finalResult
            serverRev = ack.rev
            pendingConfig = newConfig
            UsageTracker.recordNamedFeature("modules.config_save", moduleName)

            // Without a command id there is nothing to wait for, so the save is reported as
            // queued.
            if (ack.commandId == null) {
                statusMessage = Localizer.localize("mk_cfg_queued")
                return
            }
            val rq = AppContext.accountRepository()
            val result =
                AccountRepository.fetchWithDefaults(
                    rq,
                    profileId,
                    ack.commandId,
                    25_000L
                )
            // A null result is also reported as queued, not as a failure.
            if (result == null) {
                statusMessage = Localizer.localize("mk_cfg_queued")
                return
            }
            // Failure means ok is explicitly false or the status is not "acked"; ok null with
            // status "acked" counts as success.
            val failed = result.ok == false || result.status != "acked"
            val prefix = if (failed) "✖ " else "✓ "
            statusMessage = prefix + Localizer.localize(
                TotpParser.resultKey(if (failed) false else result.ok, result.result)
            )
            loadPlan(activity)
        } catch (e: Exception) {
            statusMessage = "✖ ${StringResources.errorText(e)}"
        } finally {
            busy = false
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    companion object {
        /**
         * Example: " Not Found " becomes "not_found", which is translated as "mres_not_found" only
         * if listed in ShareErrorCodes.codes; otherwise RemoteUtils.refusalMessage gets the raw
         * key, and "mk_failed" is the last fallback.
         */
        private fun toResourceKey(errKey: String?): String =
            errKey
                ?.trim()
                ?.lowercase(Locale.ROOT)
                ?.replace(' ', '_')
                ?.takeIf { it in ShareErrorCodes.ERROR_CODES }
                ?.let { key -> "mres_$key" }
                ?.let(Localizer::localize)
                ?: RemoteUtils.refusalMessage(errKey, Localizer::localize) ?: Localizer.localize("mk_failed")
    }
}
