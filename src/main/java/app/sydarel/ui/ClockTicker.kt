/*
 * Writes the epoch time in seconds into a state once a second, and runs a group dispatch on a
 * androidx.compose.foundation.text.selection.TextFieldSelectionManager.
 */
package app.sydarel.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun tickClock(id: Boolean, action: MutableState<Long>) {
    // id is never reassigned, so the loop runs until cancellation at delay, or not at all when id
    // is false.
    while (id) {
        action.value = System.currentTimeMillis() / 1000
        delay(1000)
    }
}
/* copy of foundation's TextFieldSelectionManager copy/cut (library internals) that no app code calls, see README
suspend fun dispatchGroup(repository: androidx.compose.foundation.text.selection.TextFieldSelectionManager, forward: Boolean) {
    if (z3.l0_2.c(repository.m().b)) return
    repository.h?.a(d1.d_2.a(g3.c_2.B(repository.m())))
    if (forward) {
        val item = z3.l0_2.e(repository.m().b)
        val holder = androidx.compose.foundation.text.selection.TextFieldSelectionManager.e(repository.m().a, androidx.compose.ui.text.TextRangeKt.TextRange(item, item))
        repository.c(holder)
        repository.w = z3.l0_2(holder.b)
        repository.p(l1.j0_2.None)
    }
}
*/
