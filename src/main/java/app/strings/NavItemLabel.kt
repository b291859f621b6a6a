/*
 * The label under a bottom-bar tab icon (AppRoot's ScreenScaffold, ScreenContent kind 0): the
 * tab's localized name on one line. NavigationBarItem gives it the selected or unselected text
 * colour. Kind 0 is the only kind; the byte only tells this constructor apart from others of the
 * same shape in the app's lambda numbering.
 */
package app.strings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow

class NavItemLabel(
    private val label: String,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 0) { "no tab label of kind $kind" }
        val text = label
        val content: @Composable () -> Unit = {
            Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A composable lambda is a function of (composer, changed flags) underneath, which is how
        // the navigation bar item calls this class.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
