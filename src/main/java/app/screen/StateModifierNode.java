/*
 * p0 reuses the incoming parent data when it is a w0_2, or creates a new one, then sets its c to
 * an s_2 wrapping the current alignment and returns it.
 */
package app.screen;

import o3.q1_2;

public final class StateModifierNode extends p2.q_2 implements q1_2 {
    public p2.h_2 alignment;

    @Override
    public final Object p0(Object parentData) {
        w0_2 data;
        if (parentData instanceof w0_2) {
            data = (w0_2) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new w0_2();
        }
        p2.h_2 horizontal = alignment;
        data.c = new s_2(horizontal);
        return data;
    }
}
