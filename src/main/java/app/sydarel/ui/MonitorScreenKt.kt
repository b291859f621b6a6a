/*
 * Builds the monitor screen's Compose pieces: tables of tab and group ids with their translation
 * keys, a level-to-color mapping, row composables for attempts and intruder media, and the
 * scaffold that ties them together. AttemptItem turns its item id into a device/attempt pair and
 * offers a delete confirmation only when that parsing succeeds. MediaItem reserves one cache file
 * per item id and deletes it when the item leaves composition or the delete is confirmed.
 * MonitorScaffold holds the selected tab and a counter that the lambda passed to ScreenScaffold
 * increments, and passes its view models to the shared content renderer.
 */
@file:JvmName("MonitorScreenKt")

package app.sydarel.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.family.ErrorGroupItem
import app.family.FeedItem
import app.family.IdValidation
import app.family.IntruderItem
import app.norlano.sydarel.MainActivity
import app.strings.AppContext
import app.sydarel.ui.ComposeItemContent
import java.io.File
import kotlinx.coroutines.launch

/**
 * Each pair holds a tab id and its translation key; MonitorScaffold starts on "feed".
 */
val TABS = listOf(
    "feed" to "sc_tab_feed", "intruder" to "sc_tab_intruder",
    "errors" to "sc_tab_errors", "vault" to "sc_tab_vault", "state" to "sc_tab_state"
)

/**
 * Each pair maps a filter group id to its translation key.
 */
val GROUPS = mapOf("all" to "sc_group_all", "attempts" to "sc_group_attempts", "tamper" to "sc_group_tamper", "account" to "sc_group_account")

/**
 * Any level not listed, including an empty one, gets the muted color; for example "info" is muted
 * and "warning" is the warning color.
 */
@Composable
fun levelColor(level: String): Color = when (level) {
    "high", "error", "fatal" -> Color(appColors().danger.toULong())
    "warn", "warning" -> Color(appColors().warning.toULong())
    else -> Color(appColors().muted.toULong())
}

@Composable
fun TabBar(x: ErrorGroupItem) {
    val f = AppContext.shareKeys.collectAsState()
    // Right-to-left layout is used only when the language code is exactly "ar".
    val rtl = AppContext.language.value == "ar"
    StringResources.GlassCard(Modifier.fillMaxSize(), 14f) { ComposeItemContent(x, f, rtl) }
}

@Composable
fun AttemptItem(item: FeedItem, onAction: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Attempt ids look like "at:<device>:<attempt>".
    val key = remember(item.id) {
        val kind = item.kind
        val id = item.id
        var deviceId = item.deviceId
        if (kind == "attempt" && id.startsWith("at:")) {
            val rest = id.removePrefix("at:")
            // A missing device id is taken from the text before the first colon, and is empty if
            // there is no colon.
            if (deviceId == null) deviceId = rest.substringBefore(':', "")
            if (rest.startsWith("$deviceId:")) {
                val attemptId = rest.removePrefix("$deviceId:")
                val pattern = IdValidation.ID_PATTERN
                if (pattern.matches(deviceId) && pattern.matches(attemptId)) deviceId to attemptId else null
            } else null
        } else null
    }
    val menu = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf<Pair<String, String>?>(null) }

    StringResources.GlassCard(Modifier.fillMaxSize(), 14f) { ComposeItemContent(item, key, menu, pending) }

    // The dialog shows only while the menu flag is set and the id parsed. Confirming closes the
    // menu and clears pending before onAction runs.
    if (menu.value && key != null) StringResources.ConfirmDialog(
        tr("at_delete"), tr("at_delete_q"), tr("sc_delete"), true,
        onDismiss = { menu.value = false },
        onConfirm = { scope.launch { menu.value = false; pending.value = null; onAction() } }
    )
}

@Composable
fun MediaItem(item: IntruderItem, deviceChildId: ResultPublisher, onAction: (File) -> Unit) {
    // The composition must be hosted by MainActivity, or this cast throws.
    val cfg = LocalContext.current as MainActivity
    val context = LocalContext.current
    val runtime = rememberCoroutineScope()
    val menu = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val state = AppContext.shareKeys.collectAsState()
    // The cache path is cacheDir/pc-files/<id><ext>. For example, a "video" item with id "abc"
    // maps to pc-files/abc.mp4, and any kind other than video or audio gets ".jpg".
    val previousState = remember(item.id) {
        val data = File(context.cacheDir, "pc-files")
        data.mkdirs()
        val endingPosition = when (item.kind) {
            "video" -> ".mp4"; "audio" -> ".ogg"; else -> ".jpg"
        }
        File(data, item.id + endingPosition)
    }
    // The cached file is deleted when item.id changes or the item leaves composition, so cache
    // files do not outlive their row.
    DisposableEffect(item.id) {
        onDispose { previousState.delete() }
    }

    StringResources.GlassCard(Modifier.fillMaxSize(), 12f) { ComposeItemContent(runtime, cfg, item, previousState, onAction, deviceChildId, menu, state, error) }

    // Dismissing clears the flag; confirming deletes the media on the server, then its cached file
    // and its row (ActionLambda4 11: SecurityActionJob 0, deleteIntruderMedia).
    if (error.value) StringResources.ConfirmDialog(
        tr("sc_delete_media"), tr("sc_delete_media_q"), tr("sc_delete"), true,
        onDismiss = { error.value = false },
        onConfirm = { error.value = false; ActionLambda4(runtime, item, previousState, deviceChildId, 11).invoke() }
    )
}

@Composable
fun MonitorScaffold(back: () -> Unit, preview: (File) -> Unit) {
    LaunchedEffect(Unit) { }

    // Holds the selected tab id from TABS.
    val currentCleanup = remember { mutableStateOf("feed") }
    // The ScreenScaffold lambda increments this counter. It is a key of the LaunchedEffect
    // together with the tab, so a change to either one restarts that effect.
    val repository = remember { mutableIntStateOf(0) }
    // These view models are remembered so they survive recomposition.
    val showCloseSignal = remember { FilterViewModel() }
    val updateGlobalFilterState = remember { ResultPublisher() }
    val globalFilterState = remember { ResultPublisher() }
    val filterGroupId = remember { ResultPublisher() }
    val callback = remember { ResultPublisher() }

    LaunchedEffect(currentCleanup.value, repository.value, showCloseSignal.filterState.value) {
        // The feed tab reloads from its first page on a refresh or a new group filter.
        if (currentCleanup.value == "feed") FlowToggleCall(0, showCloseSignal).invoke(this)
    }
    val title = tr("sc_title")

    ScreenScaffold(title, back, { repository.value += 1 }) { ComposeItemContent(showCloseSignal, updateGlobalFilterState, preview, globalFilterState, filterGroupId, callback, currentCleanup) }
}
