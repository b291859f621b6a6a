/*
 * The body of a module screen (ScreenContentLambda3 kind 3), one list item that follows the view
 * model's load state: the title and intro text on top, then a loading line, the plan-locked or
 * no-key notice, the tree's empty state (ContentLambda2, its default kind: mk_empty and its hint),
 * the load error with a retry (which bumps the screen's reload counter), or, once the module's data
 * is there, the dashboard content the screen handed in. The view model's status line (the outcome
 * of the last command or save) and its error follow the content. titleText and introText are the
 * module's own texts; emptyText, firstState and secondState are carried by kind 3 but not read
 * here (the empty state has its own texts).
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
    @Suppress("UNUSED_PARAMETER") emptyText: String?,
    private val reload: MutableIntState,
    @Suppress("UNUSED_PARAMETER") firstState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") secondState: MutableState<*>,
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
                    LoadState.EMPTY -> ContentLambda2(21).invoke(scope, currentComposer, 0)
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
