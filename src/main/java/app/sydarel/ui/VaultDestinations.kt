/*
 * The bodies of the vault and files routes of RouteLambda's graph, which StringResources hands
 * on to (no route body in the tree draws them). vault (tools): the password vault of one of the
 * account's PCs (a chip per PC when there are several; the vault's file is the PC's id). Its list
 * is the tree's own lazy-list body (app.screen.ScreenAction kind 3) over KeyVaultViewModel: the
 * plan, no-key, no-vault, locked (unlock card with the master password), open (search, new
 * login/note/card, rows) and error states. A row opens the entry (its secrets shown and copied
 * after confirming, see VaultSecrets) with its edit and delete row
 * (ScreenContentLambda2 3; delete asks to confirm, then AuthFlowContinuation 15 confirms it is
 * the user and deletes); new and edit open the form, whose save is EditEntrySaver. Below the
 * list, the PC's vault access card (StringResources.DeviceRow: the vault key kept for it and its
 * 10-minute grant; the vault access screen that lists these cards has no route here). The vault
 * locks when the screen stops (StopResetObserver). shares (tools): the share links (see
 * SharesDestination). Every text is a Localizer key.
 */
package app.sydarel.ui

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.family.DeviceInfo
import app.family.ShareItem
import app.family.ShareLink2
import app.family.ShareOptions
import app.family.ShareService
import app.family.VaultEntry
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.screen.ScreenAction
import app.screen.VaultEntryContent
import app.strings.AppContext
import app.strings.ScreenContent
import app.ui.AuthFlowContinuation
import app.urls.UrlPaths
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** vault (tools): the password vault of the chosen PC. */
@Composable
internal fun VaultDestination(onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val devices by AppContext.devices.collectAsState()
    val chosen = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { AppContext.refreshDevices() }
    val device = devices.firstOrNull { it.id == chosen.value } ?: devices.firstOrNull()
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp)) {
        StringResources.ScreenHeader(tr("kv_title"), onBack, null)
        StringResources.HintText(tr("kv_sub"), null)
        if (device == null) {
            StringResources.HintText(tr("kv_no_pc"), null)
            return@Column
        }
        if (devices.size > 1) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (pc in devices) StringResources.OptionChip(pc.name ?: pc.id, pc.id == device.id) { chosen.value = pc.id }
            }
        }
        key(device.id) { PcVault(device, activity) }
    }
}

/** One PC's vault: the list body of the tree, or the open entry, or the entry form. */
@Composable
private fun PcVault(device: DeviceInfo, activity: MainActivity) {
    val model = remember { KeyVaultViewModel(device.id) }
    val reload = remember { mutableStateOf(0) }
    val query = remember { mutableStateOf("") }
    // (kind, entry) of the open form: StateResetAction 19-21 set (login|note|card, null).
    val editing = remember { mutableStateOf<Pair<String, VaultEntry?>?>(null) }
    val selected = remember { mutableStateOf<VaultEntry?>(null) }
    val removing = remember { mutableStateOf<Boolean?>(null) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, model) {
        val observer = StopResetObserver(model, editing, selected, removing)
        // lock() also drops the PC's file key, so back on screen the vault loads again.
        var stopped = false
        val restart = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) stopped = true
            if (event == Lifecycle.Event.ON_START && stopped) { stopped = false; reload.value++ }
        }
        lifecycle.addObserver(observer)
        lifecycle.addObserver(restart)
        onDispose { lifecycle.removeObserver(observer); lifecycle.removeObserver(restart) }
    }
    LaunchedEffect(reload.value) { model.initialize(activity) }
    // Back closes the form, then the open entry, before it leaves the vault.
    BackHandler(editing.value != null || selected.value != null) {
        if (editing.value != null) editing.value = null else { selected.value = null; removing.value = null }
    }
    val form = editing.value
    // The open entry as the vault now holds it (a saved edit replaces it there).
    val entry = selected.value?.let { open -> model.entries.value.firstOrNull { it.id == open.id } ?: open }
    when {
        form != null -> VaultEntryForm(model, form.first, form.second) { editing.value = null }
        entry != null -> VaultEntryPage(model, activity, entry, editing, removing) { selected.value = null; removing.value = null }
        else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(0.dp, 8.dp, 0.dp, 110.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            ScreenAction(model, reload, device.name ?: device.id, query, editing, selected, 3).invoke(this)
            // The vault access card, the tree's ContentLambda2 10 (title, text) and 11 (a row per
            // PC): the PC's vault key kept on the server, a 10-minute grant for it opened or closed.
            item {
                ContentLambda2(10).invoke(this, currentComposer, 0)
                ContentLambda2(11).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** An open entry: its card and fields, the edit / delete row and the delete confirmation. */
@Composable
private fun VaultEntryPage(
    model: KeyVaultViewModel,
    activity: MainActivity,
    entry: VaultEntry,
    editing: MutableState<Pair<String, VaultEntry?>?>,
    removing: MutableState<Boolean?>,
    onClose: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val authFailed = remember { mutableStateOf(false) }
    val item = entry.item
    val type = JsonFields.getString(item, "type") ?: "login"
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        StringResources.ScreenHeader(tr("kv_" + if (type in setOf("login", "note", "card")) type else "login"), onClose, null)
        StringResources.GlassCard(Modifier.fillMaxWidth(), 12f, null) {
            VaultEntryContent(5, entry).invoke(this, currentComposer, 0)
            JsonFields.getString(item, "username")?.takeIf { it.isNotEmpty() }?.let { StringResources.infoRow(tr("kv_username"), it) }
            JsonFields.getStringList(item, "urls").firstOrNull()?.let { StringResources.infoRow(tr("kv_url"), it) }
            VaultSecrets(activity, item, authFailed)
            JsonFields.getString(item, "notes")?.takeIf { it.isNotEmpty() }?.let { StringResources.infoRow(tr("kv_notes"), it) }
            ScreenContentLambda2(model, scope, { _: Any? -> }, { editing.value = type to entry }, removing).invoke(this, currentComposer, 0)
        }
        model.message.value?.let { StringResources.BodyText(it, null) }
        if (authFailed.value) StringResources.ErrorLine(tr(if (StringResources.canAuthenticate(activity)) "kv_auth_failed" else "kv_need_lock"), null)
        if (removing.value == true) {
            StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                StringResources.BodyText(tr("kv_delete_q").replace("{n}", entry.displayName()), null)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    StringResources.SecondaryButton(tr("cancel"), Modifier.weight(1f), null, true, false) { removing.value = null }
                    StringResources.SecondaryButton(tr("kv_delete"), Modifier.weight(1f), null, !model.busy.value, true) {
                        removing.value = null
                        authFailed.value = false
                        CoroutineLauncher.launch(scope, null, AuthFlowContinuation(activity, model, onClose, authFailed, entry, null, 15), 3)
                    }
                }
            }
        }
    }
}

/**
 * An open entry's secrets (a login's password and verification code; a card's number, security
 * code and expiry), each hidden until shown. Show and Copy confirm the user through the tree's
 * gate (SettingsCoroutine.runBiometricToggle: kv_auth asked once, the secret kept shown, the
 * failed flag behind kv_auth_failed / kv_need_lock); Copy is the tree's sensitive copy, wiped
 * after 30 s (RecoveryActions 2 with the kv_copied toast; 3 for the code). The code is
 * TotpParser.code of the authenticator key at the second ClockTicker puts into its state, with
 * the seconds left in its 30-second step (kv_secs).
 */
@Composable
private fun VaultSecrets(activity: MainActivity, item: JsonObject, authFailed: MutableState<Boolean>) {
    val scope = rememberCoroutineScope()
    val card = JsonFields.obj(item, "card")
    val totp = JsonFields.getString(item, "totp")?.takeIf { it.isNotBlank() }?.let { app.state.TotpParser.parse(it) }
    val now = remember { mutableStateOf(System.currentTimeMillis() / 1000) }
    if (totp != null) LaunchedEffect(Unit) { tickClock(true, now) }
    // One secret: its row (masked until shown), Show or Hide, and Copy; the code's are the tree's icons (VaultActionContent 12, 11).
    @Composable
    fun secret(label: String, value: String?, copyKind: Int, suffix: String = "") {
        if (value.isNullOrEmpty()) return
        val shown = remember { mutableStateOf(false) }
        val confirmed = { then: () -> Unit ->
            scope.launch { if (SettingsCoroutine(null, null, null, 0).runBiometricToggle(activity, shown, authFailed)) then() }
            Unit
        }
        val copy = { RecoveryActions(copyKind, activity, value).invoke(); Unit }
        StringResources.infoRow(tr(label), if (shown.value) value + suffix else "\u2022".repeat(8))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                shown.value -> StringResources.SecondaryButton(tr("kv_hide"), null, null, true, false) { shown.value = false }
                copyKind == 3 -> androidx.compose.material3.IconButton({ confirmed {} }) { VaultActionContent(12).invoke(currentComposer, 0) }
                else -> StringResources.SecondaryButton(tr("kv_show"), null, null, true, false) { confirmed {} }
            }
            if (copyKind == 3) androidx.compose.material3.IconButton({ confirmed(copy) }) { VaultActionContent(11).invoke(currentComposer, 0) }
            else StringResources.SecondaryButton(tr("copy"), null, null, true, false) { confirmed(copy) }
        }
    }
    secret("kv_password_item", JsonFields.getString(item, "password"), 2)
    if (totp != null) secret("kv_totp", app.state.TotpParser.code(totp, now.value), 3, "  " + tr("kv_secs").replace("{n}", (30 - now.value % 30).toString()))
    if (card != null) {
        JsonFields.getString(card, "holder")?.takeIf { it.isNotEmpty() }?.let { StringResources.infoRow(tr("kv_holder"), it) }
        secret("kv_number", JsonFields.getString(card, "number"), 2)
        secret("kv_cvv", JsonFields.getString(card, "cvv"), 2)
        secret("kv_expiry", listOfNotNull(JsonFields.getString(card, "expMonth"), JsonFields.getString(card, "expYear")).filter { it.isNotEmpty() }.joinToString("/"), 2)
    }
}

/** The form of a new or edited login, note or card; EditEntrySaver checks and saves it. */
@Composable
private fun VaultEntryForm(model: KeyVaultViewModel, kind: String, original: VaultEntry?, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val item: JsonObject? = original?.item
    val card = item?.let { JsonFields.obj(it, "card") }
    fun field(source: JsonObject?, name: String) = mutableStateOf(source?.let { JsonFields.getString(it, name) } ?: "")
    val name = remember { field(item, "name") }
    val username = remember { field(item, "username") }
    val password = remember { field(item, "password") }
    val totp = remember { field(item, "totp") }
    val url = remember { mutableStateOf(item?.let { JsonFields.getStringList(it, "urls").firstOrNull() } ?: "") }
    val notes = remember { field(item, "notes") }
    val holder = remember { field(card, "holder") }
    val number = remember { field(card, "number") }
    val expMonth = remember { field(card, "expMonth") }
    val expYear = remember { field(card, "expYear") }
    val cvv = remember { field(card, "cvv") }
    val error = remember { mutableStateOf<String?>(null) }
    // The tree's labels of the editor's fields (VaultActionContent 7-8, 13-20); the name has none.
    val treeLabels = mapOf("kv_totp_secret" to 7, "kv_notes" to 8, "kv_holder" to 13, "kv_number" to 14, "kv_exp_month" to 15,
        "kv_exp_year" to 16, "kv_cvv" to 17, "kv_username" to 18, "kv_password_item" to 19, "kv_url" to 20)
    @Composable
    fun input(label: String, state: MutableState<String>, secret: Boolean = false) {
        OutlinedTextField(
            state.value, { state.value = it }, Modifier.fillMaxWidth(),
            label = { treeLabels[label]?.let { VaultActionContent(it).invoke(currentComposer, 0) } ?: Text(tr(label)) }, singleLine = label != "kv_notes",
            visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        )
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        StringResources.ScreenHeader(tr("kv_$kind"), onClose, null)
        input("kv_name", name)
        when (kind) {
            "login" -> {
                input("kv_username", username)
                input("kv_password_item", password, true)
                input("kv_url", url)
                input("kv_totp_secret", totp)
            }
            "card" -> {
                input("kv_holder", holder)
                input("kv_number", number)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(Modifier.weight(1f)) { input("kv_exp_month", expMonth) }
                    Column(Modifier.weight(1f)) { input("kv_exp_year", expYear) }
                }
                input("kv_cvv", cvv, true)
            }
        }
        input("kv_notes", notes)
        error.value?.let { StringResources.ErrorLine(it, null) }
        model.message.value?.takeIf { it.startsWith("\u2716") }?.let { StringResources.ErrorLine(it, null) }
        if (model.busy.value) StringResources.LoadingLine(tr("loading"), null)
        StringResources.PrimaryButton(tr("kv_save"), Modifier.fillMaxWidth(), null, !model.busy.value, false) {
            EditEntrySaver(item, kind, scope, error, name, holder, number, expMonth, expYear, cvv, notes, username, password, totp, url, original, model, onClose).invoke()
        }
    }
}

/**
 * shares (tools): the account's share links. The new-share panel of the tree (ScreenContent 4)
 * picks a file (ShareFilePickAction); the picked file gets the link options (SettingsContentLambda
 * 2: expiry, delete after the first download or a most-downloads count, password) and "Create
 * link" runs createShareLink (sealed upload, owner copy of the secret). The made link is shown
 * once; each listed link can be copied again (AuthFlowContinuation 9 opens its owner copy) or
 * revoked after a confirmation.
 */
@Composable
internal fun SharesDestination(onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val shares = remember { mutableStateOf<List<ShareItem>?>(null) }
    val refresh = remember { mutableIntStateOf(0) }
    val progress = remember { mutableStateOf<Float?>(null) }
    val working = remember { mutableStateOf<Boolean?>(null) }
    val picked = remember { mutableStateOf<Uri?>(null) }
    val duration = remember { mutableStateOf(ShareService.RETENTION_SECONDS[1]) }
    val once = remember { mutableStateOf(false) }
    val count = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val made = remember { mutableStateOf<ShareLink2?>(null) }
    val revoking = remember { mutableStateOf<ShareItem?>(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) picked.value = uri }
    LaunchedEffect(refresh.intValue) {
        try {
            shares.value = ShareService.listShares(AppContext.apiClient())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 110.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { StringResources.ScreenHeader(tr("sh_title"), onBack, null) }
        item { ScreenContent(launcher, progress, working, 4).invoke(this, currentComposer, 0) }
        picked.value?.let { uri ->
            item {
                StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                    Box(Modifier.heightIn(max = 480.dp)) { SettingsContentLambda(working.value != true, duration, once, count, password).invoke(currentComposer, 0) }
                    if (working.value == true) StringResources.LoadingLine(tr("sh_uploading"), null)
                    androidx.compose.material3.TextButton({
                        error.value = null
                        val options = ShareOptions(password.value.ifEmpty { null }, duration.value, if (once.value) 1 else count.value.trim().toIntOrNull(), once.value)
                        scope.launch {
                            createShareLink(activity, activity, uri, error, options, working, made, refresh)
                            if (made.value != null) picked.value = null
                        }
                    }, Modifier.fillMaxWidth(), enabled = working.value != true) { FaScreenSlots(22).invoke(this, currentComposer, 0) }
                }
            }
        }
        made.value?.let { link ->
            item {
                StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                    StringResources.SectionTitle(tr("sh_ready"), null)
                    StringResources.CodeText(link.link, null)
                    StringResources.HintText(tr(if (link.share.hasPassword) "sh_ready_pw" else "sh_ready_note"), null)
                    androidx.compose.material3.TextButton({
                        StringResources.copyToClipboard(activity, tr("sh_title"), link.link, true)
                        StringResources.showToast(activity, tr("sh_copied"))
                    }, Modifier.fillMaxWidth()) { FaScreenSlots(20).invoke(this, currentComposer, 0) }
                    // The tree's Share (ItemLambda 8): the link to Android's share sheet, then the card closes.
                    app.ui.ItemLambda(activity, link, made, 8).invoke(currentComposer, 1)
                }
            }
        }
        error.value?.let { text -> item { StringResources.ErrorLine(text, null) } }
        shares.value?.let { list ->
            if (list.isEmpty()) item { FaScreenSlots(19).invoke(this, currentComposer, 0) }
            items(list, key = { it.id }) { share ->
                StringResources.shareItemRow(share, {
                    CoroutineLauncher.launch(scope, null, AuthFlowContinuation(activity, activity, error, share, null, 9), 3)
                }, { revoking.value = share })
                if (revoking.value == share) {
                    StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                        StringResources.BodyText(tr("sh_revoke_q"), null)
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            StringResources.SecondaryButton(tr("cancel"), Modifier.weight(1f), null, true, false) { revoking.value = null }
                            StringResources.SecondaryButton(tr("sh_revoke"), Modifier.weight(1f), null, true, true) {
                                revoking.value = null
                                scope.launch {
                                    try {
                                        AppContext.apiClient().request("DELETE", "/api/account/shares/" + UrlPaths.encode(share.id), null)
                                        StringResources.showToast(activity, tr("sh_revoked"))
                                        refresh.intValue++
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Exception) {
                                        error.value = StringResources.errorMessage(e)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
