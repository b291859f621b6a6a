/*
 * The trailing action of a list screen's top bar (kind 2): a reload icon button that calls the
 * screen's callback.
 */
package app.sydarel.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.strings.Localizer

class TopBarAction(
    val callback: () -> Any?,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> StringResources.composeIn(composer) {
                IconButton(onClick = { callback() }) {
                    Icon(Icons.Filled.Refresh, contentDescription = Localizer.localize("refresh"))
                }
            }
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
