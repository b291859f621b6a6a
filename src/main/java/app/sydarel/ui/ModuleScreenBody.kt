/*
 * The body of a module screen (ScreenContentLambda3 kind 3), one list item that follows the view
 * model's load state: the title and intro text on top, then a loading line, the plan-locked or
 * no-key notice, the empty text, the load error with a retry (which bumps the screen's reload
 * counter), or, once the module's data is there, the dashboard content the screen handed in. The
 * view model's status line (the outcome of the last command or save) and its error follow the
 * content. titleText, introText and emptyText are the module's own texts; firstState and
 * secondState are the screen's states that the dashboard content also holds.
 */
package app.sydarel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.LoadState
import app.ui.compose.ModuleViewModel

class ModuleScreenBody(
    private val viewModel: ModuleViewModel,
    private val titleText: String?,
    private val content: Function2<Composer, Int, Any?>,
    private val introText: String?,
    private val emptyText: String?,
    private val reload: MutableIntState,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        StringResources.composeIn(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                StringResources.SectionTitle(titleText, null)
                if (!introText.isNullOrEmpty()) StringResources.HintText(introText, null)
                when (viewModel.loadState) {
                    LoadState.LOADING -> StringResources.LoadingLine(tr("loading"), null)
                    LoadState.PLAN_LOCKED -> StringResources.BodyText(tr("err_plan"), null)
                    LoadState.NO_KEY -> StringResources.BodyText(tr("keys_locked"), null)
                    LoadState.EMPTY -> StringResources.EmptyState(emptyText, null)
                    LoadState.ERROR -> StringResources.ErrorRetry(viewModel.errorMessage) { reload.intValue = reload.intValue + 1 }
                    LoadState.READY -> {
                        content.invoke(currentComposer, 0)
                        viewModel.statusMessage?.let { StringResources.HintText(it, null) }
                        StringResources.ErrorLine(viewModel.errorMessage, null)
                    }
                }
            }
        }
    }
}
