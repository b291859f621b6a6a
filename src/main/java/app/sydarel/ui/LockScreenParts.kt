/*
 * The bodies of the shared composable pieces that LockScreens hands out: field labels, the content
 * of text buttons and icon buttons, card bodies and whole list items. Each value is a composable
 * lambda the Java screens pass on as a label, a button body, a card body or a lazy-list item; the
 * texts come from the interface tables through tr, the colours from the current theme. Pieces
 * that the tree's label lambdas draw (ActionContent, ActionHandler, VaultActionContent,
 * SwitchComposeLambda, ContentSwitch) are not repeated here.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

private fun paletteColor(value: Long): Color = Color(value.toULong())

/** A text field label. */
@Composable
private fun FieldLabel(key: String) {
    Text(tr(key))
}

/** The text of a text button. */
@Composable
private fun ButtonText(key: String) {
    Text(tr(key), color = paletteColor(appColors().accent))
}

/** The icon of an icon button, described by an interface text. */
@Composable
private fun ActionIcon(icon: ImageVector, key: String) {
    Icon(icon, tr(key), tint = paletteColor(appColors().text))
}

/** A muted note inside a card. */
@Composable
private fun CardNote(key: String) {
    Text(tr(key), style = MaterialTheme.typography.bodyMedium, color = paletteColor(appColors().textMuted))
}

/** A list item with one centred muted line. */
@Composable
private fun ItemNote(key: String) {
    Text(
        tr(key),
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        style = MaterialTheme.typography.bodyMedium,
        color = paletteColor(appColors().textMuted),
    )
}

// Field labels.
val messageFieldLabel: @Composable () -> Unit = { FieldLabel("message_text") }

// Text button bodies.
val saveButtonContent: @Composable RowScope.() -> Unit = { ButtonText("save") }
val continueButtonContent: @Composable RowScope.() -> Unit = { ButtonText("continue") }

// Icon button bodies.
val openIcon: @Composable () -> Unit = { ActionIcon(Icons.AutoMirrored.Filled.OpenInNew, "open") }
val downloadIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Download, "download") }
val shareIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Share, "share") }
val closeIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Close, "close") }
val refreshIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Refresh, "refresh") }
val moreIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.ExpandMore, "sc_more") }
val deleteIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Delete, "delete") }
val editIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Edit, "kv_edit") }
val confirmIcon: @Composable () -> Unit = { ActionIcon(Icons.Filled.Check, "done") }

// Card bodies (GlassCard content).
val noKeyCardContent: @Composable ColumnScope.() -> Unit = { CardNote("fa_e2ee") }

// Whole lazy-list items.
val noFamilyItem: @Composable LazyItemScope.() -> Unit = { ItemNote("fe_no_family") }
val encryptedFooterItem: @Composable LazyItemScope.() -> Unit = { ItemNote("fa_e2ee") }
val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Row(Modifier.fillMaxWidth().padding(vertical = 24.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(20.dp), color = paletteColor(appColors().accent), strokeWidth = 2.dp)
        Text("  " + tr("loading"), color = paletteColor(appColors().textMuted))
    }
}

// Approving a code (ScreenLambdas).
val approveButtonContent: @Composable RowScope.() -> Unit = { ButtonText("approve") }

// The invite form's (InviteRoleContent 1) field for the one Telegram account the link is for.
val inviteHandleLabel: @Composable () -> Unit = { FieldLabel("fa_for_handle") }
val inviteHandlePlaceholder: @Composable () -> Unit = { Text("@", color = paletteColor(appColors().textMuted)) }

// Mail address field (MailDestinations' claim card).
val mailHandlePlaceholder: @Composable () -> Unit = { Text(tr("mx_your_address"), color = paletteColor(appColors().textMuted)) }

// Pairing and lists (FaIcons).
val vaultEmptyItem: @Composable LazyItemScope.() -> Unit = { ItemNote("kv_empty") }
val noMatchItem: @Composable LazyItemScope.() -> Unit = { ItemNote("kv_no_match") }

/** A recovery key shown once, in a card: large monospaced text, in groups as the server gives it. */
@Composable
fun RecoveryKeyText(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleMedium.copy(fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace),
        color = paletteColor(appColors().text),
    )
}
