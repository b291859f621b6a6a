/*
 * Runs one of a fixed set of background jobs through a single suspending entry point. Each
 * subclass fixes a case index and carries the object its job works on. invoke switches on that
 * index and casts the payload back to the type the branch expects. The scope argument is never
 * read. Shared state lives in singletons such as AppContext, UploadManager and StringResources,
 * which several branches read and write. Most branches finish with Unit, while cases 13, 18 and 24
 * loop until their coroutine is cancelled.
 */
package app.sydarel.job

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.family.DeviceInfo
import app.family.FocusModes
import app.json.JsonFields
/* Compose library body only:
import app.sydarel.ui.AnimationListener
*/
import app.sydarel.ui.SetupSignInCoroutine
import app.ui.InputDispatcher
import app.sydarel.ui.StringResources
import app.network.ApiException
import app.network.JsonHelper
import app.network.LiveConnection
import app.norlano.sydarel.LiveService
import app.norlano.sydarel.MainActivity
import app.norlano.sydarel.widget.LockConfirmActivity
import app.norlano.sydarel.widget.LockWidgetProvider
import app.strings.AppContext
import app.strings.Localizer
import app.strings.BanStatusChecker
/* Compose library body only:
import app.strings.ScopedBlock
*/
import app.strings.MultiActionCallback
import app.strings.UploadManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs one of several suspending tasks, selected by its case index. */
sealed class ActionCoroutine(private val caseIndex: Int, private val payload: Any?) {

    /**
     * Indexes run from 0 to 24 in declaration order. Each index must match the payload type its
     * branch casts to, or the cast in invoke throws ClassCastException.
     */
    /* Compose library body (R8 merged it here); it copies library internals no app code builds:
    data class NextDueContentObserver(val payload: a2.o5_2) : ActionCoroutine(caseIndex = 0, payload = payload)

    data class NextDueSyncLoop(val payload: b1.i1_2) : ActionCoroutine(caseIndex = 1, payload = payload)

    data class EntranceAnimation(val payload: a0.r1_2) : ActionCoroutine(caseIndex = 2, payload = payload)

    data class ComposeEffectTask(val payload: i3.m0_2) : ActionCoroutine(caseIndex = 3, payload = payload)
    */

    /**
     * These objects carry a null payload, so their branches reach everything through AppContext.
     */
    object UpdateCheckTask : ActionCoroutine(caseIndex = 4, payload = null)

    object AppSessionBootstrapper : ActionCoroutine(caseIndex = 5, payload = null)

    data class BackupExportTask(val payload: LiveService) : ActionCoroutine(caseIndex = 6, payload = payload)

    data class SmartLockAppliedNotifier(val payload: MainActivity) : ActionCoroutine(caseIndex = 7, payload = payload)

    data class AndroidDelayedOverlayPush(val payload: Application) : ActionCoroutine(caseIndex = 8, payload = payload)

    data class UploadQueueProcessor(val payload: Context) : ActionCoroutine(caseIndex = 9, payload = payload)

    /* Compose library body (R8 merged it here); it copies library internals no app code builds:
    data class OfflinePassEncoder(val payload: u1.f_2) : ActionCoroutine(caseIndex = 10, payload = payload)
    */

    data class SyncManagerConfigFetchWorker(val payload: kotlinx.coroutines.CompletableDeferred<*>) : ActionCoroutine(caseIndex = 11, payload = payload)

    data class ParseChainReconnector(val payload: LiveConnection) : ActionCoroutine(caseIndex = 12, payload = payload)

    data class RemoteUiWatchdog(val payload: InputDispatcher) : ActionCoroutine(caseIndex = 13, payload = payload)

    data class CloudBaseCredTask(val payload: SetupSignInCoroutine) : ActionCoroutine(caseIndex = 14, payload = payload)

    /**
     * The lambda is private and only invoked, so branch 15, like branch 20, just runs whatever
     * suspend block the caller supplied.
     */
    data class ObservableExecutor(private val payload: suspend () -> Unit) : ActionCoroutine(caseIndex = 15, payload = payload)

    data class NotificationDispatcher(val payload: InputDispatcher) : ActionCoroutine(caseIndex = 16, payload = payload)

    data class TokenWipeFallback(val payload: ClipboardManager) : ActionCoroutine(caseIndex = 17, payload = payload)

    data class HttpTimeSyncProbe(val payload: androidx.compose.runtime.MutableLongState) : ActionCoroutine(caseIndex = 18, payload = payload)

    data class LockConfirmRemoteSync(val payload: LockConfirmActivity) : ActionCoroutine(caseIndex = 19, payload = payload)

    data class ProbeNetworkLoop(private val payload: suspend () -> Unit) : ActionCoroutine(caseIndex = 20, payload = payload)

    /* Compose library body (R8 merged it here); it copies library internals no app code builds:
    data class HostFallbackLoop(private val payload: x0.w0_2) : ActionCoroutine(caseIndex = 21, payload = payload)

    data class FcmTimeSyncDelay(val payload: z0.s_2) : ActionCoroutine(caseIndex = 22, payload = payload)

    data class TotpBoundaryRefreshLoop(val payload: z0.w_2) : ActionCoroutine(caseIndex = 23, payload = payload)

    data class FrameLoop(val payload: z0.n0_2) : ActionCoroutine(caseIndex = 24, payload = payload)
    */

    /**
     * Most branches end with an explicit Unit. Case 1 returns whatever the coroutineScope block
     * returns, and the infinite loops return nothing, because they end only by cancellation or an
     * exception.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            /* Compose library body (R8 merged it here); it copies library internals no app code builds:
            0 -> {
                val h = payload as a2.o5_2
                // This suspends until the flow completes. Each run gets a fresh ObjectRef, whose
                // element starts as null.
                h.X.a().collect(a2.m5_2(0, Ref.ObjectRef<Any?>(), h))
                Unit
            }
            1 -> {
                val channel = (payload as b1.i1_2).f
                // Unlike most branches, this returns the result of the scoped block instead of
                // Unit.
                coroutineScope(a2.f4_2(channel, null, 3) as suspend CoroutineScope.() -> Any?)
            }
            2 -> {
                val animatable = (payload as a0.r1_2).L
                x0.d_2.f(animatable, 0.0f, x0.d_2.n(1, 0.5f), AnimationListener(12))
                Unit
            }
            3 -> {
                val node = payload as i3.m0_2
                val handler: PointerInputEventHandler = node.Z
                // The handler is the receiver here, so node.invoke runs with it in scope.
                with(handler) { node.invoke() }
                Unit
            }
            */
            4 -> {
                try {
                    // A 404 stores null as the latest version. Any other failure, API or not, is
                    // swallowed and leaves the stored value as it was.
                    val latest = AppContext.apiClient().fetchJson("/api/app/v1/latest")
                    AppContext.setLatestVersion(latest)
                } catch (e: ApiException) {
                    if (e.statusCode == 404) AppContext.setLatestVersion(null)
                } catch (_: Exception) {}
                Unit
            }
            5 -> {
                // launch returns at once, so the ban check runs alongside the device fetch below
                // rather than before it.
                AppContext.scope.launch(block = BanStatusChecker(false, null) as suspend CoroutineScope.() -> Unit)
                AppContext.markLoading()

                try {
                    // On success, both the error and the status message are cleared before the
                    // widgets are redrawn from the new list. An ApiException that ApiErrors has
                    // handled leaves the error text unchanged, and any other failure shows its
                    // message.
                    AppContext.devices.value = fetchDevices()
                    AppContext.error.value = null
                    AppContext.statusMessage.value = null
                    LockWidgetProvider.refresh(AppContext.context())
                } catch (e: ApiException) {
                    if (!JsonFields.isReportable(e)) AppContext.error.value = e.message
                } catch (e: Exception) { AppContext.error.value = e.message }
                Unit
            }
            6 -> {
                val p = payload as LiveService
                // collect keeps this job suspended for as long as the live state flow emits.
                AppContext.connection().connectionState.collect(MultiActionCallback(0, p))
            }
            7 -> {
                val host = payload as MainActivity
                val msg = Localizer.localize("ok_prompt")
                StringResources.showConfirmDialog(host, "SydaRel", msg, true)
            }
            8 -> {
                // This collects the unlocked keys with the Application as context (uploads waiting
                // for them start again), and returns only when that flow completes.
                AppContext.shareKeys.collect(MultiActionCallback(1, payload as Application))
            }
            9 -> {
                val context = payload as Context
                // The delay doubles after every wait, capped at 60000 ms. For example, 5000
                // becomes 10000, 20000, 40000 and then stays at 60000. It drops back to 5000 only
                // when runUploads returns false.
                delay(UploadManager.retryDelayMs)
                UploadManager.retryDelayMs = minOf(60000L, UploadManager.retryDelayMs * 2)
                // The result decides whether another round is scheduled. A true from runUploads,
                // or any exception other than cancellation, restarts the worker. On cancellation,
                // a round is scheduled only if queued uploads remain. A false stops the cycle.
                val nextErrorWasNetwork = try {
                    val ok = UploadManager.runUploads(context)
                    if (!ok) UploadManager.retryDelayMs = 5000L
                    ok
                } catch (_: CancellationException) {
                    UploadManager.loadUploads().isNotEmpty()
                } catch (_: Exception) { true }
                // syncJob is cleared before startWorker runs, so it never points at this finished
                // run while a new one starts.
                UploadManager.syncJob = null
                if (nextErrorWasNetwork) UploadManager.startWorker(context)
                Unit
            }
            /* Compose library body (R8 merged it here); it copies library internals no app code builds:
            10 -> {
                val target = payload as u1.f_2
                coroutineScope(ScopedBlock(target, null, 13) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            */
            11 -> {
                (payload as kotlinx.coroutines.CompletableDeferred<*>).await()
                Unit
            }
            12 -> {
                LiveConnection.connectAndRetry(payload as LiveConnection)
                Unit
            }
            13 -> {
                // Sends a keep-alive message every 20 seconds.
                val holder = payload as InputDispatcher
                // The loop has no exit. It stops only when the coroutine is cancelled or send
                // throws.
                while (true) {
                    delay(20000L)
                    holder.channel.countOutgoing(JsonHelper.jsonObjectOf("k" to "ka"))
                }
            }
            14 -> {
                val t = payload as SetupSignInCoroutine
                t.run()
                Unit
            }
            15 -> {
                (payload as suspend () -> Unit)()
                Unit
            }
            16 -> {
                val dispatcher = payload as InputDispatcher
                // If the coroutine is cancelled during this wait, the status text is left as it
                // was.
                delay(5000L)
                dispatcher.statusText.value = null
                Unit
            }
            17 -> {
                val cm = payload as ClipboardManager
                // After 30 seconds, the clipboard-change listener is unregistered and forgotten
                // before the clip itself is wiped.
                delay(30000L)
                StringResources.clipListener?.let { cm.removePrimaryClipChangedListener(it) }
                StringResources.clipListener = null
                try {
                    // From API 28, clearPrimaryClip is used. Older versions overwrite the clip
                    // with a new plain-text one, and any clipboard error is swallowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cm.clearPrimaryClip()
                    else cm.setPrimaryClip(ClipData.newPlainText("", ""))
                } catch (_: Exception) {}
                Unit
            }
            18 -> {
                val clock = payload as androidx.compose.runtime.MutableLongState
                while (true) {
                    // Every 30 seconds, the current wall-clock time in milliseconds is passed to
                    // the payload. This repeats until the coroutine is cancelled.
                    delay(30000L)
                    clock.longValue = System.currentTimeMillis()
                }
            }
            19 -> {
                val fm = payload as LockConfirmActivity
                // The fetch runs on the IO dispatcher, and the code after it resumes on the
                // caller's dispatcher.
                val sent = withContext(
                    Dispatchers.IO,
                    { try { fetchDevices() } catch (_: Exception) { null } }
                )
                // Widgets are refreshed for an empty list as well. Only a null result skips them.
                if (sent != null) LockWidgetProvider.refresh(fm.applicationContext)
                if (sent.isNullOrEmpty()) {
                    // A null result counts as a network error and an empty list as no PCs. For
                    // example, null picks err_network, while an empty list picks wg_no_pc.
                    val key = if (sent == null) "err_network" else "wg_no_pc"
                    fm.showMessage(Localizer.localize(key), null, null)
                } else {
                    // Only a non-empty list reaches this point, and each device is offered as its
                    // id paired with its name.
                    fm.showTargets(sent.map { it.id to it.name })
                }
                Unit
            }
            20 -> {
                (payload as suspend () -> Unit)()
                Unit
            }
            /* Compose library body (R8 merged it here); it copies library internals no app code builds:
            21 -> {
                // The payload is passed to a static helper rather than called on directly.
                x0.w0_2.k(payload as x0.w0_2)
                Unit
            }
            22 -> {
                val node = payload as z0.s_2
                // A fresh ObjectRef is created for each of the three holders the collector
                // receives, so every run starts from null.
                node.X.a().collect(
                    gb.j(Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), Ref.ObjectRef<Any?>(), node, 2)
                )
                Unit
            }
            23 -> {
                a0.e_2.l(payload as z0.w_2, null)
                Unit
            }
            else -> {
                // Any index not matched above falls through here, and FrameLoop is the only
                // subclass that uses such an index.
                val holder = payload as z0.n0_2
                holder.h0?.a()
                // h0 is called once before the loop and again after every pass. c0 is read again
                // after the frame wait, so if it was cleared during the wait, the safe call skips
                // the notification.
                while (true) {
                    if (holder.c0 != null) {
                        // Waits for the next frame before notifying.
                        d2.b_2.q(coroutineContext).I(d2.c1_2(x0.w1_2(19), 0))
                        holder.c0?.let { (it as z0.y0_2).d() }
                    }
                    holder.h0?.a()
                }
            }
            */
            else -> throw IllegalStateException("ActionCoroutine has no case " + caseIndex)
        }
    }

    private companion object {
        /**
         * The account's PCs as the device list shows them (GET /api/account/devices). A row without
         * an id is dropped; a focus mode that FocusModes.MODES does not list becomes null.
         */
        suspend fun fetchDevices(): List<DeviceInfo> =
            JsonFields.list(AppContext.apiClient().get("/api/account/devices"), "devices").mapNotNull { d ->
                val id = JsonFields.string(d, "id") ?: JsonFields.string(d, "deviceId") ?: return@mapNotNull null
                DeviceInfo(id, JsonFields.string(d, "name"), JsonFields.string(d, "model"), JsonFields.string(d, "platform"),
                    JsonFields.bool(d, "online") == true, JsonFields.bool(d, "locked"), JsonFields.int(d, "battery"),
                    JsonFields.bool(d, "charging"), JsonFields.bool(d, "lostMode") == true, JsonFields.string(d, "lastSeen"),
                    JsonFields.string(d, "version"), JsonFields.bool(d, "managed"), JsonFields.string(d, "note"),
                    JsonFields.bool(d, "pinned") == true, JsonFields.bool(d, "vaultUnlocked"), JsonFields.obj(d, "state"),
                    JsonFields.bool(d, "lockEnabled") != false, JsonFields.bool(d, "standby") == true,
                    JsonFields.string(d, "fwMode")?.takeIf { it in FocusModes.MODES })
            }
    }
}
