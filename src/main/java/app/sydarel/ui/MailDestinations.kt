/*
 * The bodies of the mail and unlock destinations of RouteLambda's graph, which StringResources
 * and LockScreens hand on to (same style as DestinationScreens.kt, whose frames they use).
 * mail (tab): the tree's loadMailbox (SecureActionCoroutine) fills the mailbox states with the
 * keys unlocked: the address, whether the account has a mailbox, the messages (keys_locked when
 * the keys stay locked). Without an address the claim card asks for one and the tree's
 * VaultKeyContinuation.claim registers it (the first claim makes the mail key, a reclaim keeps
 * it); with one, the messages are listed and one opens in the reader: the tree's MailboxLoader
 * runs AccountRepository.fetchMessage, which opens its sealed record with the mail key and decodes
 * the MIME it holds; the reader's top bar is the tree's ComposableScreen 4 (edit: the message
 * copied into compose; delete: MessageDeleter.deleteRemote, DELETE /api/account/mail/messages).
 * compose: the mail being written (the shared draft fields fill it), saved as a sealed draft
 * (AccountRepository.saveDraft); closing runs the tree's discard check (ActionLambda2 kind 3):
 * an empty message closes at once, any other asks first, and discarding deletes a saved draft.
 * unlock/{dev}/{rid}: a
 * PC's unlock request as the notification's Approve (or the alerts list) opens it: the PC, the
 * request's note (GET /api/account/unlock-requests?deviceId=) and the decision, which the tree's
 * VaultKeyContinuation.unlock sends (allowing asks for a confirmation first); a decision sent, or a
 * request no longer listed, takes the request's notification away. Every text is a Localizer key.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.family.MailMessage
import app.family.MailRow
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import ui.VaultKeyContinuation

/** unlock/{dev}/{rid}: a PC's unlock request, allowed once or denied. */
@Composable
internal fun UnlockDestination(deviceId: String, requestId: String, onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val request = remember { mutableStateOf<JsonObject?>(null) }
    val result = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val devices by AppContext.devices.collectAsState()
    val device = devices.firstOrNull { it.id == deviceId }
    // The request's notification (its id is the request key's hash, as Notifications posts it).
    val cancelNotification = { s4.p_2(activity).b.cancel(null, requestId.hashCode()) }
    LaunchedEffect(deviceId, requestId) {
        try {
            request.value = AppContext.accountRepository().fetchUnlockRequests(deviceId)
                .firstOrNull { JsonFields.string(it, "id") == requestId }
            // An answered or expired request is no longer listed: only the not-found line, and its notification goes.
            if (request.value == null) {
                error.value = tr("err_not_found")
                result.value = ""
                cancelNotification()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.errorMessage(e)
        }
    }
    // The decision goes to the PC named in the route, for the request's key (its second part).
    val decide: (Boolean) -> Unit = { approve ->
        if (busy.value != true) {
            busy.value = true
            error.value = null
            scope.launch {
                try {
                    VaultKeyContinuation(activity, deviceId, approve, {}, result, error, busy).unlock(device, requestId)
                    if (result.value != null) cancelNotification()
                } finally {
                    busy.value = false
                }
            }
        }
    }
    Screen(tr("unlock_request"), onBack) {
        StringResources.SectionTitle(device?.name ?: deviceId, null)
        if (result.value != "") StringResources.BodyText(request.value?.let { JsonFields.string(it, "note") } ?: tr("unlock_request_text"), null)
        val decided = result.value
        if (decided != null) {
            if (decided != "") StringResources.BodyText(decided.toString(), null)
            StringResources.PrimaryButton(tr("done"), Modifier.fillMaxWidth(), null, true, false, onBack)
        } else {
            StringResources.PrimaryButton(tr("approve"), Modifier.fillMaxWidth(), null, busy.value != true, false) { decide(true) }
            StringResources.TextButton(tr("deny"), Modifier.fillMaxWidth(), null, busy.value != true, true) { decide(false) }
        }
        error.value?.let { StringResources.ErrorLine(it.toString(), null) }
    }
}

/** mail: the claim card until the account has an address, then the messages and the one opened. */
@Composable
fun MailDestination(onOpenRoute: (String) -> Unit) {
    val activity = LocalContext.current as MainActivity
    val rows = remember { mutableStateOf<List<Any>?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val address = remember { mutableStateOf<String?>(null) }
    val noMailbox = remember { mutableStateOf<Boolean?>(null) }
    val enabled = remember { mutableStateOf<Boolean?>(null) }
    val query = rememberSaveable { mutableStateOf("") }
    val reload = remember { mutableIntStateOf(0) }
    val open = remember { mutableStateOf<MailRow?>(null) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(reload.intValue) {
        loadMailbox(activity, rows, error, address, noMailbox, enabled, query)
    }
    val opened = open.value
    if (opened != null) {
        MailReader(activity, opened, { open.value = null }, onOpenRoute) {
            open.value = null
            reload.intValue++
        }
        return
    }
    Screen(tr("mail"), null) {
        val list = rows.value
        when {
            enabled.value == false -> {
                StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { SwitchComposeLambda(17).invoke(this, currentComposer, 0) }
                StringResources.TextButton(tr("plan_title"), Modifier.fillMaxWidth(), null, true, false) { onOpenRoute("plan") }
            }
            error.value != null -> StringResources.ErrorLine(error.value.toString(), null)
            list == null -> StringResources.LoadingLine(tr("loading"), null)
            address.value == null -> MailClaim(activity, noMailbox.value != true) { reload.intValue++ }
            else -> {
                StringResources.HintText(address.value, null)
                val compose = remember(onOpenRoute) { NavigateRouteAction(onOpenRoute, 9) }
                StringResources.PrimaryButton(tr("compose"), Modifier.fillMaxWidth(), null, true, false) { compose.invoke() }
                StringResources.TextButton(tr("refresh"), Modifier.fillMaxWidth(), null, true, false) { reload.intValue++ }
                if (list.isEmpty()) StringResources.HintText(tr("empty_folder"), null)
                for (row in list.filterIsInstance<MailRow>()) {
                    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, { open.value = row }) {
                        StringResources.SectionTitle(if (row.direction == "out") row.to else (row.fromName ?: row.fromAddr), null)
                        StringResources.BodyText(row.subject, null)
                        if (!row.snippet.isNullOrBlank()) StringResources.HintText(row.snippet, null)
                    }
                }
                // Mail settings: the address released (the tree's danger label, SwitchComposeLambda 20) after
                // mx_release_q; the mailbox stays, and the claim card offers a new address.
                StringResources.SectionTitle(tr("mx_settings"), null)
                androidx.compose.material3.TextButton({
                    scope.launch {
                        if (StringResources.confirm(activity, tr("mx_release_q").replace("{a}", address.value ?: ""), tr("mx_release_info"), true)) {
                            try {
                                AppContext.accountRepository().deleteMailAddress()
                                StringResources.showToast(activity, tr("mx_released"))
                                reload.intValue++
                            } catch (e: Exception) {
                                StringResources.showToast(activity, StringResources.errorMessage(e))
                            }
                        }
                    }
                }, Modifier.fillMaxWidth()) { SwitchComposeLambda(20).invoke(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * The claim card: the address typed (its rules below it) goes to VaultKeyContinuation.claim;
 * [reclaim] when the mailbox is kept from an earlier address (its mail key stays), else the
 * claim makes the mail key. [onClaimed] loads the mailbox again.
 */
@Composable
private fun MailClaim(activity: MainActivity, reclaim: Boolean, onClaimed: () -> Unit) {
    val scope = rememberCoroutineScope()
    val handle = rememberSaveable { mutableStateOf("") }
    val newKey = remember(reclaim) { mutableStateOf<Any?>(!reclaim) }
    val error = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    StringResources.SectionTitle(tr(if (reclaim) "mx_reclaim_title" else "mx_claim_title"), null)
    StringResources.BodyText(tr(if (reclaim) "mx_claim_reclaim" else "mx_claim_sub"), null)
    OutlinedTextField(
        handle.value, { handle.value = it.trim().lowercase(); error.value = null }, Modifier.fillMaxWidth(), singleLine = true,
        label = { ActionHandler(0).invoke(currentComposer, 0) }, placeholder = mailHandlePlaceholder
    )
    StringResources.HintText(tr("mx_rules"), null)
    if (busy.value == true) StringResources.LoadingLine(tr("mx_creating"), null)
    StringResources.PrimaryButton(tr("mx_create"), Modifier.fillMaxWidth(), null, handle.value.isNotBlank() && busy.value != true, false) {
        busy.value = true
        error.value = null
        scope.launch { VaultKeyContinuation(activity, handle.value, reclaim, onClaimed, newKey, error, busy).claim() }
    }
    error.value?.let { StringResources.ErrorLine(it.toString(), null) }
}

/**
 * One message opened: the tree's MailboxLoader opens it (StringResources.pendingKey names it) into
 * the reader's states, and its top bar actions are the tree's ComposableScreen 4: the message
 * copied into the draft fields for compose (MailDraftCopyAction) and delete (ActionLambda4 9).
 */
@Composable
private fun MailReader(activity: MainActivity, row: MailRow, onBack: () -> Unit, onOpenRoute: (String) -> Unit, onDeleted: () -> Unit) {
    val scope = rememberCoroutineScope()
    val message = remember { mutableStateOf<MailMessage?>(null) }
    val to = remember { mutableStateOf("") }
    val cc = remember { mutableStateOf("") }
    val bcc = remember { mutableStateOf("") }
    val hasCc = remember { mutableStateOf(false) }
    val subject = remember { mutableStateOf("") }
    val text = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    LaunchedEffect(row.id) {
        StringResources.pendingKey = row.id
        MailboxLoader(activity, message, to, cc, bcc, hasCc, subject, text, error, loading)()
    }
    val actions = remember(scope, row.id) { ComposableScreen(scope, row.id, onDeleted, message, onOpenRoute, error) }
    Screen(null, null) {
        StringResources.TopBar(subject.value.ifEmpty { row.subject ?: tr("mail") }, onBack) {
            Row { actions.invoke(this, currentComposer, 1) }
        }
        StringResources.SectionTitle(row.fromName ?: row.fromAddr, null)
        row.fromAddr?.let { StringResources.HintText(it, null) }
        if (to.value.isNotEmpty()) StringResources.HintText(tr("to") + ": " + to.value, null)
        if (hasCc.value) {
            StringResources.HintText(tr("mx_cc") + ": " + cc.value, null)
            StringResources.HintText(tr("mx_bcc") + ": " + bcc.value, null)
        }
        if (loading.value) StringResources.LoadingLine(tr("loading"), null)
        StringResources.BodyText(text.value, null)
        error.value?.let { StringResources.ErrorLine(it, null) }
    }
}

/** compose: To (Cc and Bcc on request), subject and text; save as a draft; close with the discard check. */
@Composable
internal fun ComposeDestination(onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val to = rememberSaveable { mutableStateOf(StringResources.draftTo) }
    val cc = rememberSaveable { mutableStateOf(StringResources.draftCc) }
    val bcc = rememberSaveable { mutableStateOf(StringResources.draftBcc) }
    val subject = rememberSaveable { mutableStateOf(StringResources.draftSubject ?: "") }
    val text = rememberSaveable { mutableStateOf(StringResources.draftText ?: "") }
    val attachments = remember { mutableStateOf<List<Any>>(emptyList()) }
    val showCc = rememberSaveable { mutableStateOf(cc.value.isNotEmpty() || bcc.value.isNotEmpty()) }
    val draftId = rememberSaveable { mutableStateOf<String?>(null) }
    val force = remember { mutableStateOf(false) }
    val askDiscard = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val saved = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val discard: () -> Unit = {
        StringResources.draftTo = ""
        StringResources.draftCc = ""
        StringResources.draftBcc = ""
        StringResources.draftSubject = null
        StringResources.draftText = null
        val id = draftId.value
        if (id == null) onBack() else scope.launch { MessageDeleter(id, onBack, error).deleteRemote() }
    }
    val close = remember(onBack) {
        ActionLambda2(onBack, null, to, cc, bcc, subject, text, attachments, force, askDiscard)
    }
    // The system back runs the same check as the screen's back arrow.
    androidx.activity.compose.BackHandler { close.invoke() }
    Screen(tr("compose"), { close.invoke() }) {
        OutlinedTextField(to.value, { to.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text(tr("to")) })
        if (showCc.value) {
            OutlinedTextField(cc.value, { cc.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text(tr("mx_cc")) })
            OutlinedTextField(bcc.value, { bcc.value = it }, Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text(tr("mx_bcc")) })
        } else {
            androidx.compose.material3.TextButton({ showCc.value = true }, Modifier.fillMaxWidth()) { SwitchComposeLambda(19).invoke(this, currentComposer, 0) }
        }
        OutlinedTextField(subject.value, { subject.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { androidx.compose.material3.Text(tr("subject")) })
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), minLines = 6)
        StringResources.PrimaryButton(tr("mx_save_draft"), Modifier.fillMaxWidth(), null, !busy.value, false) {
            busy.value = true
            error.value = null
            scope.launch {
                try {
                    val keys = StringResources.unlockKeys(activity) ?: throw IllegalStateException(tr("keys_locked"))
                    val message = StringResources.buildMailMessage(null, to, cc, bcc, subject, text, attachments)
                    draftId.value = AppContext.accountRepository().saveDraft(keys, draftId.value, message)
                    saved.value = tr("mx_draft_saved").replace("{t}", java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT).format(java.util.Date()))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = StringResources.errorMessage(e)
                } finally {
                    busy.value = false
                }
            }
        }
        saved.value?.let { StringResources.HintText(it, null) }
        error.value?.let { StringResources.ErrorLine(it.toString(), null) }
    }
    // The discard check asks before a written message is lost.
    LaunchedEffect(askDiscard.value) {
        if (askDiscard.value) {
            val confirmed = StringResources.confirm(activity, tr("mx_discard_q"), tr("mx_discard_info"), true, tr("mx_discard"))
            askDiscard.value = false
            if (confirmed) discard()
        }
    }
}
