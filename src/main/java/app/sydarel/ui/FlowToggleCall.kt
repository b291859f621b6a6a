/*
 * Reads the view model's current filter state and applies it again, passing true when variant is 0
 * and false for any other variant.
 */
package app.sydarel.ui

import kotlinx.coroutines.CoroutineScope

class FlowToggleCall internal constructor(private val variant: Int, private val viewModel: FilterViewModel) {
    public final suspend fun invoke(scope: CoroutineScope): Unit {
        val current = viewModel.filterState.value
        if (variant == 0) {
            viewModel.applyFilter(current, true)
        } else {
            viewModel.applyFilter(current, false)
        }
    }
}
