/*
 * p0 reuses the incoming parent data when it is a w0_2, or creates a new one, then sets its c to
 * an s_2 wrapping the current alignment and returns it.
 */
package app.screen;

import androidx.compose.ui.node.ParentDataModifierNode;

public final class StateModifierNode extends androidx.compose.ui.Modifier.Node implements ParentDataModifierNode {
    public androidx.compose.ui.Alignment.Horizontal alignment;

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
        androidx.compose.ui.Alignment.Horizontal horizontal = alignment;
        data.c = new s_2(horizontal);
        return data;
    }
}
