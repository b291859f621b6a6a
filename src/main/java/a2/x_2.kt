/*
 * Adapter for a2.x_2: material3 BadgeKt, b = BadgedBox(badge, modifier, content) as R8 left it:
 * the badge lambda was the same constant at the one call site (ComposeScreenLambda, pending
 * alerts on a tab icon; $changed marks it static) and got folded in, so b takes
 * (modifier, content). The folded badge is taken to be the plain dot Badge() (a guess: the
 * call site shows no count).
 */
package a2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object x_2 {
    @JvmStatic
    @Composable
    fun b(modifier: Modifier?, content: @Composable BoxScope.() -> Unit) {
        BadgedBox(badge = { Badge() }, modifier = modifier ?: Modifier, content = content)
    }
}
