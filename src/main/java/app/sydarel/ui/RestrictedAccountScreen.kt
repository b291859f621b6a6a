/*
 * The restricted-account screen AppRoot draws over everything while the server reports the
 * account or app as restricted (AppContext.pendingMessage, kept by BanStatus). It shows the
 * restriction and the server's reason, a field to send an appeal (the tree's AuthFlowContinuation
 * 6: POST /api/app/v1/ban/appeal {message}; the field is cleared once the appeal is received), a
 * button that copies the account number for support, "Check again" (a forced BanStatus check, which removes the screen once the
 * restriction is lifted) and "Sign out". The four button labels are the fixed bilingual texts of
 * screens.ContentSwitch 8 to 11.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.strings.AppContext
import app.strings.BanStatus
import kotlinx.coroutines.launch
import screens.ContentSwitch

@Composable
fun RestrictedAccountScreen(reason: String, onSignOut: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val colors = appColors()
    val appealState = remember { mutableStateOf("") }
    var appeal by appealState
    val statusState = remember { mutableStateOf<String?>(null) }
    val status by statusState
    var busy by remember { mutableStateOf(false) }

    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(tr("acc_banned_title"), style = MaterialTheme.typography.titleLarge, color = Color(colors.text.toULong()))
        Text(tr("acc_banned_text"), style = MaterialTheme.typography.bodyMedium, color = Color(colors.textMuted.toULong()))
        if (reason.isNotBlank()) {
            Text(StringResources.ltr(reason), style = MaterialTheme.typography.bodyMedium, color = Color(colors.warning.toULong()))
        }
        OutlinedTextField(
            value = appeal,
            onValueChange = { appeal = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(tr("message_text")) },
            minLines = 3,
        )
        status?.let { Text(it, color = Color(colors.textMuted.toULong())) }
        // Send appeal.
        TextButton(enabled = !busy && appeal.isNotBlank(), onClick = {
            busy = true
            scope.launch {
                // The tree's appeal (AuthFlowContinuation 6): sends it, empties the field once received, says how it went.
                @Suppress("UNCHECKED_CAST")
                (app.ui.AuthFlowContinuation(appeal.trim(), appealState, statusState, null, 6) as suspend (Any?) -> Any?)(this)
                busy = false
            }
        }) { ContentSwitch(9).invoke(this, currentComposer, 0) }
        // Copy number: the account number support asks for.
        TextButton(onClick = {
            scope.launch {
                val id = try { AppContext.accountRepository().getAccountId() } catch (e: Exception) { null }
                if (id != null) StringResources.copyToClipboard(context, id)
            }
        }) { ContentSwitch(8).invoke(this, currentComposer, 0) }
        // Check again.
        TextButton(enabled = !busy, onClick = {
            busy = true
            scope.launch {
                BanStatus.check(true)
                busy = false
            }
        }) { ContentSwitch(10).invoke(this, currentComposer, 0) }
        // Sign out.
        TextButton(onClick = onSignOut) { ContentSwitch(11).invoke(this, currentComposer, 0) }
    }
}
