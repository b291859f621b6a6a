/*
 * Adapter (helper H4): c3.h0_2.a is androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType
 * (PathFillType.NonZero, an Int value class: 0); its Java getter is mangled, so the constant is here.
 */
package c3;

public final class h0_2 {
    public static final int a = 0;

    private h0_2() {
    }
}
