/*
 * The family route's pages beyond the create card (FamilyDestination in DestinationScreens.kt
 * hands on to them): the invite link typed to join (inspected first, then the tree's invitation
 * card body, ScreenLambda 2, which ComposableScreen 2 draws in a glass card), and a guardian's
 * family page as a lazy list of the tree's items: time requests (FamilyScreenLambda 1),
 * children (StringResources.childCard, the card's actions FamilyScreenLambda 0, ChildListItems
 * when there are none), a child's day and quick time actions, its PCs with their last location
 * (StringResources.FamilyDeviceRow, which BackupScreen 0 re-runs), its rules (ScreenAction 1 ->
 * ScreenLambda 1), the tree's family list (ListScreenLambda: members and open invites in
 * ItemRowContent, the guardian's invite row and settings card, FamilyScreenContent 1: rename,
 * delete) with the invite form (InviteRoleContent 1) its row opens, the leave button
 * (ChildListItems 1), the activity feed (EventListItemContent 0,
 * ComposableScreen 0 for more) and linking a child's PC by its QR or code (PairingContent 0 ->
 * StringResources.PairingCard). The forms the tree holds no body for (add or rename a child,
 * whose PC it is) are plain columns here; questions go through StringResources.confirm. Every
 * text is a Localizer key.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.family.Credentials
import app.family.FamilyChild
import app.family.FamilyGroup
import app.family.FamilyMember
import app.family.FamilyRequest
import app.family.InviteInfo
import app.family.InviteLinkPatterns
import app.family.PairingInfo2
import app.family.ShareLink
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.screen.ScreenAction
import app.urls.UrlPaths
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** An extracted item lambda of the tree (a Function3 over LazyItemScope), drawn in a list item. */
@Suppress("UNCHECKED_CAST")
private fun itemPart(lambda: Any): @Composable LazyItemScope.() -> Unit = lambda as @Composable LazyItemScope.() -> Unit

@Suppress("UNCHECKED_CAST")
private fun cardPart(lambda: Any): @Composable ColumnScope.() -> Unit = lambda as @Composable ColumnScope.() -> Unit

/**
 * The invite link typed on the empty family screen: the link's token is inspected (who invites,
 * as what, until when, whether it can be used) and the tree's invitation card shows it with its
 * join button; a link of another form says fa_link_bad.
 */
@Composable
internal fun JoinByLink(model: FamilyViewModel, link: MutableState<String?>) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val inspected = remember { mutableStateOf<Pair<Credentials, InviteInfo>?>(null) }
    // The card's cancel clears this state (ResetStateAction 22), a join closes it through onDone.
    val card = remember { mutableStateOf<Any?>(null) }
    val shown = inspected.value
    if (shown != null && card.value != null) {
        StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
            cardPart(ScreenLambda(shown.second, model, scope, activity, shown.first, { card.value = null; link.value = null }, card))(this)
        }
        return
    }
    val text = link.value ?: return
    StringResources.HintText(tr("fa_join_text"), null)
    OutlinedTextField(text, { link.value = it }, Modifier.fillMaxWidth(), singleLine = true)
    StringResources.PrimaryButton(tr("fa_join"), Modifier.fillMaxWidth(), null, !model.busy.value, false) {
        val match = InviteLinkPatterns.joinPattern.find(text.trim(), 0)
        if (match == null) {
            model.statusMessage.value = "\u2716 " + tr("fa_link_bad")
        } else {
            val credentials = Credentials(match.groupValues[1], match.groupValues[2])
            scope.launch {
                model.busy.value = true
                model.statusMessage.value = null
                try {
                    inspected.value = Pair(credentials, model.repository.inspectInvite(match.groupValues[1]))
                    card.value = credentials
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    model.showError(e)
                } finally {
                    model.busy.value = false
                }
            }
        }
    }
}

/**
 * A guardian's family page (READY and NO_KEY): a lazy list under the screen header. The writes
 * go through the view model (runAndAnnounce and its own calls), which reloads the family after
 * each; the page's forms and the selected child are kept here.
 */
@Composable
internal fun FamilyPage(model: FamilyViewModel, group: FamilyGroup, onBack: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    // "add", "leave" or "pair" for the page's forms and questions; a FamilyMember for a member's.
    val dialog = remember { mutableStateOf<Any?>(null) }
    val selected = remember { mutableStateOf<String?>(null) }
    val inviteState = remember { mutableStateOf(false) }
    val editState = remember { mutableStateOf(false) }
    val removeState = remember { mutableStateOf(false) }
    val deleteState = remember { mutableStateOf(false) }
    val memberAction = remember { mutableStateOf<Any?>(null) }
    val familyName = remember(group.name) { mutableStateOf(group.name ?: "") }
    val inviteRole = remember { mutableStateOf<String?>(null) }
    val events = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val eventsError = remember { mutableStateOf<String?>(null) }
    val moreEvents = remember { mutableStateOf(false) }
    // PairingContent's states: the scanner shown (else the code field), the status line, a check
    // running, the PC found, the typed code.
    val scanning = remember { mutableStateOf(true) }
    val pairStatus = remember { mutableStateOf<String?>(null) }
    val pairChecking = remember { mutableStateOf(false) }
    val pairing = remember { mutableStateOf<PairingInfo2?>(null) }
    val pairCode = remember { mutableStateOf("") }
    val children = group.members.filterIsInstance<FamilyChild>()
    val child = children.firstOrNull { it.id == selected.value }
    val owner = group.role == "owner"

    LaunchedEffect(group.version, group.invites.size, children.size) {
        try {
            val page = model.repository.fetchEvents(null, 40)
            events.value = page
            moreEvents.value = page.size >= 40
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.showError(e)
        }
    }
    // The questions the tree's buttons open by setting a state: the state is set back at once
    // and the question asked on the page's scope (not the effect's, which the reset restarts).
    LaunchedEffect(deleteState.value) {
        if (!deleteState.value) return@LaunchedEffect
        deleteState.value = false
        scope.launch {
            if (StringResources.confirm(activity, tr("fa_delete_family"), tr("fa_delete_q"), true)) {
                model.runAndAnnounce(activity, tr("fa_deleted")) { model.repository.leaveFamily(group.inviteCode) }
            }
        }
    }
    LaunchedEffect(dialog.value) {
        if (dialog.value != "leave") return@LaunchedEffect
        dialog.value = null
        scope.launch {
            if (StringResources.confirm(activity, tr("fa_leave"), tr("fa_leave_q"), true)) model.leaveFamily(activity)
        }
    }
    LaunchedEffect(memberAction.value) {
        // An open invite's Revoke (CommandContinuation 6) asks fa_revoke_q and deletes the invite.
        (memberAction.value as? app.family.FamilyInvite)?.let { invite ->
            memberAction.value = null
            scope.launch {
                if (StringResources.confirm(activity, tr("fa_revoke"), tr("fa_revoke_q"), true)) {
                    model.runAndAnnounce(activity, tr("fa_revoked")) { model.repository.api.request("DELETE", "/api/account/family/invites/" + UrlPaths.encode(invite.id), null) }
                }
            }
        }
        val member = memberAction.value as? FamilyMember ?: return@LaunchedEffect
        memberAction.value = null
        val leaving = member.you
        val question = if (leaving) tr("fa_leave_q") else tr("fa_remove_q").replace("{n}", member.name)
        scope.launch {
            if (StringResources.confirm(activity, tr(if (leaving) "fa_leave" else "fa_remove"), question, true)) {
                FaRemovalDialog(model, activity, leaving, onBack, member).dismiss()
            }
        }
    }
    LaunchedEffect(removeState.value) {
        if (!removeState.value) return@LaunchedEffect
        removeState.value = false
        val target = child ?: return@LaunchedEffect
        scope.launch {
            if (StringResources.confirm(activity, tr("fa_remove_child").replace("{n}", target.name), tr("fa_remove_child_q"), true)) {
                if (model.runAndAnnounce(activity, tr("fa_removed")) { AccountChildDeleteCall(1, model, target).execute() }) selected.value = null
            }
        }
    }
    LaunchedEffect(inviteState.value) {
        if (inviteState.value) inviteRole.value = "child"
    }

    // The selected child's weekly report (fa_report, ChildReport.kt) replaces the page until its back.
    if (dialog.value == "report" && child != null) return ChildReport(model, group.id, child) { dialog.value = null }
    if (dialog.value == "add") AddChildForm(model, dialog)
    children.firstOrNull { it.id == selected.value }?.let { if (editState.value) ChildNameForm(model, it, editState) }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(key = "header") { StringResources.ScreenHeader(tr("fa_title"), onBack, null) }
        item(key = "status") {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StringResources.FamilyHeader(model)
                StringResources.FamilyDetails(model)
                if (model.loadState.value == FamilyState.NO_KEY) StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) { cardPart(FaScreenSlots(4))(this) }
            }
        }
        // A child's requests for more time, while they wait, under the tree's header (app.ui.ComposeScreenLambda 8).
        val waiting = ArrayList(group.invites.filterIsInstance<FamilyRequest>().filter { it.status == "pending" })
        if (waiting.isNotEmpty()) item(key = "requests") { itemPart(app.ui.ComposeScreenLambda(8, waiting))(this) }
        for (request in waiting) {
            item(key = "request-" + request.id) {
                val name = children.firstOrNull { it.id == request.childId }?.name
                StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                    cardPart(FamilyScreenLambda(name, request, !model.busy.value, LaunchNavTask(scope, model, activity, request, 1),
                        IntLaunchAction(scope, model, activity, request)))(this)
                }
            }
        }
        // Children
        if (children.isEmpty()) {
            item(key = "no-children") { itemPart(ChildListItems(model, dialog, 0))(this) }
        }
        for (each in children) {
            item(key = "child-" + each.id) {
                StringResources.childCard(model, each) { selected.value = if (selected.value == each.id) null else each.id }
            }
            if (each.id == selected.value) {
                item(key = "actions-" + each.id) {
                    itemPart(FamilyScreenLambda(each, model.busy.value, inviteState, editState, removeState))(this)
                }
                item(key = "report-" + each.id) {
                    StringResources.SecondaryButton(tr("fa_report"), Modifier.fillMaxWidth(), null, true, false) { dialog.value = "report" }
                }
                item(key = "today-" + each.id) {
                    StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                        // The tree's today card body (CardContent 1): the day's use against the daily limit.
                        CardContent(model, each, null).invoke(this, androidx.compose.runtime.currentComposer, 1)
                        StringResources.SectionLabel(tr("fa_quick"), null)
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            StringResources.SecondaryButton("+15", Modifier.weight(1f), null, !model.busy.value, false) {
                                scope.launch { notifyFaGranted(model, activity, 15, each) }
                            }
                            if (each.pauseUntil == null) {
                                StringResources.SecondaryButton(tr("fa_pause_for").replace("{n}", "30"), Modifier.weight(1f), null, !model.busy.value, false) {
                                    scope.launch { notifyFaPausedFor(model, activity, 30, each) }
                                }
                            } else {
                                StringResources.SecondaryButton(tr("fa_resume"), Modifier.weight(1f), null, !model.busy.value, false) {
                                    scope.launch { FingerprintStatusSuspend(model, activity, each, 2).invoke(this) }
                                }
                            }
                        }
                    }
                }
                // The child's PCs with their state and last location.
                val locationRequested = model.members.value[each.id]?.let { JsonFields.obj(it, "location") }?.let { JsonFields.bool(it, "requested") } == true
                for (device in each.devices.filterIsInstance<app.family.FamilyDevice>()) {
                    item(key = "device-" + device.id) {
                        StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
                            // Unlink asks fa_unbind_q and takes the PC off the child (it leaves child mode on its next
                            // sync); asking for its location sets the child's policy location.requested.
                            StringResources.FamilyDeviceRow(device, model.settings.value[device.id], locationRequested, group.isGuardian(), model.busy.value,
                                { place -> openMap(activity, place) }, {
                                    scope.launch {
                                        if (StringResources.confirm(activity, tr("fa_unbind"), tr("fa_unbind_q").replace("{pc}", device.name).replace("{n}", each.name), true)) {
                                            model.runAndAnnounce(activity, tr("fa_unbound")) { model.repository.api.request("DELETE", "/api/account/family/children/" + UrlPaths.encode(each.id) + "/devices/" + UrlPaths.encode(device.id), null) }
                                        }
                                    }
                                }, {
                                    scope.launch { model.savePolicy(activity, each) { JsonObject(it + ("location" to JsonObject((JsonFields.obj(it, "location") ?: JsonObject(emptyMap())) + ("requested" to JsonPrimitive(true))))) } }
                                })
                        }
                    }
                }
                // The child's rules editor, from its decrypted policy.
                ScreenAction(model.members.value[each.id], each, model, scope, activity, { }, 1).invoke(this)
            }
        }
        if (children.isNotEmpty() && dialog.value != "add") {
            item(key = "add-button") {
                StringResources.PrimaryButton(tr("fa_add_child"), Modifier.fillMaxWidth(), null, !model.busy.value, false) { dialog.value = "add" }
            }
        }
        // Linking a child's PC: the tree's list content (ModeSwitchAction 1) adds the scan-or-type
        // item, then, once the PC is found, the pairing card; approving closes the form.
        if (dialog.value != "pair") {
            item(key = "pair") {
                StringResources.SecondaryButton(tr("fa_link_pc"), Modifier.fillMaxWidth(), null, !model.busy.value, false) {
                    pairing.value = null
                    pairStatus.value = null
                    pairCode.value = ""
                    scanning.value = true
                    dialog.value = "pair"
                }
            }
        } else {
            item(key = "pair-title") { StringResources.SectionTitle(tr("fa_link_pc"), null) }
            ModeSwitchAction(model, pairing, scope, scanning, pairStatus, pairChecking, pairCode, group, null) { _: Any? -> pairing.value = null; dialog.value = null }.invoke(this)
            if (pairing.value == null) item(key = "pair-cancel") { StringResources.TextButton(tr("cancel"), Modifier.fillMaxWidth(), null, true, false) { dialog.value = null } }
        }
        // The invite form, while the guardian's row (ListActionContent 1) has put a role in inviteRole.
        if (inviteRole.value != null) item(key = "invite") { InviteForm(model, children, inviteRole, inviteState) }
        // The tree's family list: members (ItemRowContent 0; remove or leave through memberAction),
        // the guardian's invite row, open invites (ItemRowContent 1) and the guardian's settings
        // card (FamilyScreenContent 1: rename, delete).
        ListScreenLambda(group, model, model.busy.value, memberAction, inviteRole, memberAction, familyName, scope, activity, deleteState).invoke(this)
        if (!owner) item(key = "leave") { itemPart(ChildListItems(model, dialog, 1))(this) }
        // Activity
        item(key = "activity") { StringResources.SectionTitle(tr("fa_activity"), null) }
        val shown = events.value
        if (shown.isEmpty()) item(key = "no-activity") { itemPart(FaScreenSlots(9))(this) }
        items(shown.size, { index -> "event-" + ((shown[index] as? app.family.FamilyEvent)?.eventId ?: index) }) { index -> EventListItemContent(shown, group, 0).invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
        if (moreEvents.value) item(key = "more") { itemPart(ComposableScreen(scope, model, shown, events, moreEvents, eventsError, 0))(this) }
        eventsError.value?.let { text -> item(key = "more-error") { StringResources.ErrorLine(text, null) } }
    }
}

/**
 * The add-child dialog: the tree's name and colour fields (SettingsScreenLambda 1) and fa_add,
 * whose handler is the tree's (ComposeScreenLambda 2: ProfileUpdateTask 3, FamilyViewModel.addChild
 * with the default rules, "Saving…" meanwhile); the new child's token closes the dialog.
 */
@Composable
private fun AddChildForm(model: FamilyViewModel, dialog: MutableState<Any?>) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf("") }
    val colour = remember { mutableStateOf("amber") }
    val saving = remember { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    val add = app.strings.ComposeScreenLambda(scope, model, activity, { token: String? -> if (token != null) dialog.value = null }, saving, 2) as (Any?, Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = { dialog.value = null },
        confirmButton = {
            StringResources.TextButton(tr("fa_add"), Modifier, null, !model.busy.value && saving.value == null, false) {
                if (name.value.isBlank()) model.statusMessage.value = "\u2716 " + tr("fa_name_needed") else add(name.value, colour.value)
            }
        },
        dismissButton = { StringResources.TextButton(tr("cancel"), Modifier, null, true, false) { dialog.value = null } },
        title = { StringResources.SectionTitle(saving.value ?: tr("fa_add_child"), null) },
        text = SettingsScreenLambda(name, colour, 1) as @Composable () -> Unit,
    )
}

/** The child card's edit dialog: a new name and colour (SettingsScreenLambda 1), saved with ChildNameUpdater (PATCH). */
@Composable
private fun ChildNameForm(model: FamilyViewModel, child: FamilyChild, open: MutableState<Boolean>) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val name = remember(child.id) { mutableStateOf(child.name) }
    val colour = remember(child.id) { mutableStateOf(child.avatar) }
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = {
            StringResources.TextButton(tr("kv_save"), Modifier, null, !model.busy.value && name.value.isNotBlank(), false) {
                scope.launch {
                    if (model.runAndAnnounce(activity, tr("fa_saved")) { ChildNameUpdater(model, child, name.value, colour.value)() }) open.value = false
                }
            }
        },
        dismissButton = { StringResources.TextButton(tr("cancel"), Modifier, null, true, false) { open.value = false } },
        title = { StringResources.SectionTitle(tr("fa_edit_child"), null) },
        text = SettingsScreenLambda(name, colour, 1) as @Composable () -> Unit,
    )
}

/**
 * The invite form around the tree's body (InviteRoleContent 1: for a parent, or for a child
 * profile without an account picked from the list; optionally only for one Telegram handle; valid
 * 24, 48 or 168 hours). The link made by FamilyViewModel.invite is shown in the tree's invite body
 * (ItemLambda 6).
 */
@Composable
private fun InviteForm(model: FamilyViewModel, children: List<FamilyChild>, role: MutableState<String?>, fromChild: MutableState<Boolean>) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    val childId = remember { mutableStateOf<String?>(null) }
    val handle = remember { mutableStateOf("") }
    val hours = remember { mutableIntStateOf(48) }
    val link = remember { mutableStateOf<ShareLink?>(null) }
    val close = { role.value = null; fromChild.value = false }
    StringResources.GlassCard(Modifier.fillMaxWidth(), 14f, null) {
        val made = link.value
        if (made != null) {
            StringResources.SectionTitle(tr("fa_invite_ready"), null)
            // The tree's invite body (ItemLambda 6: QR, who it is for and until when, the link, copy
            // and share, the note to keep it secret); it scrolls by itself, so a bounded height.
            Box(Modifier.heightIn(max = 560.dp)) { app.ui.ItemLambda(role.value ?: "parent", made, activity, 6).invoke(androidx.compose.runtime.currentComposer, 0) }
            androidx.compose.material3.TextButton({ close() }, Modifier.fillMaxWidth()) { FaScreenSlots(3).invoke(this, androidx.compose.runtime.currentComposer, 0) }
            return@GlassCard Unit
        }
        val parent = role.value == "parent"
        StringResources.SectionTitle(tr(if (parent) "fa_invite_parent" else "fa_invite_child"), null)
        // The tree's form body scrolls by itself, so it gets a bounded height in the list.
        Box(Modifier.heightIn(max = 560.dp)) {
            @Suppress("UNCHECKED_CAST")
            (InviteRoleContent(role.value ?: "parent", ArrayList(children.filter { it.accountId == null }), model, childId, handle, hours)
                as @Composable () -> Unit)()
        }
        StringResources.PrimaryButton(tr("fa_make_link"), Modifier.fillMaxWidth(), null, !model.busy.value && (parent || childId.value != null), false) {
            scope.launch { link.value = model.invite(activity, role.value ?: "parent", childId.value ?: "", handle.value, hours.intValue) }
        }
        StringResources.TextButton(tr("cancel"), Modifier.fillMaxWidth(), null, true, false) { close() }
    }
}

/** A reported location in the phone's map app (fa_no_map when there is none). */
internal fun openMap(activity: MainActivity, place: app.family.FamilyLocation) {
    try {
        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("geo:" + place.lat + "," + place.lon + "?q=" + place.lat + "," + place.lon)))
    } catch (e: android.content.ActivityNotFoundException) {
        StringResources.showToast(activity, tr("fa_no_map"))
    }
}

