/*
 * Node holding a c0_2 value X; m() returns a fixed class-name string.
 */
package h1;

import o3.a2_2;

public final class u0_2 extends p2.q_2 implements a2_2 {
    public c0_2 X;

    @Override
    public final Object m() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
