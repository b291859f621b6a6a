/*
 * Supplies a float from a JSON app object. Kind 0 divides the int "score" by 100, and any other
 * kind divides the double "percent" by 100. Each result is passed with bounds 0 and 1 to kotlin.ranges.RangesKt.coerceIn
 * or kotlin.ranges.RangesKt.coerceIn, and a missing field counts as 0.
 */
package app.ui.compose;

import kotlinx.serialization.json.JsonObject;

import app.json.JsonFields;

public final class AppScoreSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final JsonObject app;

    public AppScoreSupplier(JsonObject app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        float fraction;
        switch (kind) {
            case 0:
                {
                    Integer score = JsonFields.getInt(app, "score");
                    // For example, a score of 85 passes 0.85, and a missing score passes 0.
                    fraction = kotlin.ranges.RangesKt.coerceIn((score != null ? score.intValue() : 0) / 100.0F, 0.0F, 1.0F);
                    break;
                }
            default:
                {
                    Double percent = JsonFields.getDouble(app, "percent");
                    fraction = (float) kotlin.ranges.RangesKt.coerceIn((percent != null ? percent.doubleValue() : 0.0) / 100.0, 0.0, 1.0);
                    break;
                }
        }
        return fraction;
    }
}
