/*
 * Supplies value / total as a float passed with bounds 0 and 1 to kotlin.ranges.RangesKt.coerceIn, or 0 when total is
 * zero or negative.
 */
package app.ui.compose;

public final class ProgressFractionSupplier implements kotlin.jvm.functions.Function0 {
    public final int total;
    public final int value;

    public ProgressFractionSupplier(int total, int value) {
        this.total = total;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int total = this.total;
        return total > 0 ? kotlin.ranges.RangesKt.coerceIn((float) value / total, 0.0F, 1.0F) : 0.0F;
    }
}
