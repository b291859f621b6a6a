/*
 * Route body parts of the plan page drawn from the tree's own parts. The serials card is the
 * serial list of FamilyScreenLambda (variant 2) over SerialRepository's plan; its "Activate a
 * serial" opens the activation dialog: the tree's title and field label (ActionContent 17 and 18),
 * a switch per PC, and its confirm button ConditionalContent, which runs ActionLambda2 kind 1
 * (AccountActionSuspend.activateSerials: the sr_* errors and the stored cooldown) and turns into a
 * close button once a serial was activated. The serial check that makes its SyncOptions is the
 * only glue written here. Every text is a Localizer key.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.family.ItemLists
import app.family.SerialRepository
import app.family.SyncOptions
import app.strings.AppContext
import kotlinx.coroutines.CancellationException

/** The characters of a serial, less its dashes (the {m} of sr_short in ActionLambda2). */
private const val SERIAL_LENGTH = 20

/**
 * The serial typed for activation as SyncOptions (what ActionLambda2 kind 1 reads): "empty",
 * "chars" (a character no serial has), "short" (extra = the characters typed) or "long";
 * otherwise enabled, with the serial in groups of four as name. Whether it exists, and its check
 * characters, only the server knows (bad_serial gives sr_checksum).
 */
private fun serialOptions(text: String): SyncOptions {
    val plain = text.uppercase().filter { it != '-' && !it.isWhitespace() }
    return when {
        plain.isEmpty() -> SyncOptions(false, "empty", 0, null)
        plain.any { it !in 'A'..'Z' && it !in '0'..'9' } -> SyncOptions(false, "chars", plain.length, null)
        plain.length < SERIAL_LENGTH -> SyncOptions(false, "short", plain.length, null)
        plain.length > SERIAL_LENGTH -> SyncOptions(false, "long", plain.length, null)
        else -> SyncOptions(true, "ok", plain.length, plain.chunked(4).joinToString("-"))
    }
}

/**
 * plan's serials: the serial list card (FamilyScreenLambda variant 2: the account's serials with
 * their status and PCs, and the PCs with the serial each runs under) and, once its activate
 * button was pressed, the activation dialog. now is the clock the stored cooldown is read
 * against; activateSerials moves it when the server set a cooldown, so the button stays off
 * until the cooldown's end.
 */
@Composable
internal fun SerialsCard() {
    val scope = rememberCoroutineScope()
    val repo = remember { SerialRepository(AppContext.apiClient(), AppContext.settings()) }
    val plan = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val retry = remember { mutableIntStateOf(0) }
    val activate = remember { mutableStateOf<Any?>(false) }
    val serial = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf<Any?>(emptySet<String>()) }
    val message = remember { mutableStateOf<Any?>(null) }
    val done = remember { mutableStateOf<Any?>(null) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(retry.intValue) {
        error.value = null
        try {
            plan.value = repo.fetchPlan()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.loadErrorMessage(e)
        }
    }
    StringResources.GlassCard(Modifier.fillMaxWidth(), 16f, null) {
        @Suppress("UNCHECKED_CAST")
        (FamilyScreenLambda(plan, error, retry, true, activate) as @Composable ColumnScope.() -> Unit)(this)
    }
    val lists = plan.value as ItemLists?
    if (activate.value != true || lists == null) return
    val close = { activate.value = false; serial.value = ""; message.value = null; done.value = null; selected.value = emptySet<String>() }
    val options = serialOptions(serial.value)
    val cooldownUntil = repo.getSerialCooldownUntil(now.longValue)
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = { if (busy.value != true) close() },
        confirmButton = ConditionalContent(close, cooldownUntil, options, lists.pcs, scope, repo, { retry.intValue++ }, done, busy, message, selected, now) as @Composable () -> Unit,
        dismissButton = { TextButton(close) { (SwitchComposeLambda(3) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit)(this) } },
        title = ActionContent(17) as @Composable () -> Unit,
        text = {
            androidx.compose.foundation.layout.Column {
                val finished = done.value as String?
                if (finished != null) {
                    StringResources.HintText("\u2713 $finished", null)
                    return@Column
                }
                OutlinedTextField(serial.value, { serial.value = it; message.value = null }, Modifier.fillMaxWidth(),
                    label = ActionContent(18) as @Composable () -> Unit, singleLine = true, enabled = busy.value != true)
                if (options.enabled) StringResources.HintText(tr("sr_looks_right").replace("{h}", options.name ?: ""), null)
                if (lists.pcs.isNotEmpty()) {
                    StringResources.SectionLabel(tr("sr_pick_pcs"), null)
                    val chosen = selected.value as Set<String>
                    for (pc in lists.pcs) {
                        val hint = pc.hint?.let { h -> tr("sr_moves_from").replace("{s}", h) } ?: tr("sr_on_free")
                        StringResources.SwitchRow(pc.name, hint, pc.deviceId in chosen, busy.value != true) { on ->
                            selected.value = if (on) chosen + pc.deviceId else chosen - pc.deviceId
                        }
                    }
                }
                (message.value as String?)?.let { StringResources.ErrorLine(it, null) }
                if (cooldownUntil != 0L && message.value == null) {
                    val minutes = ((cooldownUntil - now.longValue + 59_999L) / 60_000L).coerceAtLeast(1L)
                    StringResources.ErrorLine(tr("sr_cooldown").replace("{m}", minutes.toString()), null)
                }
                StringResources.HintText(tr("sr_no_serial"), null)
            }
        },
    )
}
