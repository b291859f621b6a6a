/*
 * The badge drawn on the Alerts tab of the bottom bar while recorded push events wait
 * (AppContext.scaffoldState): a small dot in the palette's error colour. Notifications keeps it in
 * a composable lambda (Notifications.prefs) that BadgeKt draws into the badge box; kind 0 is that
 * dot, the only kind.
 */
package app.strings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sydarel.ui.appColors

class ComposeContent(private val kind: Int) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        check(kind == 0) { "no badge content of kind $kind" }
        // A composable lambda is a function of (receiver, composer, changed flags) underneath,
        // which is how the badge box calls this class.
        @Suppress("UNCHECKED_CAST")
        (alertDot as Function3<BoxScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}

private val alertDot: @Composable BoxScope.() -> Unit = {
    Badge(containerColor = appColors().error.toColor())
}

private fun Long.toColor() = androidx.compose.ui.graphics.Color(toULong())
