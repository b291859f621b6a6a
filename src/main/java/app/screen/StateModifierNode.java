/*
 * modifyParentData reuses the incoming parent data when it is a RowColumnParentData, or creates a
 * new one, then sets its cross-axis alignment to the current horizontal alignment and returns it.
 */
package app.screen;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class StateModifierNode extends androidx.compose.ui.Modifier.Node implements ParentDataModifierNode {
    public androidx.compose.ui.Alignment.Horizontal alignment;

    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data;
        if (parentData instanceof RowColumnParentData) {
            data = (RowColumnParentData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnParentData();
        }
        androidx.compose.ui.Alignment.Horizontal horizontal = alignment;
        data.setCrossAxisAlignment(CrossAxisAlignment.Companion.horizontal$foundation_layout(horizontal));
        return data;
    }
}
