/*
 * Runs the sign-in setup flow as one suspend call: an optional biometric check, a kek obtained
 * through KekSetupCoroutine, key lookup and SendBytesCoroutine runs, share-key caching, approval
 * of any stored device pair, then saving setup flags and starting the live service. Each coroutine
 * object runs through CoroutineLauncher on a dispatcher from DispatcherProvider. Results go into
 * shared holders such as AppContext.shareKeys, StringResources.cachedName and SettingsHolder
 * fields. Any failure other than cancellation becomes errorMessage, and loadingState is cleared on
 * every exit.
 */
package app.sydarel.ui

import app.strings.Localizer

import kotlinx.serialization.json.JsonObject

import androidx.compose.runtime.MutableState

import android.os.Build
import androidx.core.content.ContextCompat
import app.collections.SelectionRef
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import app.family.ShareKeyCache
import app.json.JsonFields
import app.network.ApiException
import app.norlano.sydarel.LiveService
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Notifications
import codes.PairCodes
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import ui.host.KekSetupCoroutine
import androidx.activity.compose.ManagedActivityResultLauncher

class SetupSignInCoroutine(
    private val useBiometric: Boolean,
    private val hostActivity: MainActivity,
    private val promptMessage: String?,
    private val permissionRequester: ManagedActivityResultLauncher<String, Boolean>,
    private val completionCallback: () -> Unit,
    private val errorMessage: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            if (useBiometric) {
                val title = Localizer.localize("oc_bio_title")
                val ok = StringResources.biometricPrompt(hostActivity, title, promptMessage, true)
                // A declined prompt returns before any setup state is written; the finally block
                // still clears loadingState.
                if (!ok) {
                    errorMessage.value = Localizer.localize("bio_cancelled")
                    return
                }
            }
            val accountId = AppContext.accountRepository().getAccountId()
                ?: throw IllegalStateException("not signed in")
            val dispatcher = DispatcherProvider.getDispatcher()
            val kekSetupCoroutine = KekSetupCoroutine(accountId, useBiometric, null, 2)
            val kek = CoroutineLauncher.run(dispatcher, kekSetupCoroutine) as ByteArray
            // An ApiException from fetchKeys with a 4xx status leaves keysPresent false, so that
            // lookup is handled like missing keys and the ak branch runs.
            var keysPresent = false
            try {
                val keys = AppContext.accountRepository().fetchKeys()
                keysPresent = keys.id != null
            } catch (e: ApiException) {
                if (e.isZeroStatus() || e.status >= 500) {
                    // Rethrown network and server errors reach the outer catch and are shown
                    // through errorMessage; the existing keys are not replaced.
                    throw e
                }
            }
            // ak stays null when keys already exist; otherwise it holds the String from the mode-3
            // SendBytesCoroutine run and is later stored as SettingsHolder.cachedToken.
            val ak = if (keysPresent) {
                null
            } else {
                val dispatcher1 = DispatcherProvider.getDispatcher()
                val sendBytesCoroutine1 = SendBytesCoroutine(3, kek)
                withContext(dispatcher1) { sendBytesCoroutine1() } as String
            }
            val dispatcher2 = DispatcherProvider.getDispatcher()
            val sendBytesCoroutine2 = SendBytesCoroutine(2, kek)
            val sk = withContext(dispatcher2) { sendBytesCoroutine2() } as ShareKeyCache
            AppContext.shareKeys.value = sk
            // The wipe must stay after both SendBytesCoroutine runs, because both of them take
            // kek.
            kek.fill(0)
            AppContext.settings().putString("rkPending", "1")
            // Both holders start from SelectionRef(0); a successful approval fills nameHolder and
            // a non-zero-status failure fills secretHolder, so a single run sets at most one of
            // them.
            val nameHolder = SelectionRef(0)
            val secretHolder = SelectionRef(0)
            val pair = AppContext.accountRepository().getStoredPair()
            if (pair != null) {
                val id = pair.first
                val code = pair.second
                var pcName: String? = promptMessage
                try {
                    val result = AppContext.accountRepository().approvePair(id, code, AppContext.shareKeys.value, null, null)
                    val deviceObj = result.get("device") as? JsonObject
                    val name = if (deviceObj != null) JsonFields.stringField(deviceObj, "name") else null
                    // The device name from the response wins; otherwise pcName keeps
                    // promptMessage.
                    if (deviceObj != null && name != null) {
                        pcName = name
                    } else if (pcName == null) {
                        pcName = "PC"
                    }
                    nameHolder.element = pcName
                } catch (e: ApiException) {
                    if (e.isZeroStatus()) {
                        throw e
                    }
                    // Whether the stored code parses as a recovery code changes the wording of the
                    // error message.
                    val isRecovery = PairCodes.normalizeRecoveryCode(code) != null
                    val msg = StringResources.messageFor(e, isRecovery)
                    secretHolder.element = msg
                }
            }
            AppContext.accountRepository()
            // The stored pair is cleared whether its approval succeeded or failed with a non-zero
            // status.
            AppContext.settings().putString("oneCodePair", null)
            AppContext.settings().putBoolean("setupDone", true)
            StringResources.cachedName = nameHolder.element as String?
            SettingsHolder.cachedToken = ak
            SettingsHolder.cachedSecret = secretHolder.element as String?
            val sdk = Build.VERSION.SDK_INT
            val notifPerm = "android.permission.POST_NOTIFICATIONS"
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions count
            // as granted; a result of 0 means granted.
            val notifGranted = if (sdk < 33) {
                true
            } else {
                ContextCompat.checkSelfPermission(hostActivity, notifPerm) == 0
            }
            if (sdk >= 33 && !notifGranted) {
                // The request is not awaited, so the live service starts whatever the user
                // chooses.
                permissionRequester.launch(notifPerm)
            }
            val sdk2 = LiveService.STABILITY
            Notifications.startLiveService(hostActivity)
            AppContext.finishSetup()
            // Only reached when every earlier step has succeeded.
            completionCallback()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = StringResources.messageFor(e, false)
        } finally {
            loadingState.value = false
        }
    }
}
