/*
 * Supplies itself as parent data from p0, ignoring whatever value it receives.
 */
package app.screen;

import androidx.compose.ui.node.ParentDataModifierNode;

public final class SelfReferencingModifierNode extends androidx.compose.ui.Modifier.Node implements ParentDataModifierNode {
    public androidx.compose.ui.Alignment alignment;

    @Override
    public final Object modifyParentData(androidx.compose.ui.unit.Density density, Object parentData) {
        return this;
    }
}
