/*
 * Supplies value / total as a float passed with bounds 0 and 1 to e8.b_2.j, or 0 when total is
 * zero or negative.
 */
package app.ui.compose;

public final class ProgressFractionSupplier implements qa.a_2 {
    public final int total;
    public final int value;

    public ProgressFractionSupplier(int total, int value) {
        this.total = total;
        this.value = value;
    }

    @Override
    public final Object a() {
        int total = this.total;
        return total > 0 ? e8.b_2.j((float) value / total, 0.0F, 1.0F) : 0.0F;
    }
}
