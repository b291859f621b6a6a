/*
 * Node holding a c0_2 value X; m() returns a fixed class-name string.
 */
package h1;

import androidx.compose.ui.node.TraversableNode;

public final class u0_2 extends androidx.compose.ui.Modifier.Node implements TraversableNode {
    public c0_2 X;

    @Override
    public final Object m() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
