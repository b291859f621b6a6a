/*
 * Glue of the PC linking path of onboarding (welcome's "Link my PC": oc_scan -> oc_confirm ->
 * oc_bio -> oc_done). Before oc_confirm shows "Is this your PC?" there is no account yet: the
 * PC's pairing makes it (AccountRepository.registerWithPair), with this install registered the
 * way the Telegram path registers it (its signing key "sydarel-ak", device id, version, push
 * token). oc_bio then sets the keys up and approves the pairing as a signed-in phone.
 *
 * Also the card bodies of the approve-pair screen (the tree's MainScreenContent mode 0) that the
 * tree lacks: the PC's details (PcDetailsContent) and "Is this a PC you reinstalled?" with the
 * account's earlier PCs to restore (ArgContent 9).
 */
package app.sydarel.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.family.AppPairing
import app.passkey.PairingResponse
import app.json.JsonFields
import app.strings.AppContext
import kotlinx.serialization.json.JsonObject

/** A new account from the PC's pairing ([pairId] empty for a typed code, [code] "c-<code>" then). */
internal suspend fun registerWithPcPairing(context: Context, pairId: String, code: String): AppPairing {
    val publicKey = android.util.Base64.encodeToString(PairingResponse().publicKeyDer(), android.util.Base64.NO_WRAP)
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (_: Exception) {
        ""
    }
    return AppContext.accountRepository().registerWithPair(pairId, code, publicKey, AppContext.deviceId(), version, AppContext.pushToken.value)
}

/**
 * The details card of the PC to approve (PcDetailsContent): its system and SydaRel version, its
 * model, the code it shows (to compare with the PC's screen) and the link's pair id.
 */
@Composable
fun PcDetailsCardBody(pc: JsonObject, pairId: String) {
    val version = JsonFields.string(pc, "appVersion")?.let { "SydaRel " + StringResources.formatVersion(it) }
    StringResources.infoRow(tr("system"), listOfNotNull(JsonFields.string(pc, "os"), version).joinToString(" \u00b7 ").ifEmpty { null })
    JsonFields.string(pc, "model")?.let { StringResources.infoRow(tr("model"), it) }
    JsonFields.string(pc, "code")?.let { StringResources.infoRow(tr("pair_code_label"), StringResources.ltr(it)) }
    if (pairId.isNotEmpty()) StringResources.infoRow("ID", StringResources.ltr(pairId))
}

/**
 * The restore card (ArgContent 9): "Is this a PC you reinstalled?", one choice per earlier PC
 * (restore «name», whether it looks like this PC, when it was last seen) and "link it as a new
 * PC"; [chosen] holds the chosen PC's device id (null: a new PC). A chosen PC's warning says that
 * its old install is signed out (restore_warn_other when it does not look like this PC).
 */
@Composable
fun RestoreCandidatesCardBody(candidates: List<RestoreCandidate>, chosen: MutableState<Any?>) {
    StringResources.BodyText(tr("restore_title"), null)
    StringResources.HintText(tr("restore_hint"), null)
    for (candidate in candidates) {
        val notes = listOfNotNull(
            if (candidate.likely) tr("restore_likely") else null,
            candidate.lastSeen?.let { tr("restore_last_seen").replace("{date}", StringResources.formatTime(it)) },
        )
        RestoreChoice(tr("restore_from").replace("{name}", candidate.name), notes.joinToString(" \u00b7 "), chosen.value == candidate.deviceId) {
            chosen.value = candidate.deviceId
        }
    }
    RestoreChoice(tr("restore_new"), "", chosen.value == null) { chosen.value = null }
    candidates.firstOrNull { it.deviceId == chosen.value }?.let {
        StringResources.NoticeBox(tr(if (it.likely) "restore_warn" else "restore_warn_other").replace("{name}", it.name), null)
    }
}

@Composable
private fun RestoreChoice(label: String, note: String, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null)
        Column {
            Text(label)
            if (note.isNotEmpty()) StringResources.HintText(note, null)
        }
    }
}
