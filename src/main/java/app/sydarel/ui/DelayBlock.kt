/*
 * Holds a suspending pointer-scope lambda that waits for the next pointer event in the Main pass
 * and returns it.
 */
package app.sydarel.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

class DelayBlock {
    val run: suspend AwaitPointerEventScope.() -> PointerEvent = {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
