/*
 * What the module dashboard sections (DashboardSectionsKt, StatsPanelLambda, AppListLambda and the
 * ItemLambda cards) draw from and act through: the module's data as last loaded (`data`), the
 * module config whose switches SettingsList shows, and the two things a card can start. A command
 * card asks its question first (ModuleComposablesKt.ModuleCard) and, once the user confirms, the
 * command goes out through ModuleViewModel.syncItem (the tree's launch of it, ActionLambda4 14); a
 * switch flips one boolean of the config through ModuleViewModel.saveConfig (the tree's switch
 * task, LaunchTask3 mode 1). Both run on the screen's coroutine scope. `language()` is the
 * interface language the sections use to pick Arabic names ("ar") over the default ones.
 */
package app.ui.compose

import app.norlano.sydarel.MainActivity
import app.strings.Localizer
import app.sydarel.ui.ActionLambda4
import app.sydarel.ui.LaunchTask3
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The module data and actions one dashboard screen shares with its sections. */
class DialogHost(
    @JvmField val data: JsonObject,
    @JvmField val config: JsonObject?,
    private val viewModel: ModuleViewModel,
    private val activity: MainActivity,
    private val scope: CoroutineScope,
) {

    /** True while a command or a config save is on its way; cards are disabled meanwhile. */
    val busy: Boolean
        get() = viewModel.busy

    /** Sends a confirmed command card's key and payload to the device. */
    fun send(item: ConfirmDialogState) {
        ActionLambda4(scope, viewModel, item, activity, 14).invoke()
    }

    /** The boolean at a dotted config path such as "reminders.adhan"; false when absent. */
    fun switchValue(path: String): Boolean {
        var node: JsonObject? = config
        val parts = path.split('.')
        for (part in parts.dropLast(1)) {
            node = node?.get(part) as? JsonObject
        }
        return (node?.get(parts.last()) as? JsonPrimitive)?.booleanOrNull ?: false
    }

    /** Stores a new value at a dotted config path and pushes the config. */
    fun setSwitch(path: String, value: Boolean) {
        LaunchTask3(scope, viewModel, path, value, activity).invoke()
    }

    companion object {
        /** The active interface language code, read anew on each call. */
        @JvmStatic
        fun language(): String = Localizer.cache.create() as String
    }
}
