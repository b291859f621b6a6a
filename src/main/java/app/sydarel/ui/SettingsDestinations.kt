/*
 * The settings tab and the remote-session history, drawn from the tree's own parts.
 *
 * settings: the tree's settings list, MainScreenContent in its settings mode, given the states
 * its cards and rows act on, and what those states start: the recovery key row (ActionLambda4
 * kind 13) leaves a new recovery key, shown with the onboarding's confirmation (ComposableScreen
 * variant 5) while screenshots are blocked (NavStateRestorer kind 0); the password backup row
 * (StateToggleAction kind 7) opens the backup form (BackupScreen kind 1), whose save runs
 * AccountActionSuspend.backupKey, and which removes it while it is on (ContentLambda2 13); the
 * sign-out row is PlanDestinations' confirmation. The card bodies the tree lacks are here:
 * notifications (ArgContent 16), appearance (ArgContent 17) and privacy (StateContent 9).
 *
 * remote_history[/{id}]: the account's remote sessions, every PC's ("all") or one PC's (GET
 * /api/account/remote/history[?deviceId=]), newest first, under the UTC note (ContentLambda2 4);
 * one opened loads its record with the timeline (GET /api/account/remote/{sid}) into the tree's
 * detail view (ItemLambda 15).
 */
package app.sydarel.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.family.RemoteHistoryItem
import app.family.SessionFormat
import app.family.TimelineEntry
import app.json.JsonFields
import app.norlano.sydarel.LiveService
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.Notifications
import app.ui.ItemLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

@Suppress("UNCHECKED_CAST")
private fun <S> body(lambda: Any): @Composable S.() -> Unit = lambda as @Composable S.() -> Unit

/** settings tab: MainScreenContent's settings mode and the dialogs its rows open. */
@Composable
internal fun SettingsScreen(onOpenRoute: (String) -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val language = AppContext.language.collectAsState() as MutableState<Any?>
    val recoveryKey = remember { mutableStateOf<Any?>(null) }
    val backupOn = remember { mutableStateOf<Any?>(null) }
    val backupOpen = remember { mutableStateOf<Any?>(false) }
    val keepConnected = remember { mutableStateOf<Any?>(AppContext.settings().getBoolean("liveService", true)) }
    val theme = remember { mutableStateOf<Any?>(AppContext.settings().getString("theme") ?: "dark") }
    val share = remember { mutableStateOf<Any?>(AppContext.settings().getBoolean("shareTelemetry", false)) }
    val aboutBusy = remember { mutableStateOf<Any?>(false) }
    val aboutStatus = remember { mutableStateOf<Any?>(null) }
    val signOut = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) {
        // The plan's name for the plan row (stored by fetchPlan), then the tree's opening work
        // (PageLoadCoroutine kind 4): whether the keys also open with a password.
        try {
            AppContext.accountRepository().fetchPlan()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        PageLoadCoroutine(backupOn).invoke(this)
    }
    val shownKey = recoveryKey.value as String?
    if (shownKey != null) {
        NewRecoveryKey(activity, recoveryKey, shownKey)
        return
    }
    SmokeBackground {
        body<BoxScope>(MainScreenContent(onOpenRoute, scope, activity, activity, language, recoveryKey, backupOn, backupOpen,
            keepConnected, theme, share, aboutBusy, aboutStatus, signOut))(this)
    }
    if (backupOpen.value == true) BackupDialog(activity, backupOpen, backupOn)
    SignOutConfirm(activity, signOut)
}

/**
 * A new recovery key, as onboarding shows one (ComposableScreen variant 5: the key, its QR code,
 * "I saved it" and its end typed back); continue goes back to the list. No screenshots meanwhile.
 */
@Composable
private fun NewRecoveryKey(activity: MainActivity, recoveryKey: MutableState<Any?>, key: String) {
    val saved = remember { mutableStateOf<Any?>(false) }
    val typed = remember { mutableStateOf<Any?>("") }
    DisposableEffect(Unit) { NavStateRestorer(activity, 0).invoke(this) as androidx.compose.runtime.DisposableEffectResult }
    Screen(null, null) {
        body<ColumnScope>(ComposableScreen(activity, key, { recoveryKey.value = null }, recoveryKey, saved, typed, 5))(this)
    }
}

/** The password backup form (BackupScreen kind 1); its save runs AccountActionSuspend.backupKey. */
@Composable
private fun BackupDialog(activity: MainActivity, open: MutableState<Any?>, backupOn: MutableState<Any?>) {
    val password = remember { mutableStateOf("") }
    val again = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val save = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(save.value) {
        if (!save.value) return@LaunchedEffect
        busy.value = true
        try {
            AccountActionSuspend.backupKey(activity, { backupOn.value = it }, activity, { open.value = false }, password, again, message, busy)
        } finally {
            save.value = false
        }
    }
    val short = password.value.isNotEmpty() && password.value.length < 10
    val mismatch = again.value.isNotEmpty() && again.value != password.value
    val ready = password.value.length >= 10 && again.value == password.value
    AlertDialog(
        onDismissRequest = { if (!busy.value) open.value = false },
        confirmButton = { TextButton({ open.value = false }, enabled = !busy.value) { ContentLambda2(2).invoke(this, currentComposer, 0) } },
        // While the backup is on, the tree's remove label (ContentLambda2 13) deletes it after pw_backup_remove_confirm.
        dismissButton = {
            if (backupOn.value == true) TextButton({
                scope.launch {
                    if (!StringResources.confirmDialog(activity, tr("pw_backup_remove_confirm"), tr("pw_backup_remove"), true)) return@launch
                    busy.value = true
                    try {
                        AppContext.apiClient().request("DELETE", "/api/account/password", null)
                        backupOn.value = false
                        open.value = false
                        StringResources.showToast(activity, tr("pw_backup_removed"))
                    } catch (e: Exception) {
                        message.value = StringResources.errorMessage(e)
                    } finally {
                        busy.value = false
                    }
                }
            }, enabled = !busy.value) { ContentLambda2(13).invoke(this, currentComposer, 0) }
        },
        title = { ActionHandler(20).invoke(currentComposer, 0) },
        text = { (BackupScreen(short, mismatch, ready, password, busy, message, again, save) as @Composable () -> Unit)() },
    )
}

/** The sign-out row's confirmation and logout, as PlanDestinations' SignOutItem runs them. */
@Composable
private fun SignOutConfirm(activity: MainActivity, confirm: MutableState<Any?>) {
    val signedIn = remember { mutableStateOf<Any?>(true) }
    LaunchedEffect(confirm.value) {
        if (confirm.value != true) return@LaunchedEffect
        val yes = StringResources.confirmDialog(activity, tr("sign_out_confirm"), tr("sign_out"), true)
        // Cleared only after the logout: cleared first, it restarted this effect and cancelled the server's logout in flight.
        if (yes) StringResources.performLogout(activity, "", signedIn, "", closeApplication = false)
        confirm.value = false
        if (!yes) return@LaunchedEffect
        AppContext.navigationTrigger.value = true
    }
}

/**
 * The notifications card's body (ArgContent 16): the live connection kept in the background
 * (the "liveService" setting that Notifications.startLiveService reads), and Android's
 * notification settings for the app (SettingsLauncher 3).
 */
@Composable
fun NotificationsCardBody(context: Context, keepConnected: MutableState<Any?>) {
    StringResources.SwitchRow(tr("keep_connected"), tr("keep_connected_sub"), keepConnected.value == true, true) { on ->
        keepConnected.value = on
        AppContext.settings().putBoolean("liveService", on)
        if (on) Notifications.startLiveService(context) else context.stopService(Intent(context, LiveService::class.java))
    }
    // The tree's SettingsLauncher 3 opens them.
    @Suppress("UNCHECKED_CAST")
    TextButton(SettingsLauncher(context, 3) as () -> Unit) { ContentLambda2(15).invoke(this, currentComposer, 0) }
}

/** The appearance card's body (ArgContent 17): the language (AppContext.setLocale) and the theme ("theme" setting). */
@Composable
fun AppearanceCardBody(language: State<Any?>, theme: MutableState<Any?>) {
    StringResources.HintText(tr("language"), null)
    for ((code, name) in listOf("en" to "English", "ar" to "العربية")) {
        Choice(name, language.value == code) { AppContext.setLocale(code) }
    }
    StringResources.HintText(tr("theme"), null)
    for (option in listOf("dark", "light", "system")) {
        Choice(tr("theme_$option"), theme.value == option) {
            theme.value = option
            AppContext.settings().putString("theme", option)
        }
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null)
        Text(label)
    }
}

/** The privacy card's body (StateContent 9): sharing usage and crash reports (FlowSetterLambda 6). */
@Composable
fun PrivacyCardBody(share: MutableState<Any?>) {
    @Suppress("UNCHECKED_CAST")
    val onChange = FlowSetterLambda(share, 6) as (Boolean) -> Unit
    StringResources.SwitchRow(tr("share_telemetry"), tr("share_telemetry_sub"), share.value == true, true, onChange)
}

// -------------------------------------------------------------------------------------------
// Remote-session history
// -------------------------------------------------------------------------------------------

/** One record of GET /api/account/remote/history or /api/account/remote/{sid}. */
internal fun remoteHistoryItem(record: JsonObject): RemoteHistoryItem {
    val timeline = ArrayList<Any?>()
    for (event in JsonFields.list(record, "timeline")) {
        val type = JsonFields.string(event, "e") ?: continue
        timeline.add(TimelineEntry(JsonFields.string(event, "at"), type, JsonFields.string(event, "d")))
    }
    return RemoteHistoryItem(
        JsonFields.string(record, "id") ?: "", JsonFields.string(record, "createdAt"), JsonFields.string(record, "startedAt"),
        JsonFields.string(record, "endedAt"), JsonFields.long(record, "duration") ?: 0L, JsonFields.string(record, "client"),
        JsonFields.bool(record, "fromPhone") == true, JsonFields.long(record, "bytesDown") ?: 0L, JsonFields.long(record, "bytesUp") ?: 0L,
        JsonFields.bool(record, "viewOnly") == true, JsonFields.bool(record, "direct") == true, JsonFields.bool(record, "recordedPc") == true,
        JsonFields.bool(record, "recordedBrowser") == true, JsonFields.int(record, "guestCount") ?: 0, JsonFields.string(record, "supportCode"),
        timeline,
    )
}

/** remote_history[/{id}]: the list, and one session's detail once opened. */
@Composable
internal fun RemoteHistoryDestination(id: String?, onBack: () -> Unit) {
    val deviceId = id?.takeIf { it != "all" }
    val records = remember { mutableStateOf<List<JsonObject>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val open = remember { mutableStateOf<RemoteHistoryItem?>(null) }
    LaunchedEffect(deviceId) {
        try {
            val query = if (deviceId == null) "" else "?deviceId=" + android.net.Uri.encode(deviceId)
            records.value = JsonFields.list(AppContext.apiClient().get("/api/account/remote/history$query"), "items")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    val item = open.value
    if (item != null) {
        RemoteHistoryDetail(item) { open.value = null }
        return
    }
    Screen(tr("rh_title"), onBack) {
        body<ColumnScope>(ContentLambda2(4))(this)
        error.value?.let { StringResources.ErrorLine(it, null) }
        val list = records.value
        when {
            list == null && error.value == null -> StringResources.LoadingLine(tr("loading"), null)
            list != null && list.isEmpty() -> StringResources.EmptyState(tr("rh_empty"), null)
        }
        for (record in list.orEmpty()) {
            val entry = remoteHistoryItem(record)
            val pc = JsonFields.string(record, "deviceName") ?: AppContext.devices.value.firstOrNull { it.id == JsonFields.string(record, "deviceId") }?.name ?: "PC"
            StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, { open.value = entry }) {
                StringResources.SectionTitle(pc, null)
                StringResources.HintText(listOf(StringResources.ltr(SessionFormat.formatTimestamp(entry.startedAt ?: entry.createdAt)),
                    StringResources.ltr(SessionFormat.formatDuration(entry.duration)), StringResources.endedText(entry)).joinToString(" · "), null)
            }
        }
    }
}

/** One session: the tree's detail view (ItemLambda 15) over its record as GET /api/account/remote/{sid} gives it. */
@Composable
private fun RemoteHistoryDetail(item: RemoteHistoryItem, onBack: () -> Unit) {
    val detail = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(item.id) {
        try {
            detail.value = remoteHistoryItem(AppContext.apiClient().get("/api/account/remote/" + android.net.Uri.encode(item.id)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
            detail.value = item
        }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        StringResources.ScreenHeader(tr("rh_title"), onBack, null)
        (ItemLambda(detail.value ?: item, detail, error, 15) as @Composable () -> Unit)()
    }
}
