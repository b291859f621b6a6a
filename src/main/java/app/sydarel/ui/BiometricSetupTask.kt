/*
 * Finishes first-run setup: optionally confirms the user biometrically, runs key setup and a send
 * step off the main thread with the stored key bytes, marks setup done, clears the held key and
 * pending data, asks for notification permission and starts the live service. Any exception
 * becomes a message in resultState, and loading is always switched off at the end.
 */
package app.sydarel.ui

import app.strings.Localizer

import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.norlano.sydarel.MainActivity
import app.coroutines.CoroutineLauncher
import app.strings.AppContext
import app.strings.Notifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.host.KekSetupCoroutine
import androidx.activity.compose.ManagedActivityResultLauncher

internal class BiometricSetupTask(
    private val useBiometric: Boolean,
    private val activity: MainActivity,
    private val permissionRequester: ManagedActivityResultLauncher<String, Boolean>,
    private val onSetupDone: () -> Unit,
    private val resultState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            // Fails into the catch below when no key bytes are held.
            val keyBytes = SettingsHolder.cachedKey ?: error("no key")
            if (useBiometric) {
                val title = Localizer.localize("bio_title")
                val prompt = Localizer.localize("bio_prompt")
                // A declined or failed prompt stops setup with a cancelled message; the finally
                // still clears loading.
                if (!StringResources.authenticate(activity, title, prompt, true)) {
                    resultState.value = Localizer.localize("bio_cancelled")
                    return
                }
            }
            withContext(Dispatchers.Default) {
                CoroutineLauncher.run(Dispatchers.Default, KekSetupCoroutine(keyBytes, useBiometric, null, 1))
            }
            val setupState = AppContext.shareKeys
            val sendResult = withContext(Dispatchers.Default) { SendBytesCoroutine(1, keyBytes).invoke() }
            // Setup is only flagged done after both off-thread steps return.
            setupState.value = sendResult as app.family.ShareKeyCache?
            AppContext.settings().putBoolean("setupDone", true)
            // Wipe the key material from memory once setup is stored.
            SettingsHolder.cachedKey?.let { da.k_2.r0(it) }
            SettingsHolder.cachedKey = null
            SettingsHolder.store = null
            SettingsHolder.cachedToken = null
            // Notification permission is a runtime permission only from API 33, so older devices
            // skip the request.
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionRequester.launch("android.permission.POST_NOTIFICATIONS")
            }
            Notifications.startLiveService(activity)
            onSetupDone()
        } catch (e: Exception) {
            resultState.value = StringResources.errorMessage(e)
        } finally {
            StringResources.setLoading(loadingState, false)
        }
    }
}
