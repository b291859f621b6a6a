/*
 * Supplies a float from a JSON app object. Kind 0 divides the int "score" by 100, and any other
 * kind divides the double "percent" by 100. Each result is passed with bounds 0 and 1 to e8.b_2.j
 * or e8.b_2.i, and a missing field counts as 0.
 */
package app.ui.compose;

import app.json.JsonFields;

import pb.y;

public final class AppScoreSupplier implements qa.a_2 {
    public final int kind;
    public final y app;

    public AppScoreSupplier(y app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object a() {
        float fraction;
        switch (kind) {
            case 0:
                {
                    Integer score = JsonFields.getInt(app, "score");
                    // For example, a score of 85 passes 0.85, and a missing score passes 0.
                    fraction = e8.b_2.j((score != null ? score.intValue() : 0) / 100.0F, 0.0F, 1.0F);
                    break;
                }
            default:
                {
                    Double percent = JsonFields.getDouble(app, "percent");
                    fraction = (float) e8.b_2.i((percent != null ? percent.doubleValue() : 0.0) / 100.0, 0.0, 1.0);
                    break;
                }
        }
        return fraction;
    }
}
