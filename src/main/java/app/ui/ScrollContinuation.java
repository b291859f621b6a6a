/*
 * Keeps the locals of a suspended `DragSupport.awaitDrag` call and re-enters it on resume.
 */
package app.ui;

import i3.l0_2;

public final class ScrollContinuation extends ia.c_2 {
    public l0_2 scroller;
    public qa.c_2 updater;
    public Object value;
    public int stateBits;

    public ScrollContinuation(ga.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // The other arguments are `null` and 0L; the resumed call is expected to read its real
        // inputs from this object's fields.
        return DragSupport.awaitDrag(null, 0L, null, this);
    }
}
