/*
 * The bodies of the account's own destinations (settings -> account security), which
 * StringResources hands on to under the names ScreenRouteContent calls, in the style of
 * DestinationScreens.kt. account_security is one page of cards over the tree's account clients:
 * the step-up check (StepUpClient through AuthFlowContinuation variant 10, which starts a Telegram
 * check and long-polls it, and ScreenAction kind 2, which verifies the typed code), passkeys
 * (AccountClient list / rename, the remove request, ServerApi's add on Android 14), recovery
 * codes (AccountClient status / regenerate), the remote unlock keys of the phones and browsers
 * (OwnerKeyApi: this phone's key registered once, a key approved on a PC with this phone's
 * endorsement through AccountActionSuspend.endorseOwnerKey, asked of a PC, removed) and the web password (AccountClient.changePassword,
 * which re-reads /me and tries once more on keys_changed). A request that the server refuses with
 * step_up_required asks for the check through ItemReplacer and runs once more when it passed.
 * The sessions page's "sign out of every browser" is ActionLambda4 case 12. Every text is a
 * Localizer key.
 */
package app.sydarel.ui

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.coroutines.CoroutineLauncher
import app.family.AccountClient
import app.family.IndexedList
import app.family.IndexedName
import app.family.ItemBatch
import app.family.ItemList
import app.family.OwnerKeyApi
import app.family.Passkey
import app.family.ServerApi
import app.family.StepUpClient
import app.family.OwnerPc
import app.family.OwnerKeyRow
import app.network.ApiException
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.ui.ActivityHost
import app.ui.AuthFlowContinuation
import app.usage.UsageTracker
import h1.t_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block]; a step_up_required refusal asks for the check through [stepUp] and runs [block] once more if it passed. */
internal suspend fun <T> withStepUp(stepUp: ItemReplacer, block: suspend () -> T): T =
    try {
        block()
    } catch (e: ApiException) {
        if (e.errorCode != "step_up_required" || !stepUp.replaceItems(emptyList())) throw e
        block()
    }

/** A request's error as the line under a card: the text of its code when there is one. */
private fun failureText(e: Exception): String = StringResources.knownErrorMessage(e) ?: StringResources.errorMessage(e)

/** Runs one request of a card on [scope], its failure into [error]; [busy] is true while it runs. */
internal fun CoroutineScope.runCardStep(busy: MutableState<Boolean>, error: MutableState<String?>, block: suspend () -> Unit) {
    if (busy.value) return
    busy.value = true
    error.value = null
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = failureText(e)
        } finally {
            busy.value = false
        }
    }
}

/**
 * account_security: the step-up check while one is asked for, then the passkeys, the recovery
 * codes and the web password, each a card with its own load and actions.
 */
@Composable
internal fun AccountSecurityDestination(onBack: () -> Unit) {
    val client = remember { AccountClient(AppContext.apiClient()) }
    val stepUp = remember { ItemReplacer() }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        StringResources.ScreenHeader(tr("sec8_title"), onBack, null)
        StringResources.HintText(tr("sec8_intro"), null)
        StepUpCard(stepUp)
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { OwnerKeysCard(stepUp) }
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { PasskeysCard(client, stepUp) }
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { RecoveryCodesCard(client, stepUp) }
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { PasswordCard(client) }
    }
}

/**
 * The step-up check (AccessScreen kind 0's column) while [stepUp] holds a request: a Telegram
 * message is sent and long-polled until it is approved in Telegram, or the code it carries is
 * typed here; either completes the request with true. "Send again" after a failure starts a new
 * check.
 */
@Composable
private fun StepUpCard(stepUp: ItemReplacer) {
    val job = stepUp.busyState.value ?: return
    val scope = rememberCoroutineScope()
    val client = remember { StepUpClient(AppContext.apiClient()) }
    val counter = remember(job) { mutableIntStateOf(0) }
    val message = remember(job) { mutableStateOf<Any?>(null) }
    val pending = remember(job) { mutableStateOf<Any?>(null) }
    val code = remember(job) { mutableStateOf<Any?>("") }
    LaunchedEffect(job, counter.intValue) {
        CoroutineLauncher.launch(this, null, AuthFlowContinuation(client, job, message, pending, null, 10), 3)
    }
    val activity = LocalContext.current as MainActivity
    val busy = remember(job) { mutableStateOf<Any?>(false) }
    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
        StringResources.SectionTitle(tr("su_title"), null)
        // The check's column (AccessScreen kind 0): the passkey option from Android 14 on, the
        // Telegram request's waiting line and code field, "send again" after a failure.
        AccessScreen(Build.VERSION.SDK_INT >= 34, scope, activity, job, client, busy, message, pending, code, counter).invoke(currentComposer, 0)
        StringResources.TextButton(tr("cancel"), null, null, true, false) { job.complete(false) }
    }
}

/**
 * One owner key of the list (StringResources.showListScreen, whose restart lambda is
 * ListScreenContent): its name, each PC with whether it accepts the key, "ask again" on this
 * phone's own key ([mine]) or "approve on <PC>" on another's for the PCs that don't yet, and remove.
 */
@Composable
internal fun OwnerKeyRowParts(row: OwnerKeyRow, enabled: Boolean, pcs: List<OwnerPc>, mine: Boolean, onAskAgain: (OwnerPc) -> Unit, onApprove: (OwnerPc) -> Unit, onRemove: () -> Unit) {
    StringResources.infoRow(row.name ?: tr("ok_kind_panel"), if (mine) tr("ok_this_phone") else null)
    for (pc in pcs) {
        val accepted = (pc.kids as List<*>).contains(row.kid)
        StringResources.HintText(pc.name + " \u00b7 " + tr(if (accepted) "ok_st_enrolled" else "ok_st_pending"), null)
        if (accepted) continue
        if (mine) {
            StringResources.TextButton(tr("ok_ask_again"), null, null, enabled, false) { onAskAgain(pc) }
        } else {
            StringResources.TextButton(tr("ok_approve_on").replace("{pc}", pc.name), null, null, enabled, false) { onApprove(pc) }
        }
    }
    StringResources.TextButton(tr("ok_remove"), null, null, enabled, true, onRemove)
}

/**
 * Passkeys: the tree's card (PairingScreenContent variant 1: the count against the account's
 * limit, one row per passkey, add from Android 14 on); a row's rename opens a name field (at most
 * 40 characters) and its remove is confirmed and runs behind the step-up check when the server
 * asks for it.
 */
@Composable
private fun ColumnScope.PasskeysCard(client: AccountClient, stepUp: ItemReplacer) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val passkeys = remember { mutableStateOf<IndexedList?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    val reload = remember { mutableIntStateOf(0) }
    val renaming = remember { mutableStateOf<Passkey?>(null) }
    val removing = remember { mutableStateOf<Passkey?>(null) }
    val newName = remember { mutableStateOf("") }
    LaunchedEffect(reload.intValue) {
        try {
            passkeys.value = client.listPasskeys()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    LaunchedEffect(renaming.value) { newName.value = renaming.value?.name ?: "" }
    // The row's remove sets the passkey; it is set back at once and removed on the card's scope.
    LaunchedEffect(removing.value) {
        val passkey = removing.value ?: return@LaunchedEffect
        removing.value = null
        scope.runCardStep(busy, error) {
            val question = tr("pk_remove_q").replace("{n}", passkey.name ?: tr("pk_one"))
            if (!StringResources.confirm(activity, question, tr("pk_remove_info"), true, tr("pk_remove"))) return@runCardStep
            withStepUp(stepUp) { AppContext.apiClient().request("DELETE", "/api/account/passkeys/" + passkey.id, null) }
            UsageTracker.instance.recordFeature("account.passkey_remove")
            reload.intValue++
        }
    }
    PairingScreenContent(scope, activity, stepUp, client, passkeys, error, reload, busy, renaming, removing, adding).invoke(this, currentComposer, 1)
    val passkey = renaming.value ?: return
    OutlinedTextField(newName.value, { newName.value = it }, Modifier.fillMaxWidth(), label = { ActionContent(25).invoke(currentComposer, 0) }, singleLine = true)
    StringResources.PrimaryButton(tr("pk_rename"), Modifier.fillMaxWidth(), null, !busy.value && newName.value.isNotBlank(), false) {
        scope.runCardStep(busy, error) {
            client.renamePasskey(passkey.id, newName.value)
            renaming.value = null
            reload.intValue++
        }
    }
}

/**
 * Recovery codes: how many are left and when they were made; making new ones (confirmed, and by
 * the screen lock where the phone has one) replaces them all and shows the new ones once, until
 * "I have saved these codes".
 */
@Composable
private fun ColumnScope.RecoveryCodesCard(client: AccountClient, stepUp: ItemReplacer) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf<IndexedName?>(null) }
    val fresh = remember { mutableStateOf<ItemBatch?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val reload = remember { mutableIntStateOf(0) }
    LaunchedEffect(reload.intValue) {
        try {
            status.value = client.getRecoveryCodeStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    StringResources.SectionTitle(tr("rc_title"), null)
    StringResources.HintText(tr("rc_info"), null)
    val made = fresh.value
    if (made != null) {
        val saved = remember(made) { mutableStateOf(false) }
        // The new codes: the tree's scrolling list with copy and the "saved them" tick (h1.t_2 4),
        // in a dialog that closes once they are ticked as saved.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = {},
            title = { Text(tr("rc_new_title")) },
            text = { t_2(made, activity, (made.items as List<*>).joinToString("\n"), saved, 4).invoke(currentComposer, 0) },
            confirmButton = {
                androidx.compose.material3.TextButton({ fresh.value = null; reload.intValue++ }, enabled = saved.value) { Text(tr("done")) }
            },
        )
    }
    val current = status.value
    when {
        current == null && error.value != null -> StringResources.ErrorRetry(error.value) { error.value = null; reload.intValue++ }
        current == null -> StringResources.LoadingLine(tr("loading"), null)
        current.name == null && current.index == 0 -> StringResources.HintText(tr("rc_none"), null)
        else -> {
            StringResources.infoRow(tr("rc_left"), StringResources.formatNumber(current.index))
            current.name?.let { StringResources.HintText(tr("rc_created").replace("{t}", StringResources.formatTime(it)), null) }
        }
    }
    if (current != null) {
        val first = current.name == null && current.index == 0
        StringResources.PrimaryButton(tr(if (first) "rc_generate" else "rc_regenerate"), Modifier.fillMaxWidth(), null, !busy.value, false) {
            scope.runCardStep(busy, error) {
                if (!first && !StringResources.confirm(activity, tr("rc_replace_q"), tr("rc_replace_info"), true)) return@runCardStep
                if (!StringResources.authenticate(activity, tr("rc_auth"), null, true)) return@runCardStep
                fresh.value = withStepUp(stepUp) { client.regenerateRecoveryCodes() }
            }
        }
        error.value?.let { StringResources.ErrorLine(it, null) }
    }
}

/**
 * The web password (what PasswordChangeCoroutine runs): when it was last changed, the current
 * password and the new one twice, checked here (given, at least 8 characters, repeated, not the
 * same); the change asks for the screen lock, then re-wraps the keys under the new password
 * (AccountClient.changePassword), and the status is read again.
 */
@Composable
private fun ColumnScope.PasswordCard(client: AccountClient) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf<Pair<Boolean, String?>?>(null) }
    val old = remember { mutableStateOf("") }
    val new = remember { mutableStateOf("") }
    val again = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val done = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        try {
            status.value = client.getPasswordStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    StringResources.SectionTitle(tr("pwc_title"), null)
    val current = status.value
    if (current == null) {
        if (error.value == null) StringResources.LoadingLine(tr("loading"), null) else StringResources.ErrorLine(error.value, null)
        return
    }
    if (!current.first) {
        StringResources.HintText(tr("pwc_none"), null)
        return
    }
    StringResources.HintText(tr("pwc_info"), null)
    current.second?.let { StringResources.infoRow(tr("pwc_set_at"), StringResources.formatTime(it)) }
    // Labels: the tree's ActionContent 26-28.
    for ((state, label) in listOf(old to 26, new to 27, again to 28)) {
        OutlinedTextField(
            state.value, { state.value = it; done.value = false }, Modifier.fillMaxWidth(), enabled = !busy.value,
            label = { ActionContent(label).invoke(currentComposer, 0) }, singleLine = true, visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
    }
    StringResources.PrimaryButton(tr(if (busy.value) "pwc_working" else "pwc_button"), Modifier.fillMaxWidth(), null, !busy.value, false) {
        val problem = when {
            old.value.isEmpty() -> "pwc_need_old"
            new.value.length < 8 -> "pwc_short"
            new.value != again.value -> "pwc_mismatch"
            new.value == old.value -> "pwc_same"
            else -> null
        }
        if (problem != null) {
            error.value = tr(problem)
            return@PrimaryButton
        }
        scope.runCardStep(busy, error) {
            if (!StringResources.authenticate(activity, tr("pwc_title"), null, true)) return@runCardStep
            try {
                SettingsCoroutine(client, old.value, new.value, 0).runAccountClientChange(client, old.value, new.value)
            } catch (e: ApiException) {
                if (e.errorCode == "wrong_password") throw IllegalStateException(tr("pwc_wrong"))
                throw e
            }
            UsageTracker.instance.recordFeature("account.password_change")
            old.value = ""; new.value = ""; again.value = ""
            done.value = true
            status.value = client.getPasswordStatus()
        }
    }
    if (done.value) StringResources.HintText("\u2713 " + tr("pwc_done"), null)
    error.value?.let { StringResources.ErrorLine(it, null) }
}

/**
 * Remote unlock keys (owner keys): this phone's key is registered with the account once
 * (OwnerKeyApi.ensureReady, a keystore P-256 key) and its code shown; each key of the account's
 * phones and browsers lists the PCs that accept it. Another key is approved on a PC with this
 * phone's endorsement (AccountActionSuspend.endorseOwnerKey), a PC that has not taken this phone's
 * own key is asked for it (AuthFlowContinuation variant 21), and a key is removed (behind the step-up check when the server
 * asks for it).
 */
@Composable
private fun ColumnScope.OwnerKeysCard(stepUp: ItemReplacer) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val api = remember { OwnerKeyApi(AppContext.apiClient()) }
    val keys = remember { mutableStateOf<ItemList?>(null) }
    val thisKid = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val approvals = remember { mutableIntStateOf(0) }
    val reload = remember { mutableIntStateOf(0) }
    LaunchedEffect(reload.intValue, approvals.intValue) {
        try {
            api.ensureReady()
            thisKid.value = api.ownerKeyId()
            keys.value = api.listOwnerKeys()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = failureText(e)
        }
    }
    StringResources.SectionTitle(tr("ok_title"), null)
    StringResources.HintText(tr("ok_info"), null)
    thisKid.value?.let { StringResources.HintText(tr("ok_this_code").replace("{code}", StringResources.spaceGroups(it)), null) }
    val list = keys.value
    if (list == null) {
        if (error.value == null) StringResources.LoadingLine(tr("loading"), null) else StringResources.ErrorRetry(error.value) { error.value = null; reload.intValue++ }
        return
    }
    if (list.items.isEmpty()) StringResources.HintText(tr("ok_none"), null)
    for (row in list.items) {
        val mine = row.kid == thisKid.value
        StringResources.showListScreen(
            row, !busy.value, list.pcs, mine,
            { pc ->
                busy.value = true
                CoroutineLauncher.launch(scope, null, AuthFlowContinuation(pc.deviceId, status, busy, null, 21), 3)
            },
            { pc ->
                busy.value = true
                error.value = null
                val label = tr("ok_approve_on").replace("{pc}", pc.name)
                scope.launch { AccountActionSuspend.endorseOwnerKey(activity, label, api, row, pc, status, approvals, error, busy) }
            },
        ) {
            scope.runCardStep(busy, error) {
                val question = tr("ok_remove_q").replace("{n}", row.name ?: tr("ok_kind_panel"))
                if (!StringResources.confirm(activity, question, tr("ok_remove_info"), true, tr("ok_remove"))) return@runCardStep
                withStepUp(stepUp) { api.removeOwnerKey(row) }
                if (mine) AppContext.ownerKey.prefs.edit().putBoolean("owner_registered", false).apply()
                status.value = tr("ok_removed")
                reload.intValue++
            }
        }
    }
    status.value?.let { StringResources.HintText(it, null) }
    error.value?.let { StringResources.ErrorLine(it, null) }
}

