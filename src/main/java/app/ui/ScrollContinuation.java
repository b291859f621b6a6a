/*
 * Keeps the locals of a suspended `DragSupport.awaitDrag` call and re-enters it on resume.
 */
package app.ui;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class ScrollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AwaitPointerEventScope scroller;
    public kotlin.jvm.functions.Function1 updater;
    public Object value;
    public int stateBits;

    public ScrollContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The other arguments are `null` and 0L; the resumed call is expected to read its real
        // inputs from this object's fields.
        return DragSupport.awaitDrag(null, 0L, null, this);
    }
}
