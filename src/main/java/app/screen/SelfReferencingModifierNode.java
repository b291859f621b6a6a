/*
 * Supplies itself as parent data from p0, ignoring whatever value it receives.
 */
package app.screen;

import o3.q1_2;

public final class SelfReferencingModifierNode extends p2.q_2 implements q1_2 {
    public p2.j alignment;

    @Override
    public final Object p0(Object parentData) {
        return this;
    }
}
