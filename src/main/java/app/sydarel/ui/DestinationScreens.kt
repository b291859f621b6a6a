/*
 * The bodies of the navigation destinations (the routes of RouteLambda's graph), which
 * StringResources hands on to under the names ScreenRouteContent and ScreenAction call. Where the
 * tree holds a destination's drawn content as an R8-extracted lambda class, the screen here only
 * supplies what the lambda expects: the frame it was drawn in (OcScreen for onboarding, Screen,
 * SmokeBackground), the remembered state it reads and the callbacks handed in (welcome:
 * app.strings.ScreenContent kind 7; tools tab: HomeScreenLambda's tools list; home's "no PCs"
 * card: HomeScreenLambda 2; approve_pair and approve_code: MainScreenContent mode 0). The others are plain screens doing the route's job with the app's
 * own repository calls: registration through Telegram (register), the account keys (keys),
 * screen-lock protection (biometric, oc_bio), Telegram alerts (channel), PC linking by code
 * (oc_scan, oc_confirm), web sign-in by QR, the alerts list, the
 * settings list and the back-only detail pages (unlock requests: MailDestinations.kt). Every text
 * is a Localizer key.
 */
package app.sydarel.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.family.ConnectionState
import app.family.Credentials
import app.family.InviteLinkPatterns
import app.family.DeviceInfo
import app.family.Registration
import app.family.TelegramStatus
import app.family.TgLink
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.ui.compose.ModuleViewModel
import app.strings.Localizer
import app.strings.NotificationActionCoroutine
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject


// -------------------------------------------------------------------------------------------
// Frames the extracted content lambdas were drawn in
// -------------------------------------------------------------------------------------------

/**
 * The onboarding frame: the tree's centred, scrolling column with wide margins (SmokeBackgroundContent 1);
 * while a pair link opened before setup waits in MainActivity.routeState, pending_pair_note ends it.
 */
@Composable
internal fun OcScreen(content: @Composable ColumnScope.() -> Unit) {
    val linkWaits = ((LocalContext.current as? MainActivity)?.routeState?.value as? String)?.startsWith("approve_pair/") == true
    val framed: @Composable ColumnScope.() -> Unit = { content(); if (linkWaits) StringResources.HintText(tr("pending_pair_note"), null) }
    SmokeBackground { SmokeBackgroundContent(framed as androidx.compose.runtime.internal.ComposableLambda, 1).invoke(this, androidx.compose.runtime.currentComposer, 1) }
}

/** An app screen: a scrolling column under a title with the back arrow (when onBack is given). */
@Composable
internal fun Screen(title: String?, onBack: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        StringResources.ScreenHeader(title, onBack, null)
        content()
    }
}

/** The tab background: the whole area, the content laid out by its own lambda. */
@Composable
internal fun SmokeBackground(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxSize(), content = content)
}

/** An extracted Function3 content lambda of the tree, called as the composable it was. */
@Suppress("UNCHECKED_CAST")
private fun <S> part(lambda: Any): @Composable S.() -> Unit = lambda as @Composable S.() -> Unit

/** The route's job reports back through these: a busy flag and a message line. */
private class Progress {
    val busy: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String?> = mutableStateOf(null)
}

/** Runs one request of a screen: busy while it runs, its error as the message. */
private fun kotlinx.coroutines.CoroutineScope.runStep(progress: Progress, block: suspend () -> Unit) {
    if (progress.busy.value) return
    progress.busy.value = true
    progress.message.value = null
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            progress.message.value = StringResources.errorMessage(e)
        } finally {
            progress.busy.value = false
        }
    }
}

@Composable
private fun ProgressLines(progress: Progress) {
    if (progress.busy.value) StringResources.LoadingLine(tr("loading"), null)
    progress.message.value?.let { StringResources.ErrorLine(it, null) }
}

private fun openLink(context: Context, url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    return try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (_: Exception) {
        false
    }
}

private fun deviceIsSecure(context: Context): Boolean =
    (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure == true

// -------------------------------------------------------------------------------------------
// Onboarding
// -------------------------------------------------------------------------------------------

/** welcome: the language button, logo, title, tagline, features, "Link my PC" and "I have an account". */
@Composable
internal fun WelcomeDestination(onStart: () -> Unit, onHaveAccount: () -> Unit) {
    val language = AppContext.language.collectAsState()
    OcScreen { part<ColumnScope>(app.strings.ScreenContent(onStart, onHaveAccount, language, 7))(this) }
}

/**
 * register: registers this install with its signing key (POST /api/app/v1/register), opens the
 * Telegram bot that confirms it and waits for the confirmation (NotificationActionCoroutine.
 * pollRegistration, with back-off); once the account exists onDone goes on to the keys.
 */
@Composable
internal fun RegisterDestination(onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val registration = remember { mutableStateOf<Registration?>(SettingsHolder.store) }
    val stopped = remember { mutableStateOf(false) }
    val step = remember { mutableStateOf<Any?>(null) }
    val progress = remember { Progress() }
    LaunchedEffect(registration.value) {
        if (registration.value != null) {
            stopped.value = false
            NotificationActionCoroutine().pollRegistration({ needsKek ->
                // Kept for a later start too (SettingsHolder reads it back), then on to the keys.
                AppContext.settings().putString("needsKek", needsKek)
                SettingsHolder.store = null
                onDone()
            }, registration, stopped, step)
        }
    }
    OcScreen {
        Spacer(Modifier.height(40.dp))
        StringResources.AppLogo(88)
        Spacer(Modifier.height(20.dp))
        StringResources.SectionTitle(tr("reg_title"), null)
        StringResources.BodyText(tr("reg_text"), null)
        Spacer(Modifier.height(20.dp))
        val current = registration.value
        if (current == null) {
            StringResources.PrimaryButton(tr("reg_title"), Modifier.fillMaxWidth(), null, !progress.busy.value, false) {
                // The tree's registration (AuthFlowContinuation 20): the app's signing key is
                // registered, the registration kept, the bot's link opened; it ends the busy state.
                progress.busy.value = true
                progress.message.value = null
                app.coroutines.CoroutineLauncher.launch(scope, null, app.ui.AuthFlowContinuation(context, registration, progress.message, progress.busy, null, 20), 3)
            }
        } else {
            current.code?.let { StringResources.CodeText(it, null) }
            if (stopped.value) {
                StringResources.HintText(tr("reg_wait_stopped"), null)
                StringResources.PrimaryButton(tr("reg_start_over"), Modifier.fillMaxWidth(), null, true, false) {
                    SettingsHolder.store = null
                    registration.value = null
                }
            } else {
                StringResources.LoadingLine(tr("tgc_waiting"), null)
                StringResources.TextButton(tr("tgc_open_bot"), Modifier.fillMaxWidth(), null, true, false) {
                    if (!openLink(context, current.botLink)) progress.message.value = tr("reg_no_telegram")
                }
            }
        }
        (step.value as? String)?.let { StringResources.ErrorLine(it, null) }
        ProgressLines(progress)
    }
}

/**
 * keys: the tree's key step flow (KeyRecoveryScreen mode 1). For a new account, new keys (a fresh
 * key-encryption key, ScopeAction 10) and the recovery key shown once (RecoveryKeyStep); for an
 * account that has keys, the ways to open its KEK: from another phone (the transfer code shown
 * as a QR code while AuthFlowContinuation 17 waits for that phone), with the recovery key
 * (SubmitAction 1) or the account password (SaveableAction 7, which also makes the first recovery
 * key of an account that had none). The KEK waits in SettingsHolder.cachedKey for the biometric
 * step, which seals it.
 */
@Composable
internal fun KeysDestination(onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val restore = SettingsHolder.kekMode == "restore" || SettingsHolder.kekMode == "unlock"
    val step = rememberSaveable { mutableStateOf(if (restore) "restore" else "new") }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val recoveryKey = rememberSaveable { mutableStateOf<String?>(null) }
    val pairing = remember { mutableStateOf<app.family.PairingInfo?>(null) }
    val typed = rememberSaveable { mutableStateOf("") }
    val shown = recoveryKey.value
    if (shown != null) {
        OcScreen { StringResources.RecoveryKeyStep(shown, onDone) { recoveryKey.value = null } }
        return
    }
    // The phone step's transfer runs while that step shows (the continuation checks the step).
    LaunchedEffect(step.value) {
        app.coroutines.CoroutineLauncher.launch(this, null, app.ui.AuthFlowContinuation(onDone, step, pairing, message, null, 17), 3)
    }
    OcScreen {
        part<ColumnScope>(KeyRecoveryScreen(scope, onDone, step, busy, message, recoveryKey, pairing, typed))(this)
    }
}

/**
 * biometric: the tree's screen (HomeScreenContent 1): its button (SetupStateAction, the tree's
 * BiometricSetupTask) protects the key with the screen lock (a confirmation when the phone has
 * one), opens the account's PC keys with the KEK held since the keys step, asks for the
 * notification permission and starts the live service; onDone goes on to the Telegram channel.
 */
@Composable
internal fun BiometricDestination(onDone: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val locked = remember { deviceIsSecure(activity) }
    val loading = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    OcScreen {
        part<ColumnScope>(HomeScreenContent(activity, scope, permission, loading, message, onDone, locked))(this)
    }
}

/**
 * channel: first the tree's choice of where alerts go (ScreenContentLambda2's channel step:
 * continue saves it through ChannelSaveAction, skip goes on). Telegram is then linked: Connect
 * asks for a link (POST /api/account/telegram/link), opens it and polls the status every 4 s until
 * it is connected or the link expires (NotificationActionCoroutine.pollTelegram); meanwhile the
 * steps, the command to send (copied with tgc_copy_cmd) and the time left; once expired, a new
 * code; once linked, tgc_connected. Continue (or Skip) finishes setup; onDone goes home.
 */
@Composable
internal fun ChannelDestination(onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val channel = remember { mutableStateOf<String?>(null) }
    val working = remember { mutableStateOf(false) }
    val saveError = remember { mutableStateOf<String?>(null) }
    val linking = remember { mutableStateOf(false) }
    if (!linking.value) {
        val chosen = { if (channel.value == "telegram") linking.value = true else { AppContext.finishSetup(); onDone() } }
        ScreenContentLambda2(scope, chosen, channel, working, saveError).invoke(Unit, currentComposer, 0)
        return
    }
    val link = remember { mutableStateOf<TgLink?>(null) }
    val status = remember { mutableStateOf<TelegramStatus?>(null) }
    val clock = remember { mutableLongStateOf(0L) }
    val progress = remember { Progress() }
    LaunchedEffect(Unit) {
        try {
            status.value = AppContext.accountRepository().fetchTelegramStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }
    LaunchedEffect(link.value) {
        if (link.value != null) NotificationActionCoroutine().pollTelegram(ConnectionState.WAITING, link, clock, context, status)
    }
    val connected = status.value?.connected == true
    OcScreen {
        Spacer(Modifier.height(40.dp))
        StringResources.SectionTitle(tr("tgc_title"), null)
        StringResources.BodyText(tr(if (connected) "tgc_done" else "tgc_sub"), null)
        StringResources.HintText(tr("oc_tg_optional"), null)
        Spacer(Modifier.height(20.dp))
        // A link asked for (Connect, or a new code once one expired) and opened.
        val requestLink = {
            scope.runStep(progress) {
                val requested = AppContext.accountRepository().requestTelegramLink()
                link.value = requested
                if (!openLink(context, requested.botLink)) progress.message.value = tr("tgc_no_telegram")
            }
        }
        if (connected) StringResources.StatusChip(tr("tgc_connected"), 0L, null)
        else if (link.value == null) {
            StringResources.OutlinedButton(tr("tgc_connect"), Modifier.fillMaxWidth(), null, !progress.busy.value, false) { requestLink() }
        } else {
            val current = link.value!!
            // Seconds left on the link by pollTelegram's clock (null before its first tick), as the poll counts them.
            val left = StringResources.parseInstant(current.expiresAt)?.takeIf { clock.longValue > 0 }?.let { (it.toEpochMilli() - clock.longValue) / 1000 }
            if (left != null && left <= 0) {
                StringResources.ErrorLine(tr("tgc_expired"), null)
                StringResources.OutlinedButton(tr("tgc_new_code"), Modifier.fillMaxWidth(), null, !progress.busy.value, false) { requestLink() }
            } else {
                StringResources.LoadingLine(tr("tgc_waiting"), null)
                StringResources.BodyText(tr("tgc_steps"), null)
                StringResources.CodeText(current.command, null)
                left?.let { StringResources.HintText(tr("tgc_expires_in").replace("{t}", app.family.SessionFormat.formatDuration(it)), null) }
                // The tree's opener: TelegramOpener 1 copies the command, 0 opens the bot's link (else the tgc_no_telegram toast).
                StringResources.TextButton(tr("tgc_copy_cmd"), Modifier.fillMaxWidth(), null, true, false) { TelegramOpener(context, current, 1).invoke() }
                StringResources.TextButton(tr("tgc_open_bot"), Modifier.fillMaxWidth(), null, true, false) { TelegramOpener(context, current, 0).invoke() }
            }
        }
        StringResources.PrimaryButton(tr(if (connected) "continue" else "skip"), Modifier.fillMaxWidth(), null, true, false) {
            AppContext.finishSetup()
            onDone()
        }
        ProgressLines(progress)
    }
}

/**
 * oc_scan: link a PC. The code shown beside the PC's QR (or the QR's link) is typed in; a pairing
 * link (StringResources.openScannedLink) or the code (SubmitAction2: "c-" + the code) goes on to
 * oc_confirm through onCode (id, token); the web panel's sign-in QR is refused (oc_panel_qr).
 */
@Composable
internal fun LinkPcDestination(onBack: () -> Unit, onCode: (String?, String) -> Unit) {
    val typed = rememberSaveable { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    Screen(tr("oc_scan_title"), onBack) {
        StringResources.BodyText(tr("oc_scan_hint"), null)
        OutlinedTextField(
            typed.value, { typed.value = it; error.value = null }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(tr("pair_code_label")) }
        )
        StringResources.PrimaryButton(tr("continue"), Modifier.fillMaxWidth(), null, typed.value.isNotBlank(), false) {
            val handled = StringResources.openScannedLink(typed.value) { route ->
                val parts = route.split('/')
                if (parts[0] == "approve_pair") onCode(parts[1], parts[2]) else error.value = tr("oc_panel_qr")
            }
            if (!handled) SubmitAction2({ id: String?, token: String -> onCode(id, token) }, typed, error, 2).invoke()
        }
        error.value?.let { StringResources.ErrorLine(it, null) }
    }
}

/**
 * oc_confirm/{id}/{token}: "Is this your PC?" — the PC's details (POST /api/account/pair/inspect);
 * "Yes, this is my PC" goes on to oc_bio with the pairing kept, "This is not my PC" back to welcome.
 */
@Composable
internal fun ConfirmPcDestination(id: String, token: String, onYes: () -> Unit, onNo: () -> Unit, onBack: () -> Unit) {
    val info = remember { mutableStateOf<JsonObject?>(null) }
    val progress = remember { Progress() }
    val context = LocalContext.current
    val pairing = remember { mutableStateOf(kotlin.Pair(if (id == "-") "" else id, token)) }
    val scope = rememberCoroutineScope()
    val declined = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(id, token) {
        try {
            progress.busy.value = true
            // From welcome no account exists yet: the PC's pairing makes it (PairingDestinations.kt).
            if (!AppContext.isSignedIn()) {
                val made = registerWithPcPairing(context, pairing.value.first, token)
                pairing.value = kotlin.Pair(made.pairId, made.token)
                info.value = made.view
                return@LaunchedEffect
            }
            info.value = AppContext.apiClient().request(
                "POST", "/api/account/pair/inspect",
                app.network.JsonHelper.jsonObjectOf(kotlin.Pair("pairId", if (id == "-") "" else id), kotlin.Pair("code", token))
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            progress.message.value = StringResources.loadErrorMessage(e)
        } finally {
            progress.busy.value = false
        }
    }
    Screen(tr("oc_confirm_title"), onBack) {
        StringResources.BodyText(tr("oc_confirm_text"), null)
        info.value?.let { reply ->
            val pc = JsonFields.obj(reply, "device") ?: reply
            StringResources.GlassCard(null, 16f, null) {
                StringResources.infoRow(tr("pc"), JsonFields.string(pc, "name") ?: JsonFields.string(pc, "pcName"))
                JsonFields.string(pc, "model")?.let { StringResources.infoRow(tr("model"), it) }
            }
        }
        StringResources.NoticeBox(tr("oc_confirm_warn"), null)
        StringResources.PrimaryButton(tr("oc_yes_mine"), Modifier.fillMaxWidth(), null, info.value != null, false) {
            // The PC pairing waits as "oneCodePair" (AccountRepository.getStoredPair) for oc_bio,
            // which approves it; a start with it stored opens oc_bio again (AppRoot).
            val pair = app.network.JsonHelper.jsonObjectOf(kotlin.Pair("pairId", pairing.value.first), kotlin.Pair("code", pairing.value.second))
            AppContext.settings().putString("oneCodePair", pair.toString())
            StringResources.cachedName = info.value?.let { JsonFields.string(JsonFields.obj(it, "device") ?: it, "name") }
            onYes()
        }
        // Not this PC: the pairing is turned down and the account just made is signed out here
        // (MessageDeleter.logoutAndDecline), then welcome.
        StringResources.TextButton(tr("oc_not_mine"), Modifier.fillMaxWidth(), null, true, true) {
            scope.launch { MessageDeleter(pairing.value.first, onNo, declined).logoutAndDecline() }
        }
        ProgressLines(progress)
    }
}

/**
 * oc_bio: the tree's screen (LockScreenContent kind 1); its button runs the sign-in setup
 * (LaunchAction3 kind 1: keys, then POST /api/account/pair/approve for the PC kept by
 * oc_confirm), then onDone.
 */
@Composable
internal fun ConfirmLinkDestination(onDone: () -> Unit) {
    val activity = LocalContext.current as app.norlano.sydarel.MainActivity
    val scope = rememberCoroutineScope()
    val locked = remember { deviceIsSecure(activity) }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val content = LockScreenContent(activity, scope, permission, busy, message, StringResources.cachedName, onDone, locked)
    OcScreen { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/**
 * oc_done: the tree's screen (ScreenContent2 8): the account is ready and the PC linked (its name
 * from the approval, else why not and the note to add it from home); the recovery key made at
 * sign-in can be shown now (the recovery-key sheet) or later. onDone goes home.
 */
@Composable
internal fun LinkDoneDestination(onDone: () -> Unit) {
    val showKey = rememberSaveable { mutableStateOf(false) }
    OcScreen { part<ColumnScope>(ScreenContent2(SettingsHolder.cachedToken, showKey, onDone, StringResources.cachedName, 8))(this) }
}

// -------------------------------------------------------------------------------------------
// The tabs
// -------------------------------------------------------------------------------------------

/**
 * home: the tree's greeting (ScreenContent2 4: hello and the live connection's state, refresh, the
 * add-a-PC and web-panel shortcuts, the quick links, a network error), the account's PCs with
 * their live state in the tree's cards (a tap opens device/{id}); the "no PCs" card. While the
 * recovery key made at a PC's sign-up waits to be saved (rkPending, SetupSignInCoroutine), the
 * reminder card: its button NavigateRouteAction 10 (recovery_reminder), "Remind me later" hides it.
 */
@Composable
internal fun HomeDestination(onOpenRoute: (String) -> Unit) {
    val devices by AppContext.devices.collectAsState()
    val errorState = AppContext.error.collectAsState()
    val error = errorState.value
    val status by AppContext.statusMessage.collectAsState()
    val live = AppContext.connection().connectionState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val reminderHidden = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        AppContext.markLoading()
        AppContext.refreshDevices()
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 110.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (!reminderHidden.value && AppContext.settings().getString("rkPending") == "1") item {
            StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
                StringResources.BodyText(tr("oc_rk_reminder"), null)
                StringResources.PrimaryButton(tr("oc_rk_title"), Modifier.fillMaxWidth(), null, true, false, NavigateRouteAction(onOpenRoute, 10) as () -> Unit)
                StringResources.TextButton(tr("oc_rk_hide"), Modifier.fillMaxWidth(), null, true) { reminderHidden.value = true }
            }
        }
        item { part<LazyItemScope>(ScreenContent2(onOpenRoute, AppContext.profile()["displayName"], live, errorState, 4))(this) }
        // Each PC in the tree's card (ScreenContent2 5: state, battery, focus mode, lock state; lock, screen and camera tiles).
        items(devices, key = { it.id ?: it.hashCode().toString() }) { device ->
            StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, { onOpenRoute("device/" + device.id) }) {
                part<ColumnScope>(ScreenContent2(device, scope, context, onOpenRoute, 5))(this)
            }
        }
        if (devices.isEmpty()) {
            status?.let { text -> item { StringResources.LoadingLine(text, null) } }
            item { part<LazyItemScope>(HomeScreenLambda(onOpenRoute, 2))(this) }
        }
        error?.let { text -> item { StringResources.ErrorRetry(text) { AppContext.refreshDevices() } } }
    }
}

/** tools: the tools list of HomeScreenLambda (security, shares, vault, family, PC and phone tools). */
@Composable
internal fun ToolsDestination(onOpenRoute: (String) -> Unit) {
    SmokeBackground { part<BoxScope>(HomeScreenLambda(onOpenRoute, 4))(this) }
}

/**
 * alerts: the recorded push events, newest first, in the tree's alerts list (ScreenLambda case 0 on
 * SmokeBackground: one ItemContentRenderer row per event, the title and text from its "alert"
 * object); opening an event that names a route goes there.
 */
@Composable
internal fun AlertsDestination(onBack: () -> Unit, onAction: (String) -> Unit) {
    val events = AppContext.scaffoldState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val archive = remember { mutableStateOf(false) }
    val read = remember { mutableStateOf<Set<String>>(emptySet()) }
    val open = remember { mutableStateOf<String?>(null) }
    val onSelect: (JsonObject) -> Unit = { event -> alertRoute(event)?.let(onAction) }
    SmokeBackground { part<BoxScope>(ScreenLambda(events, scope, onSelect, archive, read, open, context, 0))(this) }
}

/** The screen an alert leads to: its own route, an unlock request's decision, else none. */
private fun alertRoute(event: JsonObject): String? {
    JsonFields.string(event, "route")?.let { return it }
    val deviceId = JsonFields.string(event, "deviceId")
    if (JsonFields.string(event, "t") == "unlock_req" && deviceId != null) {
        val key = AppContext.extractKey(event) ?: JsonFields.string(event, "id") ?: return null
        return "unlock/$deviceId/$key"
    }
    return if (deviceId != null) "device/$deviceId" else null
}

// -------------------------------------------------------------------------------------------
// Links and codes
// -------------------------------------------------------------------------------------------

/**
 * scan/{kind}: a PC's or the web panel's link or code, typed; ScanResultAction hands the route it
 * names (approve_qr, approve_pair, approve_code) to onResult.
 */
@Composable
internal fun ScanDestination(kind: String, onBack: () -> Unit, onResult: (String) -> Unit) {
    val typed = rememberSaveable { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    Screen(tr(if (kind == "panel") "approve_sign_in" else "add_pc"), onBack) {
        StringResources.BodyText(tr(if (kind == "panel") "scan_panel_hint" else "scan_pc_hint"), null)
        OutlinedTextField(
            typed.value, { typed.value = it; error.value = null }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(tr("pair_code_label")) }
        )
        StringResources.PrimaryButton(tr("continue"), Modifier.fillMaxWidth(), null, typed.value.isNotBlank(), false) {
            // A link (the QR's text) goes through openScannedLink, anything else is a typed code.
            val link = typed.value.contains('/') || typed.value.contains('=')
            ScanResultAction(if (link) 1 else 0, typed, error, onResult).invoke()
        }
        error.value?.let { StringResources.ErrorLine(it, null) }
    }
}

/**
 * approve_pair/{id}/{token} and approve_code/{code} (id "", token "c-<code>"): the tree's
 * approve-pair screen (MainScreenContent mode 0) on SmokeBackground. Its states are kept here and
 * the pairing is read into it (POST /api/account/pair/inspect: the PC with its version, the
 * pairing's status and the account's earlier PCs it may restore), again on each Try again (the
 * counter RetryCountAction 11/12 bumps); a refusal is the screen's error (pair_not_found,
 * pair_code_not_found...). Approve is the tree's ApproveAction; done and scan again go back.
 */
@Composable
internal fun ApprovePairDestination(id: String, token: String, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as MainActivity
    val linked = remember { mutableStateOf(false) }
    val pairingData = remember { mutableStateOf<JsonObject?>(null) }
    val restoreDone = remember { mutableStateOf(false) }
    val pairError = remember { mutableStateOf<String?>(null) }
    val retry = remember { mutableIntStateOf(0) }
    val pairCode = remember { mutableStateOf<String?>(token) }
    val restoreFrom = remember { mutableStateOf<String?>(null) }
    val approving = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(id, token, retry.intValue) {
        pairError.value = null
        pairingData.value = null
        try {
            pairingData.value = AppContext.apiClient().request(
                "POST", "/api/account/pair/inspect",
                app.network.JsonHelper.jsonObjectOf(kotlin.Pair("pairId", id), kotlin.Pair("code", token))
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            pairError.value = StringResources.knownErrorMessage(e) ?: StringResources.errorMessage(e)
        }
    }
    // Called with the "forced" flag (1): the states it reads redraw this lambda, and the screen must not skip then.
    SmokeBackground {
        MainScreenContent(onDone, scope, activity, id, token, linked, pairingData, restoreDone, pairError, retry, pairCode, restoreFrom, approving, name)
            .invoke(this, androidx.compose.runtime.currentComposer, 1)
    }
}

/**
 * approve_qr/{id}/{token}: web sign-in by QR. Loads the request (the tree's AuthFlowContinuation
 * 13: GET /api/app/v1/qr-login/{sid}?t=), then approves it (with "trust this browser") or refuses
 * it ("not me"); the panel is the tree's PairingScreenContent (variant 2) on SmokeBackground.
 */
@Composable
internal fun QrLoginDestination(id: String, token: String, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val activity = LocalContext.current as MainActivity
    val signedIn = remember { mutableStateOf(false) }
    val request = remember { mutableStateOf<JsonObject?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val retry = remember { mutableStateOf<Any?>(0) }
    val trust = rememberSaveable { mutableStateOf(false) }
    val approving = remember { mutableStateOf(false) }
    LaunchedEffect(id, token, retry.value) {
        app.coroutines.CoroutineLauncher.launch(this, null, app.ui.AuthFlowContinuation(id, token, error, request, null, 13), 3)
    }
    // Called with the "forced" flag (1): the states it reads redraw this lambda, and the panel must not skip then.
    SmokeBackground { PairingScreenContent(onBack, scope, activity, id, token, signedIn, request, error, retry, trust, approving).invoke(this, androidx.compose.runtime.currentComposer, 1) }
}

// -------------------------------------------------------------------------------------------
// PC pages and account pages
// -------------------------------------------------------------------------------------------

/**
 * device/{id}: one PC ("All actions" on its home card): its state, the command tiles
 * (PcCommandTiles, DashboardDestinations.kt), its firewall mode, its tools, and the entries to its
 * permissions (permissions/{id}) and to each module ModuleDashboard draws (module/{id}/{mode}). A screenshot's
 * picture opens on the file page (openCachedFile).
 */
@Composable
internal fun DeviceDestination(id: String, onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val devices by AppContext.devices.collectAsState()
    val device = devices.firstOrNull { it.id == id }
    Box(Modifier.fillMaxSize()) {
        Screen(device?.name ?: id, onBack) {
            if (device == null) {
                StringResources.HintText(tr("loading"), null)
            } else {
                // The tree's card (app.ui.ComposeScreenLambda 7): online, platform and version, focus mode, lock state.
                StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { app.ui.ComposeScreenLambda(7, device).invoke(this, currentComposer, 0) }
                device.model?.let { StringResources.infoRow(tr("model"), it) }
                device.lastSeen?.let { StringResources.HintText(StringResources.formatTime(it), null) }
                PcCommandTiles(id, device) { file -> openCachedFile(activity, file) }
                FirewallModeCard(id, device)
                PcToolsCard(id)
                // Opened through the activity's route request, as the privacy dashboard's link is.
                StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
                    StringResources.SettingsRow(null, tr("pm_open"), null) { activity.routeState.value = "permissions/$id" }
                    for (mode in listOf("datausage", "focus", "network", "prayer", "presence", "privacy", "quran")) {
                        StringResources.SettingsRow(null, tr("mod_$mode"), null) { activity.routeState.value = "module/$id/$mode" }
                    }
                }
            }
        }
    }
}

/**
 * Shows the phone's copy of a PC's file on the tree's file page: it becomes Notifications.cacheFile
 * and the `file` route opens; the copy shown before leaves the cache (the tree's TaskRunnable 15).
 */
internal fun openCachedFile(activity: MainActivity, file: File) {
    val shown = app.strings.Notifications.cacheFile
    app.strings.Notifications.cacheFile = file
    shown?.let { ui.host.TaskRunnable(15, it).dispose() }
    activity.routeState.value = "file"
}

/**
 * module/{id}/{mode}: one module of a PC through ModuleViewModel: the plan check, the PC's key, the
 * module state the PC sent and its config. The list is the tree's (ScreenContentLambda3 kind 3, one
 * item, ModuleScreenBody): the load states, a retry that bumps the reload counter, and once the
 * module is there its dashboard section (ModuleDashboard), whose switches save the config with its
 * revision through LaunchTask3 mode 1 (saveConfig retries once on a conflict) and whose command
 * cards ask first; the view model's status line says how the save or command went.
 */
@Composable
internal fun ModuleDestination(id: String, mode: String, onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val model = remember(id, mode) { ModuleViewModel(id, mode) }
    val reload = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    // Kind 3 carries two states of the screen on to its item, which reads neither.
    val firstState = remember { mutableStateOf<Any?>(null) }
    val secondState = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(model, reload.intValue) { model.loadPlan(activity) }
    // The config in use: the last saved edit, else the one in the PC's module state, else the stored one.
    val content: @Composable () -> Unit = {
        ModuleDashboard(model, mode, model.pendingConfig ?: (model.planData?.data?.get("config") as? JsonObject) ?: model.settingsState?.data)
    }
    // A composable lambda is a ComposableLambdaImpl at run time, which kind 3 takes by its interface.
    val list = ScreenContentLambda3(model, null, content as androidx.compose.runtime.internal.ComposableLambda, null, null, reload, firstState, secondState)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { StringResources.ScreenHeader(tr("mod_" + mode), onBack, null) }
        list.invoke(this)
    }
}

/**
 * family (tools): the family state through FamilyViewModel. Without a family, the create card
 * (ComposableScreen 3: name, create, the plan upsell) and, from its "I have an invite link", a
 * field for the invite link to join with (JoinByLink); a guardian's family is FamilyPage
 * (FamilyDestinations.kt); otherwise its name, the user's role and counts and the last outcome.
 */
@Composable
internal fun FamilyDestination(onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val model = remember { FamilyViewModel() }
    val name = rememberSaveable { mutableStateOf("") }
    val invite = rememberSaveable { mutableStateOf<String?>(null) }
    StringResources.FamilyStatusEffect(model)
    val ready = model.keyInfo.value
    if (ready != null && (model.loadState.value == FamilyState.READY || model.loadState.value == FamilyState.NO_KEY)) {
        FamilyPage(model, ready, onBack)
        return
    }
    Screen(tr("fa_title"), onBack) {
        val group = model.keyInfo.value
        when (model.loadState.value) {
            FamilyState.LOADING -> StringResources.LoadingLine(tr("loading"), null)
            FamilyState.ERROR -> StringResources.ErrorRetry(model.lastError.value) { scope.launch { model.refresh(activity) } }
            FamilyState.NONE -> {
                if (group != null) {
                    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
                        part<ColumnScope>(ComposableScreen(model, group, scope, activity, { invite.value = "" }, name))(this)
                    }
                }
                JoinByLink(model, invite)
                StringResources.StatusBanner(model)
            }
            FamilyState.CHILD -> {
                StringResources.FamilyHeader(model)
                StringResources.HintText(tr("fa_child_view"), null)
            }
            FamilyState.NO_COPY -> StringResources.NoticeBox(tr("fa_no_copy"), null)
            else -> {
                StringResources.FamilyHeader(model)
                StringResources.FamilyDetails(model)
            }
        }
    }
}

/** sessions: trusted browsers and recent sign-ins (browser and place); "sign out of every browser" (ActionLambda4 case 12) reloads them. */
@Composable
internal fun SessionsDestination(onBack: () -> Unit) {
    val browsers = remember { mutableStateOf<List<JsonObject>?>(null) }
    val logins = remember { mutableStateOf<List<JsonObject>?>(null) }
    val progress = remember { Progress() }
    val refresh = remember { mutableStateOf(0) }
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    LaunchedEffect(refresh.value) {
        try {
            browsers.value = AppContext.accountRepository().fetchTrustedBrowsers()
            logins.value = AppContext.accountRepository().fetchLogins(20)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            progress.message.value = StringResources.loadErrorMessage(e)
        }
    }
    Screen(tr("se_trusted"), onBack) {
        StringResources.HintText(tr("se_trusted_sub"), null)
        browsers.value?.let { list ->
            if (list.isEmpty()) StringResources.HintText(tr("se_trusted_none"), null)
            list.forEach { StringResources.infoRow(JsonFields.string(it, "name") ?: JsonFields.string(it, "browser"), JsonFields.string(it, "lastUsedAt")?.let { t -> StringResources.formatTime(t) }) }
        }
        StringResources.SectionTitle(tr("se_logins"), null)
        logins.value?.let { list ->
            if (list.isEmpty()) StringResources.HintText(tr("se_logins_none"), null)
            list.forEach {
                val ok = JsonFields.bool(it, "ok") != false
                StringResources.infoRow(tr(if (ok) "se_login_ok" else "se_login_bad"), JsonFields.string(it, "at")?.let { t -> StringResources.formatTime(t) })
                // The browser (else its raw user agent) and the place the sign-in came from.
                val place = listOfNotNull(JsonFields.string(it, "city"), JsonFields.string(it, "country")).joinToString(", ")
                val from = listOfNotNull(JsonFields.string(it, "browser") ?: JsonFields.string(it, "ua"), place.ifEmpty { null })
                if (from.isNotEmpty()) StringResources.HintText(from.joinToString(" \u00b7 "), null)
            }
        }
        StringResources.SecondaryButton(tr("se_all_btn"), Modifier.fillMaxWidth(), null, true, true, ActionLambda4(scope, activity, refresh, progress.message) as () -> Unit)
        ProgressLines(progress)
    }
}

/**
 * file: the file cached for viewing, opened with another app or shared. The tree's preview
 * (FileExporter over PdfPageRenderer) shows a PDF's pages, a picture or a text file's text; each
 * picture is drawn as the tree draws one (app.ui.LambdaDispatcher 18: full width, rounded).
 */
@Composable
internal fun CachedFileDestination(file: File, onBack: () -> Unit) {
    val context = LocalContext.current
    val mime = StringResources.mimeTypeOf(file.name)
    val variant = when {
        mime == "application/pdf" -> 0
        mime.startsWith("image/") -> 1
        mime.startsWith("text/") -> 2
        else -> null
    }
    // A file that is no picture gives none (Robolectric's decoder throws where Android returns null).
    val preview = androidx.compose.runtime.produceState<Any?>(null, file) { if (variant != null) try { FileExporter(file)(this, variant) } catch (e: RuntimeException) { } }
    Screen(file.name, onBack) {
        StringResources.HintText(StringResources.formatSize(file.length()), null)
        when (val shown = preview.value) {
            is List<*> -> shown.forEach { page -> app.ui.LambdaDispatcher(0, 18, page).invoke(currentComposer, 0) }
            is android.graphics.Bitmap -> app.ui.LambdaDispatcher(0, 18, shown).invoke(currentComposer, 0)
            is String -> StringResources.CodeText(shown, null)
        }
        androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            part<androidx.compose.foundation.layout.RowScope>(app.strings.ScreenContent(context, file, mime))(this)
        }
    }
}

/**
 * plan: the plan overview of ScreenLambda (kind 5, drawn on SmokeBackground) over the plan loaded
 * from GET /api/account/plan; its retry and plans link bump reload, which loads it again. The
 * limit names fall back to the built-in labels (no catalog is loaded here). Under it, the
 * account's serials and their activation (SerialsCard, PlanDestinations.kt).
 */
@Composable
internal fun PlanDestination(onBack: () -> Unit) {
    val context = LocalContext.current
    val language by AppContext.language.collectAsState()
    val plan = remember { mutableStateOf<app.family.PlanInfo?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableStateOf<Any?>(0) }
    val catalog = remember { mutableStateOf(app.family.ExtraFields.EMPTY) }
    LaunchedEffect(reload.value) {
        error.value = null
        try {
            plan.value = AppContext.accountRepository().fetchPlan()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) { SmokeBackground { part<BoxScope>(ScreenLambda(onBack, context, plan, error, reload, language, catalog))(this) } }
        Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { SerialsCard() }
    }
}

/**
 * notif_prefs: KeyRecoveryScreen's preferences body (mode 0, on SmokeBackground) over the
 * preferences that the tree's load (PageLoadCoroutine kind 1) reads; its retry bumps reload. The save rows write the new
 * preferences back into prefs and report through working and saveError; expanded is the open row.
 */
@Composable
internal fun NotifPrefsDestination(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val prefs = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val reload = remember { mutableStateOf<Any?>(0) }
    val working = remember { mutableStateOf(false) }
    val saveError = remember { mutableStateOf<String?>(null) }
    val expanded = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(reload.value) { PageLoadCoroutine(error, prefs, 1).invoke(this) }
    SmokeBackground {
        part<BoxScope>(KeyRecoveryScreen(onBack, prefs, error, reload, scope, working, saveError, expanded))(this)
    }
}

/**
 * news: the account's news feed (NewsClient.listNews in the app's language) as the tree's list
 * (ScreenContentLambda3 kind 2: a header with the unread count, the error with a retry, loading
 * and empty lines, then one card per item, ScreenLambda 3); a tap opens or closes an item's full
 * text and marks an unread one read.
 */
@Composable
internal fun NewsDestination(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val language by AppContext.language.collectAsState()
    val client = remember { app.family.NewsClient(AppContext.apiClient()) }
    val news = remember { mutableStateOf<List<app.family.NewsItem>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    val unread = remember { androidx.compose.runtime.mutableIntStateOf(0) }
    val expanded = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(language, reload.intValue) {
        error.value = null
        try {
            val page = client.listNews(language == "ar")
            val items = page.items.filterIsInstance<app.family.NewsItem>()
            // The feed's unread count (the server's, else the page's read flags).
            unread.intValue = page.count
            news.value = items
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    val list = ScreenContentLambda3(news, error, reload, unread, scope, client, expanded, context)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { StringResources.ScreenHeader(tr("nw_title"), onBack, null) }
        list.invoke(this)
    }
}


/**
 * recovery_reminder: the tree's screen (ComposableScreen 6): its button (StateActionTask 9) makes a
 * new recovery key (any earlier one stops working) and shows it once; the keys must be unlocked.
 */
@Composable
internal fun RecoveryReminderDestination(onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val recoveryKey = rememberSaveable { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    OcScreen { part<ColumnScope>(ComposableScreen(onBack, scope, activity, busy, recoveryKey, error))(this) }
}
