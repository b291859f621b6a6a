/*
 * The "more" button under the family's activity list (ComposableScreen kind 0, action kind 1).
 * On the screen's scope it runs the tree's page load (AuthFlowContinuation 7): the events older
 * than the last one shown ([shown], newest first) are added to eventsState; moreState stays true
 * while a whole page came back; a failure's text goes to errorState.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineLauncher
import app.ui.AuthFlowContinuation
import kotlinx.coroutines.CoroutineScope

class LoadMoreAction(
    val scope: CoroutineScope,
    val model: FamilyViewModel,
    val shown: List<*>,
    val eventsState: MutableState<*>,
    val moreState: MutableState<*>,
    val errorState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> CoroutineLauncher.launch(scope, null, AuthFlowContinuation(model, shown, eventsState, moreState, errorState, null, 7), 3)
            else -> throw IllegalArgumentException("case $kind")
        }
    }
}
