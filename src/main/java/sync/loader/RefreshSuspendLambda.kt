/*
 * Runs one pointer-input handler for a ScreenHolder inside the coroutine it is launched as, chosen
 * by caseIndex. Case 0 runs handlePointerInput, case 1 tracks each gesture through
 * awaitEachGesture, and any other value forwards drag start, drag, end and cancel callbacks to the
 * holder.
 */
package sync.loader

/* a copy of foundation pointer-input internals (gesture coroutines of FamilyDataLambda's case 0, also wrapped); no app caller, see README
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/** Pointer-input coroutine for [data]; [caseIndex] selects the gesture handling it runs. */
class RefreshSuspendLambda(
  private val pointerScope: PointerInputScope,
  private val data: ScreenHolder,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(cs: CoroutineScope) {
    when (caseIndex) {
      0 -> handlePointerInput(pointerScope, data)
      1 -> pointerScope.awaitEachGesture { data.trackGesture(this) }
      else -> pointerScope.detectDragGestures(
        onDragStart = { offset -> data.onDragStart(offset) },
        onDragEnd = { data.onDragEnd() },
        onDragCancel = { data.onDragCancel() },
      ) { change, dragAmount -> data.onDrag(change, dragAmount) }
    }
  }
}
*/
