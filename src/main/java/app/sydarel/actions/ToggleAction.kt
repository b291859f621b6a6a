/*
 * The permission screen's switch callback (kind 5): tapping a switch to wanted opens the
 * confirmation dialog by putting (id, wanted) into toggle. Nothing opens while a switch is being
 * saved; while the switches have not loaded (or failed to load) a tap reloads them instead.
 */
package app.sydarel.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class ToggleAction(
    private val status: MutableState<String?>,
    private val permissions: MutableState<Map<String, Boolean>?>,
    private val reloadKey: MutableIntState,
    private val saving: MutableState<String?>,
    private val toggle: MutableState<Pair<String, Boolean>?>,
    private val kind: Int,
) : (String, Boolean) -> Unit {

    override fun invoke(id: String, wanted: Boolean) {
        when (kind) {
            5 -> {
                if (saving.value != null) return
                if (permissions.value.isNullOrEmpty()) {
                    reloadKey.intValue += 1
                    return
                }
                status.value = null
                toggle.value = id to wanted
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
