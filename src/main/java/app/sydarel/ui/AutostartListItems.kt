/*
 * Items of the autostart list (ScreenContentLambda3 kind 0): the message line shown above a loaded
 * list (AutostartMessageItem), the message with a retry button shown when loading failed
 * (AutostartRetryItem: a retry bumps the screen's reload counter) and one card per entry
 * (AutostartEntryRow). The card is AppRiskCard with the PC the entry was seen on; Keep sends the
 * decision to that PC as the tree's autostart command ({key, action}, AuthFlowContinuation 5),
 * Remove hands the entry to the screen's confirmation state. The sent map keeps, per entry
 * (LockScreens.labelOf), "busy" while a decision is on its way and then the action that was sent.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.family.AutostartItem
import app.strings.AppContext
import app.coroutines.CoroutineLauncher
import app.ui.AuthFlowContinuation
import kotlinx.coroutines.CoroutineScope

/** The screen's message (a sent decision, or an error) as a line above the entries. */
class AutostartMessageItem(private val message: State<*>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        StringResources.composeIn(composer) {
            val text = message.value as String?
            if (text != null) {
                Text(text, style = MaterialTheme.typography.bodyMedium, color = Color(appColors().warning.toULong()))
            }
        }
    }
}

/** A failed load: the error and a retry button that bumps the reload counter. */
class AutostartRetryItem(private val message: State<*>, private val reload: MutableIntState) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        StringResources.composeIn(composer) {
            StringResources.ErrorRetry(message.value as String?) { reload.intValue = reload.intValue + 1 }
        }
    }
}

/** One autostart entry of the (filtered) list, by index. */
class AutostartEntryRow(
    private val entries: List<*>,
    private val sent: SnapshotStateMap<String, String>,
    private val scope: CoroutineScope,
    private val groups: State<*>,
    private val message: MutableState<String?>,
    private val confirmRemove: MutableState<AutostartItem?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val entry = entries[index] as AutostartItem
        StringResources.composeIn(composer) {
            val colors = appColors()
            val riskColor = when (entry.risk) {
                "suspicious" -> colors.error
                "notable" -> colors.warning
                else -> colors.textMuted
            }
            val source = AppContext.devices.value.firstOrNull { it.id == entry.deviceId }?.name ?: entry.deviceId ?: ""
            val card = AppRiskCard(
                source, entry, riskColor, sent[LockScreens.labelOf(entry)],
                { decide(entry, "keep") },
                { confirmRemove.value = entry },
            )
            StringResources.GlassCard(Modifier.fillMaxWidth()) { card.invoke(this, currentComposer, 0) }
        }
    }

    /** Sends the keep decision for [entry] to the PC it was seen on (AuthFlowContinuation 5). */
    fun decide(entry: AutostartItem, action: String) {
        val deviceId = entry.deviceId ?: return
        sent[LockScreens.labelOf(entry)] = "busy"
        CoroutineLauncher.launch(scope, null, AuthFlowContinuation(deviceId, entry, action, sent, message, null, 5), 3)
    }
}
