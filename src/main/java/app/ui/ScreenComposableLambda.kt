/*
 * Composable bodies of several screens that R8 merged into one class; kind picks the body, and
 * first and second hold what that body needs. Most bodies are called with a receiver scope
 * (invoke(receiver, composer, changed)); kind 8 is a scaffold body without one
 * (invoke(composer, changed)).
 *   3: the group picker above the autostart list: an "all" chip and one chip per group; first is
 *      the selected group's state (null for all), second the groups' state.
 *   8: a screen body under its header: the content lambda (first), then the "more" link that
 *      calls onBottom (second).
 *  14: the plan summary card: the plan's name (Arabic name in Arabic), its state chip and what
 *      its dates mean (first is the PlanInfo; second the app's language, which picks the name).
 *  10: the key vault's ERROR item: the view model's error (first) in a card with "retry", which
 *      bumps the screen's reload counter (second), so the screen runs initialize again.
 *  11: the key vault's LOCKED item: the unlock card (ScreenContent2 kind 6: the master password
 *      field and "open vault") in a GlassCard; first is the view model, second the PC's name
 *      shown in the prompt.
 * The body of kind 19 (dashboard shortcut) is not written here yet.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.family.PlanInfo
import app.strings.AppContext
import app.strings.Localizer
import app.sydarel.ui.KeyVaultViewModel
import app.sydarel.ui.ScreenContent2
import app.sydarel.ui.StringResources
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ScreenComposableLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Composer, Int, Unit>, Function2<Composer, Int, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {

    /** What a cast to a function type checks (ComposableLambdaImpl casts by its own arity): 2 for kind 8, else 3. */
    override val arity: Int get() = if (kind == 8) 2 else 3

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> StringResources.composeIn(composer) {
                val selected = first as MutableState<String?>
                val groups = (second as State<List<*>>).value
                androidx.compose.foundation.layout.FlowRow(
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp()),
                ) {
                    StringResources.OptionChip(Localizer.localize("as_all_pcs"), selected.value == null) { selected.value = null }
                    for (group in groups) {
                        val name = group?.toString() ?: continue
                        val pc = AppContext.devices.value.firstOrNull { it.id == name }?.name ?: name
                        StringResources.OptionChip(StringResources.displayText(pc), selected.value == name) { selected.value = name }
                    }
                }
            }
            8 -> StringResources.composeIn(composer) {
                (first as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
                StringResources.TextButton(Localizer.localize("more"), null, null, true, false) {
                    (second as Function0<Any?>).invoke()
                }
            }
            10 -> StringResources.composeIn(composer) {
                val vault = first as KeyVaultViewModel
                val reload = second as MutableState<Int>
                StringResources.GlassCard {
                    StringResources.ErrorLine(vault.error.value ?: Localizer.localize("kv_failed"))
                    StringResources.TextButton(Localizer.localize("retry"), null, null, true, false) {
                        reload.value = reload.value + 1
                    }
                }
            }
            11 -> StringResources.composeIn(composer) {
                val vault = first as KeyVaultViewModel
                val scope = rememberCoroutineScope()
                // the password typed so far; the unlock card reads and clears it
                val password = remember { mutableStateOf("") }
                StringResources.GlassCard {
                    ScreenContent2(second as String?, vault, scope, password, 6).invoke(this, currentComposer, 0)
                }
            }
            14 -> StringResources.composeIn(composer) {
                val plan = first as PlanInfo
                val arabic = second == "ar"
                val name = if (arabic && !plan.nameAr.isNullOrBlank()) plan.nameAr else plan.name
                StringResources.SectionTitle(name, null)
                StringResources.StatusChip(Localizer.localize("plan_state_" + plan.state), 0L, null)
                val date = StringResources.formatDate(StringResources.parseInstant(plan.expiresAt))
                val text = when {
                    plan.state == "free" -> Localizer.localize("plan_free_forever")
                    plan.state == "expired" && plan.expiresAt != null -> Localizer.localize("plan_expired").replace("{d}", date)
                    plan.state == "expired" -> Localizer.localize("plan_expired_nodate")
                    plan.expiresAt == null -> Localizer.localize("plan_no_end")
                    plan.state == "expiring" && plan.daysLeft != null ->
                        Localizer.localize("plan_expiring").replace("{n}", StringResources.formatNumber(plan.daysLeft!!)).replace("{d}", date)
                    else -> Localizer.localize("plan_until").replace("{d}", date)
                }
                StringResources.BodyText(text, null)
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}

private fun Int.dp() = androidx.compose.ui.unit.Dp(this.toFloat())
