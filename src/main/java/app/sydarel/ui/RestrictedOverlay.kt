/*
 * What AppRoot draws over everything while the server reports this app or its account as
 * restricted (AppContext.pendingMessage, the reason; BanStatus.details, the rest of the server's
 * reply). The screen itself is the tree's AccountStatusLambda kind 3: closed when the restriction
 * has no end, suspended when it has an "until" date; the reason, the date, the contact, "Try again"
 * (HomeRefreshAction 4, a forced BanStatus check), the terms link and "Sign out". Its sign-out only
 * asks (StateAction 7 sets the state handed to it); the confirmation, the sign-out on this phone
 * and the way to welcome (onSignOut) run here. Below it, the appeal that screen has no field for:
 * the tree's AuthFlowContinuation 6 (POST /api/app/v1/ban/appeal {message}; the field is cleared
 * once the appeal is received) under the tree's "Send appeal" label (screens.ContentSwitch 9), and
 * "Copy number" (ContentSwitch 8), the account number support asks for.
 */
package app.sydarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.json.JsonFields
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.strings.AppealSubmitter
import app.strings.BanStatus
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import screens.ContentSwitch

@Composable
fun RestrictedOverlay(reason: String, onSignOut: () -> Unit) {
    val context = LocalContext.current
    val reply by BanStatus.details.collectAsState()
    // The screen reads the reason from the reply, as the overlay was given it.
    val details = remember(reason, reply) { JsonObject((reply ?: emptyMap()) + ("reason" to JsonPrimitive(reason))) }
    val banned = JsonFields.getString(details, "until") == null
    val signOut = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(signOut.value) {
        if (signOut.value != true) return@LaunchedEffect
        val yes = StringResources.confirmDialog(context, tr("sign_out_confirm"), tr("sign_out"), true)
        // The flag stays set until performLogout clears it: cleared first, it restarted this effect
        // and cancelled the server's logout in flight.
        if (!yes) {
            signOut.value = false
            return@LaunchedEffect
        }
        StringResources.performLogout(context as MainActivity, "", signOut, "", closeApplication = false)
        // The next session asks for its own restriction.
        BanStatus.details.value = null
        AppContext.pendingMessage.value = null
        onSignOut()
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        @Suppress("UNCHECKED_CAST")
        (AccountStatusLambda(banned, details, context, signOut) as @Composable () -> Unit)()
        BanAppeal()
        // Copy number: the account number support asks for (kind 3 has no button for it).
        val scope = rememberCoroutineScope()
        TextButton(onClick = {
            scope.launch {
                // The number kept at sign-in (a restricted app may be refused /api/account/me).
                val id = AppContext.settings().getString("accountId")
                    ?: try { AppContext.accountRepository().getAccountId() } catch (e: Exception) { null }
                if (id != null) StringResources.copyToClipboard(context, id)
            }
        }) { ContentSwitch(8).invoke(this, currentComposer, 0) }
    }
}

/** The appeal's field, how the last one went, and "Send appeal". */
@Composable
private fun BanAppeal() {
    val scope = rememberCoroutineScope()
    val colors = appColors()
    val appealState = remember { mutableStateOf("") }
    var appeal by appealState
    val statusState = remember { mutableStateOf<String?>(null) }
    val status by statusState
    var busy by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = appeal,
        onValueChange = { appeal = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(tr("message_text")) },
        minLines = 3,
    )
    status?.let { Text(it, color = Color(colors.textMuted.toULong())) }
    TextButton(enabled = !busy && appeal.isNotBlank(), onClick = {
        busy = true
        scope.launch {
            // The tree's appeal (AuthFlowContinuation 6): sends it, empties the field once received, says how it went.
            @Suppress("UNCHECKED_CAST")
            (app.ui.AuthFlowContinuation(appeal.trim(), appealState, statusState, null, 6) as suspend (Any?) -> Any?)(this)
            busy = false
        }
    }) { ContentSwitch(9).invoke(this, currentComposer, 0) }
}

/**
 * The update-required screen AppRoot draws over everything while the latest release the server
 * reports (AppContext.updates, asked again on a 426 reply) needs a newer version than this one:
 * the installed and required versions, and "Check again" asks the server again.
 */
@Composable
fun UpdateRequiredOverlay(latest: JsonObject) {
    Column(
        Modifier.fillMaxSize().background(Color(appColors().background.toULong())).verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StringResources.SectionTitle(tr("upd_required_title"), null)
        StringResources.BodyText(tr("upd_required_text"), null)
        val need = JsonFields.getString(latest, "minVersion") ?: ""
        StringResources.HintText(tr("upd_required_versions").replace("{have}", AppealSubmitter.APP_VERSION).replace("{need}", need), null)
        StringResources.HintText(tr("upd_required_safe"), null)
        StringResources.PrimaryButton(tr("upd_check_again"), Modifier.fillMaxWidth(), null, true, false) { AppContext.checkForUpdate() }
    }
}

/** Whether the latest release's minVersion is above this app's version. */
fun updateRequired(latest: JsonObject?): Boolean =
    latest?.let { JsonFields.getString(it, "minVersion") }?.let { AppealSubmitter.compareVersions(it, AppealSubmitter.APP_VERSION) > 0 } == true
